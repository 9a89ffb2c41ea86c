package app.transaction.async

import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import app.ledger.TransactionItem
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel

suspend fun SetTransactionToAndFromIdContinuation(
    transactionList: List<TransactionItem>,
    model: TransactionViewModel
) {
    // An empty list leaves model.fromId and model.toId unchanged.
    if (transactionList.isEmpty()) return

    val firstEqualZeroIndex = transactionList.indexOfFirst { it.transactionWithBalance.balance == 0.0 }
    // toId: the entry just before the first entry whose running balance is zero (skipping one at the start), else the first entry
    val (toId, fromId) = if (firstEqualZeroIndex != -1) {
        if (firstEqualZeroIndex != 0) {
            transactionList[firstEqualZeroIndex - 1]
        } else {
            // With a zero balance first, toId is the entry just before the second zero; balances [0,
            // 5, 3, 0, 2] give the entry with 3.
            transactionList.filter { it.transactionWithBalance.balance == 0.0 }.let { filteredList ->
                if (filteredList.size <= 1) {
                    transactionList.first()
                } else {
                    transactionList[transactionList.indexOf(filteredList[1]) - 1]
                }
            }
        }
    } else {
        transactionList.first()
    }.transactionWithBalance.khataTransaction to transactionList.last().transactionWithBalance.khataTransaction
    // fromId is the last entry; both ids are assigned together or neither is.
    if (toId != null) {
        model.fromId = fromId.id
        model.toId = toId.id
    }
}
