/*
 * Does nothing when invoked; fits wherever a no-argument callback is required.
 */
package app.core.dialogs

internal object NoopAction3 : () -> Unit {
  override fun invoke() {
  }
}
