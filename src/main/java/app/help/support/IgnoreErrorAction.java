package app.help.support;

/**
 * Shared stateless callback that takes any value and does nothing with it.
 */
public final class IgnoreErrorAction implements t.o.b {
    /**
     * Single shared instance, since the callback keeps no state.
     */
    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    @Override // t.o.b
    public final void e(Object obj) {
        // The error is ignored.
    }
}
