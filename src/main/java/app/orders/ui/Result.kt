/*
 * Models a three-state outcome: no value, a value that may be null, or an error.
 */
package app.orders.ui

internal sealed class Result {
    class Empty : Result()
    class Success(val value: Any?) : Result()
    class Failure(val error: Throwable) : Result()
}
