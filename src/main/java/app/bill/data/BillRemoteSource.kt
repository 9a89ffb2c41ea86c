/*
 * Declares a suspending bill lookup by company code and crn, with an untyped result.
 */
package app.bill.data

interface BillRemoteSource {
    suspend fun fetchBill(companyCode: String, crn: String): Any?
}
