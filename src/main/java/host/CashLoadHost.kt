package host

/**
 * A host told that a cash top-up request was made.
 */
interface CashLoadHost {
    fun onLoadRequested()
}
