/*
 * Loads a customer's transactions with balances and wraps each as a TransactionItem. It emits the
 * list and launches a separate job on the view model scope over the same items.
 */
package app.transaction.async

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import app.ledger.TransactionItem
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel
import kotlinx.coroutines.launch

suspend fun LiveDataScope<List<TransactionItem>>.loadCustomerTransactionsCoroutine(viewModel: TransactionViewModel, customerId: String) {
    val transactions = viewModel.cashbookRepository.khataDao.getTransactionsWithBalance(customerId)
    val items = transactions.map {
        TransactionItem(it)
    }
    // The launched job runs independently, so the emit below does not wait for it.
    viewModel.viewModelScope.launch {
        SetTransactionToAndFromIdContinuation(items, viewModel)
    }
    emit(items)
}
