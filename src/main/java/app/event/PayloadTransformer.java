/*
 * Single-method conversion from a value of one type to another.
 */
package app.event;

public interface PayloadTransformer<T, U> {
    U apply(T value);
}
