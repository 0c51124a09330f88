package app.printer.events

import app.model.staff.RelaymanBatch
import com.ixretro.android.service.PrinterService
import e.a.f_2
import org.json.JSONObject

class BatchEventHandler(val service: PrinterService) : Function1<f_2, Unit>
{
    override fun invoke(event: f_2)
    {
        val batch = service.gson
            .fromJson(JSONObject(event.c()).toString(), RelaymanBatch::class.java)
        // !! throws without a staff user or settings, even for an empty batch.
        if (service.userDataManager.staffUser?.b()?.getSettings()?.isAutoAcceptOrder!!)
        {
            if (batch != null && batch.getMessages().isNotEmpty())
            {
                service.mediaPlayer.start()
                with(service.ordersSettingsHelper)
                {
                    if (isPrintOnAccept)
                    {
                        // Here last_event_id advances only with print-on-accept on, ending at the
                        // last message's id.
                        batch.messages.forEach { message ->
                            val document = service.fetchPrintOrder(message.data.orderId)
                            val params = service.params
                            params?.set("last_event_id", message.getId())
                            val channel = service.channel
                            channel.g.h = params
                            // A message whose order fetch returns null queues nothing but still
                            // advances last_event_id.
                            document?.let {
                                with(service.printerController)
                                {
                                    enqueueJobs(message.data.orderId, it, false)
                                }
                            }
                        }
                        with(service.printerController)
                        {
                            // Printing starts once, after every message is queued.
                            if (!printing)
                            {
                                startPrint(jobQueue.peek())
                            }
                        }
                    }
                }
            }
        }
    }

}
