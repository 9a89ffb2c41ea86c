package migration

import app.khata.query.BusinessDao
import app.khata.query.DocumentDao
import app.khata.query.KhataDao
import app.khata.query.KhataTransactionDao
import app.khata.query.ReportDao
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer

/**
 * What the upgrade migration (MigrationViewModel) reads and writes: the khatas kept on this device,
 * each khata's customers, and the totals their active entries add up to.
 */
class MigrationRepository(
    val reportDao: ReportDao,
    customerDao: KhataTransactionDao,
    khataDao: KhataDao,
    businessDao: BusinessDao,
    val documentDao: DocumentDao
) {
    val khataRepository = Khatas(businessDao, khataDao)
    val localDataSource = Ledger(customerDao)

    class Khatas(private val businessDao: BusinessDao, private val khataDao: KhataDao) {
        /** The device holds the signed-in user's data only: every khata of every business kept here. */
        suspend fun getKhatasForUser(userId: String): List<Khata> =
            businessDao.getAllBusinesses().flatMap { khataDao.getAllKhata(it.id) }

        suspend fun saveKhatas(khatas: List<Khata>) = khataDao.updateKhatas(khatas)
    }

    /** Totals as the ledger keeps them: balance is the credit given, creditLimit the debit received. */
    class Ledger(private val customerDao: KhataTransactionDao) {
        suspend fun customersOfKhata(khataId: String): List<KhataCustomer> =
            customerDao.getCustomersByKhata(khataId).map { it.khataCustomer }

        suspend fun customerBalance(customerId: String) = customerDao.getTotalCredit(customerId)
        suspend fun customerCreditLimit(customerId: String) = customerDao.getTotalDebit(customerId)
        suspend fun saveCustomers(customers: List<KhataCustomer>) = customerDao.updateList(customers)
        suspend fun khataBalance(khataId: String) = customerDao.getTotalPayable(khataId)
        suspend fun khataCreditLimit(khataId: String) = customerDao.getTotalReceivable(khataId)
    }
}
