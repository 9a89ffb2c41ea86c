/*
 * Recomputes stored totals from repository sums and writes the record back, either for one
 * customer or for a business's active khata. A customer's credit and debit totals come from the
 * transaction repository's khataDao. A khata's totals are sums across its customers, read from the
 * customer repository. Each method returns without writing when the record lookup yields null, and
 * treats a null sum as 0.0.
 */
package talnevik.usecase

import androidx.lifecycle.MutableLiveData
import app.customer.repository.CustomerRepository
import app.prefs.KhataSessionManager
import java.util.Date
import khata.repository.KhataRepository
import transaction.repository.TransactionRepository

class TalneVikUseCase(
    private val khataUserRepository: KhataSessionManager,
    private val khataRepository: KhataRepository,
    private val customerRepository: CustomerRepository,
    private val balanceCalculator: TransactionRepository
) {

    private val errorLiveData = MutableLiveData<String?>()

    suspend fun setCustomerUpToDate(businessId: String, customerId: String) {
        val customer = customerRepository.getKhataCustomer(businessId, customerId) ?: return
        val creditBalance = balanceCalculator.khataDao.getTotalCredit(customer.id) ?: 0.0
        val debitCash = balanceCalculator.khataDao.getTotalDebit(customer.id) ?: 0.0
        customer.amountPayable = creditBalance
        customer.amountReceivable = debitCash
        // Compared after truncating the difference to a whole number
        if ((debitCash - customer.amountPayable).toInt() <= 0){
            customer.syncedCollectionDate = Date(0)
            customer.unSyncedCollectionDate = Date(0)
        }
        customer.syncStatus = false
        customer.lastUpdated = Date(System.currentTimeMillis())
        customerRepository.updateKhataCustomer(customer)
    }

    suspend fun setKhataUpToDate() {
        // With no business in the session, the safe call yields null and toString() turns it into
        // the text "null", which is then used as the lookup id.
        val bookId = khataUserRepository.business?.id.toString()
        val khata = khataRepository.getActiveKhataByBusinessId(bookId) ?: return
        val creditBalance = customerRepository.getKhataCustomersTotalCreditAmount(khata.id) ?: 0.0
        val debitAmount = customerRepository.getKhataCustomersTotalDebitAmount(khata.id) ?: 0.0
        khata.balance = creditBalance
        // The debit sum is stored in creditLimit, beside the credit sum in balance.
        khata.creditLimit = debitAmount
        khataRepository.updateKhata(khata)
    }

    suspend fun setKhataUpToDateByBusinessId(businessId: String) {
        val khata = khataRepository.getActiveKhataByBusinessId(businessId) ?: return
        val creditBalance = customerRepository.getKhataCustomersTotalCreditAmount(khata.id) ?: 0.0
        val debitAmount = customerRepository.getKhataCustomersTotalDebitAmount(khata.id) ?: 0.0
        khata.balance = creditBalance
        khata.creditLimit = debitAmount
        khataRepository.updateKhata(khata)
    }
}
