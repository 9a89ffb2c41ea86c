package app.transaction.async

import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import com.tech.bazaar.talnevik.transaction.model.TransactionItem
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel

suspend fun SetTransactionToAndFromIdContinuation(
    transactionList: List<TransactionItem>,
    model: TransactionViewModel
) {
    // An empty list leaves model.fromId and model.toId unchanged.
    if (transactionList.isEmpty()) return

    val firstEqualZeroIndex = transactionList.indexOfFirst { it.entry.amount == 0.0 }
    // toId: the entry just before the first zero-amount entry (skipping one at the start), else the first entry
    val (toId, fromId) = if (firstEqualZeroIndex != -1) {
        if (firstEqualZeroIndex != 0) {
            transactionList[firstEqualZeroIndex - 1]
        } else {
            // With a zero entry first, toId is the entry just before the second zero; amounts [0,
            // 5, 3, 0, 2] give the entry with 3.
            transactionList.filter { it.entry.amount == 0.0 }.let { filteredList ->
                if (filteredList.size <= 1) {
                    transactionList.first()
                } else {
                    transactionList[transactionList.indexOf(filteredList[1]) - 1]
                }
            }
        }
    } else {
        transactionList.first()
    }.entry.khataTransaction to transactionList.last().entry.khataTransaction
    // fromId is the last entry; both ids are assigned together or neither is.
    if (toId != null && toId.isValid() && fromId.isValid()) {
        model.fromId = fromId.id
        model.toId = toId.id
    }
}
