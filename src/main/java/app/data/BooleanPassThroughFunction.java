/*
 * Single shared function that returns its Boolean argument unchanged.
 */
package app.data;

public final class BooleanPassThroughFunction implements t.o.d {
    public static final BooleanPassThroughFunction instance = new BooleanPassThroughFunction();

    @Override
    public final Object e(Object obj) {
        Boolean value = (Boolean)obj;
        // Reading the tag does not change the returned value.
        String tag = UserRepository.TAG;
        return value;
    }
}
