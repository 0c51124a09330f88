package app.help.support;

/**
 * Shared stateless callback that takes any value and discards it.
 */
public final class IgnoreResultAction implements t.o.b {
    /**
     * Single shared instance, since the callback keeps no state.
     */
    public static final IgnoreResultAction INSTANCE = new IgnoreResultAction();

    @Override // t.o.b
    public final void e(Object obj) {
        // The result is ignored.
    }
}
