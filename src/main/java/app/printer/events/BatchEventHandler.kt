/*
 * Handles a batch of order messages from the channel. When auto-accept is on and the batch is
 * non-empty, it plays the media sound. If print on accept is enabled, it also fetches each order's
 * document, appends one job per enabled printer to the print queue, and starts printing if the
 * queue is idle.
 */
package app.printer.events

import app.model.staff.RelaymanBatch
import com.ixretro.android.service.PrinterService
import org.phoenixframework.Message
import org.json.JSONObject

class BatchEventHandler(val service: PrinterService) : Function1<Message, Unit>
{
    override fun invoke(event: Message)
    {
        val batch = service.gson
            .fromJson(JSONObject(event.payload).toString(), RelaymanBatch::class.java)
        // The !! throws when the preferences or settings are missing, so the handler stops there.
        if (service.userDataManager.getUserPreferences()?.get()?.settings?.auto_accept_order!!)
        {
            if (batch != null && batch.messages.isNotEmpty())
            {
                service.mediaPlayer.start()
                with(service.ordersSettingsHelper)
                {
                    if (isPrintOnAccept())
                    {
                        // last_event_id advances for every message, even when its document fetch
                        // returns null and nothing is queued.
                        batch.messages.forEach { message ->
                            val document = service.fetchPrintOrder(message.data.orderId)
                            val params = service.params
                            params?.set("last_event_id", message.id)
                            val channel = service.channel
                            channel.params = params as Map<String, Any>
                            document?.let {
                                with(service.printerController)
                                {
                                    enqueueJobs(message.data.orderId, it, false)
                                }
                            }
                        }
                        with(service.printerController)
                        {
                            // Starting once after the loop lets the whole batch queue up before
                            // printing begins.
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
