/*
 * A stateless no-op callback shared through the INSTANCE singleton.
 */
package app.partnercode.state;

public final class EmptyErrorHandler implements t.o.b {
    public static final EmptyErrorHandler INSTANCE = new EmptyErrorHandler();

    // Errors are ignored.
    @Override
    public final void e(Object obj) {
    }
}
