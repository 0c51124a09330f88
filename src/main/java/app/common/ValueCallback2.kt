/*
 * A single-method callback that hands one value of type T to its receiver.
 */
package app.common

interface ValueCallback2<in T> {
    fun deliver(value: T)
}
