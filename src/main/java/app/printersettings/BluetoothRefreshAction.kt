/*
 * A no-argument callback that opens Bluetooth settings through the view model's printer manager.
 */
package app.printersettings

class BluetoothRefreshAction(private val viewModel: PrinterSettingsViewModel) : () -> Unit
{
    override fun invoke()
    {
        viewModel.bluetoothHelper.openBluetoothSettings()
    }
}
