/*
 * A single shared handler that ignores whatever it receives; ECardLoadAction uses it for errors.
 */
package app.ecard.submit;

import t.o.b;

public final class NoOpErrorHandler implements b {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    @Override
    public final void e(Object t) {
        // do nothing
    }
}
