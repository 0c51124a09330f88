/*
 * Does nothing when invoked; it is the positive action of form message dialogs.
 */
package app.ecard.submit

object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
