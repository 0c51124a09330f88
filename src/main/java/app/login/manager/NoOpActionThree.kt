/*
 * Empty callback; ShowErrorLambda uses it as the positive button action.
 */
package app.login.manager

internal object NoOpActionThree : () -> Unit {
    override fun invoke() {}
}
