package balance

/**
 * A host that leaves the bill payment flow once a bill is paid.
 */
interface BillPaymentHost {
    fun exitFlow()
}
