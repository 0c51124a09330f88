/*
 * Holds one static int that class initialization sets to zero.
 */
package app.ipc;

public final class IpcConstants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        IpcConstants.class.getClassLoader();
    }
}
