/*
 * Empty callback; PhoneOrEmailErrorLambda uses it as the negative button action.
 */
package app.login.manager

internal object NoOpActionTwo : () -> Unit {
    override fun invoke() {}
}
