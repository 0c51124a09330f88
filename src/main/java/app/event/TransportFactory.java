/*
 * Declares one method taking a name, class, encoding and byte transformer, returning an
 * EncodedResult.
 */
package app.event;

public interface TransportFactory {
    <T> EncodedResult<T> encode(String name, Class<T> type, TransportEncoding encoding, PayloadTransformer<T, byte[]> transformer);
}
