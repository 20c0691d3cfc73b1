/*
 * One shared default instance of a type with no fields.
 */
package app.worker2;

public final class AttributeType {
    public static final AttributeType DEFAULT = new AttributeType();
}
