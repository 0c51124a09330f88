/*
 * Callback that receives the exception from a failed operation.
 */
package app.event;

public interface FailureCallback {
    void onError(Exception error);
}
