/*
 * An empty final class, so its instances carry no state of their own.
 */
package worker;

public final class Task {
}
