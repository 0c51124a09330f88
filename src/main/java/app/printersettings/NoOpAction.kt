/*
 * A shared callback that does nothing, for any () -> Unit slot.
 */
package app.printersettings

object NoOpAction : () -> Unit
{
    override fun invoke()
    {

    }
}
