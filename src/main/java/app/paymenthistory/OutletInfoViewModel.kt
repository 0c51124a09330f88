/*
 * Gives the outlet-info header binding access to its owning fragment.
 */
package app.paymenthistory

class OutletInfoViewModel(
    val mFragment: OutletInfoFragment
)
