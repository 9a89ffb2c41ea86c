package balance

/**
 * A host told that a bill was paid (it fetches the wallet the bill payment screens read through price()).
 */
interface BillPaymentHost {
    fun exitFlow()
}
