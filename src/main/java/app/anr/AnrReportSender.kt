/*
 * Builds a CrashReport from each matching file in PdfIntentFactory's report directory and keeps
 * only the valid ones. It then uploads the first entries of the sorted list under the name
 * anr_reports. The callback receives the whole sorted list, not just the uploaded slice. Nothing
 * runs when CrashGuard shields the class or reporting is disabled, and exceptions go to
 * CrashGuard.
 */
package app.anr

import crash.CrashGuard
import talnevik.whatsapp.PdfIntentFactory
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import comparators.ReportComparator
import jsonutil.JsonMaps
import crashreport.CrashReport
import crashreport.ReportFileFilter

/**
 * Uploads up to five recorded ANR reports from local storage, sorted with [ReportComparator].
 */
object AnrReportSender {
	val isSending = AtomicBoolean(false)

	fun sendReports() {
		if (CrashGuard.isShielded(javaClass)) return

		try {
			if (JsonMaps.isReportingDisabled()) return

			val directory: File? = PdfIntentFactory.reportDirectory()
			// A null directory or a null listing gives an empty array, so upload still runs with
			// an empty payload.
			val reportFiles = directory?.listFiles(ReportFileFilter(0)) ?: emptyArray()
			val reports: List<CrashReport> = reportFiles.map { file ->
				CrashReport(file)
			}
			val validReports = reports.filter { it.isValid() }
			val sortedReports = validReports.sortedWith(ReportComparator(1))
			val payloadArray = JSONArray().apply {
				(0 until minOf(sortedReports.size, 5)).forEach { index ->
					put(sortedReports[index])
				}
			}
			PdfIntentFactory.upload("anr_reports", payloadArray, ReportUploadCallback(sortedReports))
		} catch (throwable: Throwable) {
			CrashGuard.reportCrash(javaClass, throwable)
		}
	}
}
