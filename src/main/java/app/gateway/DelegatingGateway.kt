package app.gateway

import billpayment.data.api.BillPaymentApi

class DelegatingGateway(private val delegate: BillPaymentApi) : Gateway {
    override suspend fun fetch(page: Int, size: Int): Any {
        // Passes page and size to getBillHistory unchanged.
        return delegate.getBillHistory(page, size)
    }
}
