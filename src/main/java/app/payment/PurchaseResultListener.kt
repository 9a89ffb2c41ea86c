package app.payment

/**
 * A host told that an airtime load or package was bought.
 */
interface PurchaseResultListener {
    fun onPurchaseSuccess()
}
