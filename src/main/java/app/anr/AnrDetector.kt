/*
 * Looks for a not-responding error state whose uid is this process's own. When one is found, it
 * reports the main thread's current stack as a JSON array of frame strings, paired with the
 * process's short message. A report is sent only if that stack differs from the last one sent and
 * PdfIntentFactory.shouldReport accepts the main thread. Any throwable goes to CrashGuard and is
 * not rethrown.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import logging.ThrottledLogger
import crash.CrashGuard
import talnevik.whatsapp.PdfIntentFactory
import org.json.JSONArray
import crashreport.CrashReport
import java.util.concurrent.Executors

object AnrDetector {
	val logger = ThrottledLogger(3)

	val executor = Executors.newSingleThreadScheduledExecutor()

	val uid = android.os.Process.myUid()

	/**
	 * Holds the last stack JSON that was sent, so an identical stack on a later check is skipped.
	 */
	var lastReportedStack: String = ""

	fun checkForAnr(activityManager: ActivityManager) {
		if (CrashGuard.isShielded(javaClass)) return

		try {
			val processes = activityManager.processesInErrorState ?: return

			for (process in processes) {
				if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && process.uid == uid) {
					val mainThread = Looper.getMainLooper().thread
					val stackArray = mainThread.stackTrace
					val jsonArray = JSONArray().apply {
						stackArray.forEach { put(it.toString()) }
					}
					val jsonString = jsonArray.toString()
					if (jsonString != lastReportedStack && PdfIntentFactory.shouldReport(mainThread)) {
						lastReportedStack = jsonString
						CrashReport(process.shortMsg, jsonString).send()
					}
				}
			}
		} catch (t: Throwable) {
			CrashGuard.reportCrash(javaClass, t)
		}
	}
}
