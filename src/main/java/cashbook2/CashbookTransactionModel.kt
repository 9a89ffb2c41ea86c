/*
 * Wraps one CashbookTransaction on a StatefulBase started at 0. Equality and hash come from the
 * transaction alone, so two wrappers of equal transactions compare equal.
 */
package cashbook2

import com.tech.bazaar.talnevik.room.entity.CashbookTransaction
import base.StatefulBase

class CashbookTransactionModel(val transaction: CashbookTransaction) : StatefulBase(0) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashbookTransactionModel) return false

        if (transaction != other.transaction) return false

        return true
    }

    /**
     * Kept in step with equals, which compares only the transaction.
     */
    override fun hashCode(): Int {
        return transaction.hashCode()
    }

    override fun toString(): String {
        return "CashbookTransactionModel(data=$transaction)"
    }
}
