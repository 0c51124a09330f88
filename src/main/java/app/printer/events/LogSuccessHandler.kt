/*
 * Logs the channel message payload at debug level, prefixed "OK =", under the service's tag.
 */
package app.printer.events

import android.util.Log
import com.ixretro.android.service.PrinterService
import org.phoenixframework.Message

class LogSuccessHandler(val service: PrinterService) : Function1<Message, Unit>
{
    override fun invoke(event: Message)
    {
        Log.d(service.TAG, "OK = ${event.payload}")
    }

}
