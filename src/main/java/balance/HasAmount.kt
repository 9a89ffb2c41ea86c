package balance

/**
 * This is an interface that indicates object has an amount/price bounded to it
 */
interface HasAmount {
    /**
     * May return null, so callers must handle a missing amount.
     */
    fun price(): Double?
}
