package forwarding

import billpayment.data.api.BillPaymentApi

/**
 * Each invoke() calls getBillers on the delegate and returns that result directly.
 */
class ForwardingInvoker(private val delegate: BillPaymentApi) : Invoker {
  override suspend fun invoke(): Any? {
    return delegate.getBillers()
  }
}
