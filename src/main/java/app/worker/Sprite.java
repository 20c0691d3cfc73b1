/*
 * An empty type with no fields or methods.
 */
package app.worker;

public final class Sprite {
}
