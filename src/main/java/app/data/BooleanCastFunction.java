/*
 * Single shared function that returns its argument cast to Boolean; a non-Boolean argument throws
 * ClassCastException.
 */
package app.data;

public final class BooleanCastFunction implements t.o.d {
    public static final BooleanCastFunction instance = new BooleanCastFunction();

    @Override
    public final Object e(Object obj) {
        return (Boolean)obj;
    }
}
