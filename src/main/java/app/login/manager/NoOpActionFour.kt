/*
 * Empty callback; ShowErrorLambda uses it as the negative button action.
 */
package app.login.manager

internal object NoOpActionFour : () -> Unit {
    override fun invoke() {}
}
