/*
 * Records crash reports for uncaught exceptions whose throwable or cause chain contains an
 * application frame, then passes every exception on to the handler given at construction. The
 * companion's upload routine works separately: it loads the stored report files, keeps the valid
 * ones, sorts them and sends a small leading batch.
 */
package app.crash

import app.util3.AppUtils
import core.ConnectionManager
import org.json.JSONArray
import report.CrashFileFilter
import report.CrashReport
import reporting.PtrManager
import sorting.ReportComparator
import kotlin.math.min

class CrashHandler(private val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    companion object {
        var instance: CrashHandler? = null

        fun uploadReports() {

            // While the connection is restricted, nothing is read or sent.
            if (ConnectionManager.isRestricted()) {
                return
            }

            val reportsDir = PtrManager.getReportsDir()
            // A missing reports directory becomes an empty array, so an empty JSON array is still
            // sent.
            val files = reportsDir?.listFiles(CrashFileFilter()) ?: arrayOf()

            val allReports = files.map { file -> CrashReport(file) }.filter { it.isValid() }

            val sortedReports = allReports.sortedWith(ReportComparator(1))
            val jsonNetworkReport = JSONArray()
            // At most five reports are sent at once
            for (i in 0 until min(sortedReports.size, 5)) {
                jsonNetworkReport.put(sortedReports[i])
            }


            // The callback receives the whole sorted list, not just the batch that was put into
            // the JSON array.
            PtrManager.sendReports("crash_reports", jsonNetworkReport, ReportUploadCallback(0, sortedReports))

        }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Only record the crash if a frame of the throwable or one of its causes passes the frame check
        var shouldRecord = false

        var nextApplicationThrowable: Throwable? = throwable
        var previousApplicationThrowable: Throwable? = null
        // Comparing with the previous throwable stops the walk when a throwable is its own cause.
        outer@ while (nextApplicationThrowable != null && nextApplicationThrowable != previousApplicationThrowable) {
            for (element in nextApplicationThrowable.stackTrace) {
                if (PtrManager.isAppFrame(element)) {
                    shouldRecord = true
                    break@outer
                }
            }
            previousApplicationThrowable = nextApplicationThrowable
            nextApplicationThrowable = nextApplicationThrowable.cause
        }


        if (shouldRecord) {

            // Both calls get the top-level throwable, not the cause whose frame matched.
            AppUtils.reportFeatureErrors(throwable)


            CrashReport(throwable, CrashReport.ReportType.CrashReport).send()
        }
        // This runs whether or not a report was recorded.
        if (null != defaultHandler) {
            defaultHandler.uncaughtException(thread, throwable)
        }
    }

}
