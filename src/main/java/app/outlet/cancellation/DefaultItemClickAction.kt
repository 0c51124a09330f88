/*
 * No-op item click callback, the adapter's default until the owner replaces it.
 */
package app.outlet.cancellation

import app.model.CancellationAccess

object DefaultItemClickAction : (CancellationAccess) -> Unit {
  override fun invoke(access: CancellationAccess) {
    // default empty action
  }
}
