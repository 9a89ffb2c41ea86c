/*
 * Tracks an analytics event when a transaction is saved. The event is chosen by transaction type
 * and by whether referenceId is set. Credit and debit map to ledger event names, and in and out
 * map to cashbook names. Other types log nothing. Every tracked event carries the parameters that
 * EventLogger.addTransactionDetails writes for the transaction and customer.
 */
package app.transaction.async

import app.analytics.EventLogger
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel
import lanvono.BaseEvent
import app.model.EntryType as TransactionType

suspend fun TransactionViewModel.saveTransactionEventCoroutine(rawTransactionModel: RawTransactionModel, customer: KhataCustomer) {
    // The local copy is shared by all branches below.
    val eventLogger = eventLogger
    when(rawTransactionModel.transactionType){
        TransactionType.CREDIT, TransactionType.DEBIT -> {
            // A null referenceId selects the plain save event, and a non-null one selects the edit
            // event.
            if (rawTransactionModel.referenceId == null) {
                val user = khataUserRepository.khataUser
                val eventParams = linkedMapOf<String, Any?>()
                EventLogger.addTransactionDetails(eventParams, rawTransactionModel, customer)
                // The user id is added only for new credit or debit saves, and only when a stored
                // user exists. Because it is written after the details, it replaces any entry with
                // the same key.
                user?.let {
                    eventParams["EKA_UserId"] = it.userId
                }
                eventLogger.tracker.track(BaseEvent(eventParams, "transaction_save_clicked"))
            } else {
                val eventParams = linkedMapOf<String, Any?>()
                EventLogger.addTransactionDetails(eventParams, rawTransactionModel, customer)
                eventLogger.tracker.track(BaseEvent(eventParams, "edit_transaction_save_clicked"))
            }
        }
        TransactionType.IN, TransactionType.OUT -> {
            if (rawTransactionModel.referenceId == null) {
                val eventParams = linkedMapOf<String, Any?>()
                EventLogger.addTransactionDetails(eventParams, rawTransactionModel, customer)
                eventLogger.tracker.track(BaseEvent(eventParams, "cb_transaction_save_clicked"))
            } else {
                val eventParams = linkedMapOf<String, Any?>()
                EventLogger.addTransactionDetails(eventParams, rawTransactionModel, customer)
                eventLogger.tracker.track(BaseEvent(eventParams, "cb_edit_transaction_save_clicked"))
            }
        }
        else -> {}
    }
}
