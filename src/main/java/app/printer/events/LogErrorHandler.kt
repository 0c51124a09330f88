package app.printer.events

import android.util.Log
import com.ixretro.android.service.PrinterService
import e.a.f_2

class LogErrorHandler(val service: PrinterService) : Function1<f_2, Unit>
{
    override fun invoke(event: f_2)
    {
        // Debug-logs the raw error payload under the service tag.
        Log.d(service.TAG, "Error = ${event.c()}")
    }

}
