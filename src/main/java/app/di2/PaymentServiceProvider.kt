/*
 * Exposes BillPaymentApi from the container as value, fetched again through get on every read.
 */
package app.di2

import airtime.providers.ValueProvider
import app.container.ServiceContainer
import billpayment.data.api.BillPaymentApi

class PaymentServiceProvider(private val container: ServiceContainer) : ValueProvider {
    override val value: Any
        get() = container.get(BillPaymentApi::class.java)
}
