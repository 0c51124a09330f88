/*
 * Marker type with one type parameter and no members of its own.
 */
package app.event;

public interface EncodedResult<T> {
}
