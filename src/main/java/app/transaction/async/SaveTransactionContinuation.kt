/*
 * Saves a raw transaction through the use case, then launches the save-event coroutine in the view
 * model scope without awaiting it, so this returns right after the save.
 */
package app.transaction.async

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel
import kotlinx.coroutines.launch

suspend fun SaveTransactionContinuation(customer: KhataCustomer, transaction: RawTransactionModel, viewModel: TransactionViewModel) {
viewModel.transactionUseCase.saveTransaction(transaction)
        viewModel.viewModelScope.launch { viewModel.saveTransactionEventCoroutine(transaction, customer) }
}
