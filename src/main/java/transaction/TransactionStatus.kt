package transaction

/** How a package or easyload purchase ended. */
enum class TransactionStatus {
    SUCCESS,
    FAILURE,
}
