package app.mapping

import com.tech.bazaar.talnevik.room.entity.CashbookTransaction
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel

/** A cashbook entry as the entry screen's model: its cashbook as parent, its own id as reference. */
fun CashbookTransaction.toRawTransactionModel() = RawTransactionModel(
    cashbookId, transactionType, amount, remark, id, transactionAt, recordId, syncStatus
)

/** A khata entry as the entry screen's model: its customer as parent, its own id as reference. */
fun KhataTransaction.toRawTransactionModel() = RawTransactionModel(
    khataCustomerId, transactionType, amount, notes, id, transactionAt, externalId, syncStatus
)
