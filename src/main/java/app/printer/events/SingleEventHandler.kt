/*
 * Handles one order message from the channel. It records the message id as last_event_id on the
 * channel params. Then, when auto-accept is on, it plays the sound and fetches the order document.
 * If print on accept is enabled, it appends jobs for the enabled printers and starts an idle
 * queue.
 */
package app.printer.events

import merchant.staff.RelaymanMessage
import com.ixretro.android.service.PrinterService
import org.phoenixframework.Message
import org.json.JSONObject

class SingleEventHandler(val service: PrinterService) : Function1<Message, Unit>
{
    override fun invoke(event: Message)
    {
        val message = service.gson
            .fromJson(JSONObject(event.payload).toString(), RelaymanMessage::class.java)
        // Unlike the batch handler, this stores the id before the auto-accept check and regardless
        // of its result.
        with(service.params)
        {
            set("last_event_id", message.id)
            val channel = service.channel
            channel.params = this as Map<String, Any>
        }
        if (service.userDataManager.getUserPreferences()?.get()?.settings?.auto_accept_order!!)
        {
            service.mediaPlayer.start()
            service.fetchPrintOrder(message.data.orderId)?.let { document ->
                with(service.ordersSettingsHelper)
                {
                    if (isPrintOnAccept())
                    {
                        with(service.printerController)
                        {
                            enqueueJobs(message.data.orderId, document, false)
                            if (!printing)
                            {
                                printing = true
                                startPrint(jobQueue.peek())
                            }
                        }
                    }
                }
            }
        }
    }
}
