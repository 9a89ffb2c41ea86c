package app.flow

import airtime.data.sources.ResultSource
import app.analytics3.BillPaymentAnalytics

/** Loads the totals from the analytics repository. */
class DelegatingFlowSource(private val source: ResultSource<BillPaymentAnalytics, String, Int>) : FlowSource {
    override suspend fun load() = source.fetchResults()
}
