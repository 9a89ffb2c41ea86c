/*
 * Adapts a WrappedResultProvider to ReportSource by returning the provider's result, held through
 * its ResultProvider type, as the report.
 */
package app.bridge

import app.provider2.ResultProvider
import app.provider2.WrappedResultProvider
import app.reports.ReportSource
import lanvono.LanvonoUser

class ReportSourceAdapter(provider: WrappedResultProvider) : ReportSource {
	private val source: ResultProvider = provider

	override fun getReport(): LanvonoUser {
		return source.result
	}
}
