package talnevik.usecase

import androidx.lifecycle.MutableLiveData
import app.customer.repository.CustomerRepository
import app.prefs.KhataSessionManager
import java.util.Date
import khata.repository.KhataRepository
import transaction.repository.TransactionRepository

/**
 * Recomputes stored totals for a customer or a business's active khata and writes them back; a
 * missing record means no write.
 */
class TalneVikUseCase(
    private val khataUserRepository: KhataSessionManager,
    private val khataRepository: KhataRepository,
    private val customerRepository: CustomerRepository,
    private val balanceCalculator: TransactionRepository
) {

    private val errorLiveData = MutableLiveData<String?>()

    suspend fun setCustomerUpToDate(businessId: String, customerId: String) {
        val customer = customerRepository.getKhataCustomer(businessId, customerId) ?: return
        // A null balance or limit from the query is stored as 0.0.
        val creditBalance = balanceCalculator.transactionDao.getCustomerBalance(customer.id) ?: 0.0
        val debitCash = balanceCalculator.transactionDao.getCustomerCreditLimit(customer.id) ?: 0.0
        customer.creditbalance = creditBalance
        customer.creditLimit = debitCash
        // Compared after truncating the difference to a whole number
        if ((debitCash - customer.creditbalance).toInt() <= 0){
            // Truncation means a limit of 100.5 against a balance of 100.0 gives 0 and still
            // resets both dates to epoch time.
            customer.subscription_starts = Date(0)
            customer.subscription_ends = Date(0)
        }
        customer.synced = false
        customer.modified = Date(System.currentTimeMillis())
        customerRepository.updateKhataCustomer(customer)
    }

    suspend fun setKhataUpToDate() {
        // With no business in the session, the id becomes the text "null" and the lookup runs with
        // it.
        val bookId = khataUserRepository.business?.id.toString()
        val khata = khataRepository.getActiveKhataByBusinessId(bookId) ?: return
        val creditBalance = customerRepository.getKhataCustomersTotalCreditAmount(khata.id) ?: 0.0
        val debitAmount = customerRepository.getKhataCustomersTotalDebitAmount(khata.id) ?: 0.0
        khata.balance = creditBalance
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
