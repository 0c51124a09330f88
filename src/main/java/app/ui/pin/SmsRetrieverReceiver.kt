/*
 * Broadcast receiver for the SMS Retriever result. On a successful retrieval it takes the first
 * six-digit run in the message text and hands it to the listener. Other actions and statuses are
 * ignored.
 */
package app.ui.pin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.common.AppLogger
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SmsRetrieverReceiver(private val notifyListener: PinSmsListener) : BroadcastReceiver() {

    /**
     * Matches any six consecutive digits, including the first six of a longer run.
     */
    private val pinPattern = Pattern.compile("\\d{6}")

    override fun onReceive(context: Context, intent: Intent) {

        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                try {
                    val regularExpressionMatcher = pinPattern.matcher(message)
                    // If the message has no six digits, find returns false and group throws
                    // IllegalStateException, which is caught and logged, so no PIN is sent.
                    regularExpressionMatcher.find()
                    val pin = regularExpressionMatcher.group(0)
                    pin?.let {
                        notifyListener.onPinReceived(it)
                    }
                } catch (e: IllegalStateException) {
                    AppLogger.logMessage("SMSBroadcastReceiver", e.message!!)
                }
            }
        }
    }
}
