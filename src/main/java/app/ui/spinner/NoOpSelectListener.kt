/*
 * Item-select callback that ignores the index and text it receives.
 */
package app.ui.spinner

internal object NoOpSelectListener : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
    }
}
