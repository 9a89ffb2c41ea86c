package transaction

/** The outcome of a package or easyload purchase, with the server's message when it failed. */
data class PackageTransactionError(val errorMessage: String, val status: TransactionStatus) {
    constructor(status: TransactionStatus) : this("", status)
}
