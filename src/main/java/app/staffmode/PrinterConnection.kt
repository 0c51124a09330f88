/*
 * Reads printing settings from stored user preferences and exposes the bound printer service
 * through LiveData. Pass printerServiceConnection to a bindService call: the binder then appears
 * in printerServiceLiveData and is set to null on disconnect.
 */
package app.staffmode

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import app.data.UserDataManager
import app.printer.DefaultPrintManager
import com.ixretro.android.service.PrinterService

class PrinterConnection(
    userDataManager: UserDataManager,
     val printerController: DefaultPrintManager
) {


    val printerServiceLiveData = MutableLiveData<PrinterService.LocalBinder>()
    /**
     * Read once at construction; throws if the preferences or settings are null.
     */
    val printEnabled =
        userDataManager.getUserPreferences()!!.get().settings!!.features.printing.enabled
    val companyId =
        userDataManager.getUserPreferences()!!.get().settings!!.outlet.id
    val staffId =
        userDataManager.getUserPreferences()!!.get().settings!!.profile.company_id


    val printerServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            className: ComponentName,
            iBinder: IBinder
        ) {
            // The cast requires the bound service to return a PrinterService.LocalBinder.
            printerServiceLiveData.value = iBinder as PrinterService.LocalBinder
        }
        override fun onServiceDisconnected(arg0: ComponentName) {
            printerServiceLiveData.value = null
        }
    }

}
