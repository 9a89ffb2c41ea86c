package app.ledger

import app.khata.entity.TransactionWithBalance
import base.StatefulBase

/** A row of a customer's ledger: the entry with the running balance after it, and its multi-select mark. */
class TransactionItem(val transactionWithBalance: TransactionWithBalance) : StatefulBase(0) {
    var selected: Boolean = false
}
