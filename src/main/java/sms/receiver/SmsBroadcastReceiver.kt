/*
 * Receives SMS Retriever broadcasts from Google Play services and passes them to a listener. A
 * successful retrieval passes on the message text, which may be null, and a timeout calls
 * onTimeout. Other status codes and other actions are ignored.
 */
package sms.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {
    /**
     * Must be assigned before a matching broadcast arrives, or onReceive throws.
     */
    lateinit var smsBroadcastReceiverListener: SmsListener

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") {
            val extras = intent.extras
            // Assumes the intent carries extras holding a Status; missing extras throw.
            val status = extras!!.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val otp = extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") as String?
                    smsBroadcastReceiverListener.onSmsReceived(otp)
                }
                CommonStatusCodes.TIMEOUT -> {
                    // Waiting for SMS timed out
                    smsBroadcastReceiverListener.onTimeout()
                }
            }
        }
    }

    interface SmsListener {
        fun onSmsReceived(message: String?)
        fun onTimeout()
    }
}
