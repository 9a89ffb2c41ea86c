package app.wallet3

/**
 * Subtracts a bank fee from whatever balance the implementation keeps.
 */
interface Deduction {
    fun deduct(bankFee: Double)
}
