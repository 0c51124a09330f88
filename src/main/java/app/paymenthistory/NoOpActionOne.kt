package app.paymenthistory

// Empty dialog button action.
object NoOpActionOne : () -> Unit {
    /**
     * Does nothing. Used where an alert needs a button action.
     */
    override fun invoke() {}
}
