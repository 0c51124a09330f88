/*
 * Function object whose invocation does nothing and that keeps no state.
 */
package com.ixretro.android.core

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
