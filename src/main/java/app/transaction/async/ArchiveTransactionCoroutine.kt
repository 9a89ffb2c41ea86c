/*
 * Archives a transaction through the view model's use case, then tracks an analytics event whose
 * name depends on the transaction type.
 */
package app.transaction.async

import app.analytics.EventLogger
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel
import lanvono.BaseEvent
import app.model.EntryType as TransactionType

suspend fun TransactionViewModel.archiveTransactionCoroutine(transaction: RawTransactionModel) {
    // Archiving runs first, so if it throws, no event is tracked.
    transactionUseCase.archiveTransaction(transaction)
    val event = when (transaction.transactionType) {
        TransactionType.CREDIT, TransactionType.DEBIT -> "EKA_khata_delete_transaction_confirmed"
        TransactionType.IN, TransactionType.OUT -> "EKA_cb_delete_transaction_confirmed"
        else -> null
    }
    event?.let { eventLogger.tracker.track(BaseEvent(null, it)) }
}
