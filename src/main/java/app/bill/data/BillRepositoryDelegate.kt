/*
 * Adapts one BillPaymentApi to two interfaces. fetch returns billing analytics, and fetchBill
 * passes its arguments to inquireBill unchanged.
 */
package app.bill.data

import app.packages.remote.PackageRepository
import billpayment.data.api.BillPaymentApi

// Forwards both repository calls to the API.
class BillRepositoryDelegate(val delegate: BillPaymentApi) : BillRemoteSource, PackageRepository {
    override suspend fun fetch() = delegate.getBillPaymentAnalytics()
    override suspend fun fetchBill(companyCode: String, crn: String): Any? =
        delegate.inquireBill(companyCode, crn)
}
