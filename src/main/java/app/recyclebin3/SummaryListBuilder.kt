/*
 * Turns cashbook records, cashbook entries, customers and khata transactions into repository and
 * DAO calls, and builds the archive list shown to the user. The archive methods visit their inputs
 * in order and suspend on each call. None of them share any state other than the injected
 * repositories. buildSummaryItems reads archived customers, khata transactions, cashbook
 * transactions and businesses, and maps each row to an ArchivedItem. It then sorts the items and
 * splits them into three age groups, each preceded by an ArchivedHeading.
 */
package app.recyclebin3

import archive.model.ArchiveCategory
import archive.model.ArchiveListItem
import archive.model.ArchiveType
import archive.model.ArchivedHeading
import archive.model.ArchivedItem
import app.archive.LedgerSource
import app.customer.repository.CustomerRepository
import app.business.repository.BusinessRepository
import app.transaction.usecase.TransactionUseCase
import app.mapping.toRawTransactionModel
import app.mapping.toTransactionType
import app.model.Status
import app.model.colorFor
import cashbook2.CashbookRecordModel
import cashbook2.CashbookTransactionModel
import com.tech.bazaar.easykhata.R
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import talnevik.usecase.TalneVikUseCase
import transaction.repository.TransactionRepository
import java.util.Calendar
import java.util.Date

/**
 * The constructor property buildSummaryItems has the same name as the method below, and inside
 * that method `buildSummaryItems.businessDao` refers to this BusinessRepository property.
 */
class SummaryListBuilder(private val ledgerSource: LedgerSource,
                         private val customerSyncer: CustomerRepository,
                         private val cashbookRepository: TransactionRepository,
                         private val syncCustomers: TransactionUseCase,
                         private val balanceRepository: TalneVikUseCase,
                         private val buildSummaryItems: BusinessRepository) {

     /**
      * Every element is cast to CashbookRecordModel. An element of another type throws
      * ClassCastException partway through, after the earlier records have already been written.
      */
     suspend fun archiveCashBookRecords(records: List<*>) {

        records.map { it as CashbookRecordModel }.map {
            val date  = it.data.date
            val businessId = it.title
            val startDate: Date
            val endDate: Date
            // The timestamp is read once per record, so each insert carries its own current time.
            val lastUpdatedDate = Date(System.currentTimeMillis())

            // Day bounds use the default time zone, so 14:30:12.345
            // gives 00:00:00.000 to 23:59:59.999.
            val startCalendar = Calendar.getInstance()
            startCalendar.time = date
            startCalendar.set(Calendar.HOUR_OF_DAY, 0)
            startCalendar.set(Calendar.MINUTE, 0)
            startCalendar.set(Calendar.SECOND, 0)
            startCalendar.set(Calendar.MILLISECOND, 0)
            startDate = startCalendar.time


            val endCalendar = Calendar.getInstance()
            endCalendar.time = date
            endCalendar.set(Calendar.HOUR_OF_DAY, 23)
            endCalendar.set(Calendar.MINUTE, 59)
            endCalendar.set(Calendar.SECOND, 59)
            endCalendar.set(Calendar.MILLISECOND, 999)
            endDate = endCalendar.time

            // The record's title is passed as the business id, and the day start, day end and now
            // values are all passed as epoch milliseconds.
            cashbookRepository.cashbookDao.insertCashbookTransaction(businessId, startDate.time, endDate.time, lastUpdatedDate.time)
        }
    }

    /**
     * Each element is cast to CashbookTransactionModel and converted with toRawTransactionModel,
     * and the whole list is then handed to saveRawTransactions in one batch.
     */
    suspend fun archiveCashBookEntries(models: List<*>) {
        val transactionModels: ArrayList<RawTransactionModel> = arrayListOf()
        models.forEach {
            val transactionModel = (it as CashbookTransactionModel).transaction.toRawTransactionModel()
            transactionModels.add(transactionModel)
        }
        saveRawTransactions(transactionModels)
    }

    suspend fun saveRawTransactions(models: ArrayList<RawTransactionModel>) {

        models.forEach {
            val transactionId = it.referenceId
            // Models without a referenceId are skipped, and each remaining one gets its own
            // current-time value.
            if(transactionId != null) {
                val now = Date(System.currentTimeMillis())
                cashbookRepository.cashbookDao.updateCashbookAmount(transactionId, now.time)
            }
        }
    }

    /**
     * A null list does nothing. For each customer, the archive call runs first, then the
     * customer's up-to-date flag, then the business's khata flag. The business flag is therefore
     * set once per customer, even when several customers share a business.
     */
    suspend fun archiveCustomers(models: List<KhataCustomer>?) {
        models?.forEach {
            customerSyncer.finalArchiveCustomerWithTransactions(it)
            balanceRepository.setCustomerUpToDate(it.businessId, it.id)
            balanceRepository.setKhataUpToDateByBusinessId(it.businessId)
        }
    }

    suspend fun archiveTransactions(models : List<RawTransactionModel>) {

        models.forEach {
            val transactionId = it.referenceId
            // For each transaction with a referenceId, the row is deleted with the current time,
            // and then two totals are recomputed. The owning customer's total uses parentId, and
            // the overall khata total is recomputed once per transaction, not once per batch.
            if(transactionId != null) {
                val now = Date(System.currentTimeMillis())
                cashbookRepository.khataDao.deleteByIdAndExternalId(transactionId, now.time)
                syncCustomers.calculateAggregatedCustomerAmountById(it.parentId)
                syncCustomers.calculateAggregatedKhataAmount()
            }
        }
    }

    /**
     * Items are sorted once and then moved out of archivedItems group by group, so each item lands
     * in at most one group. The result lists the oldest group first.
     */
    suspend fun buildSummaryItems(): ArrayList<ArchiveListItem> {
        // Create a list of archived item object and add
        val customers = ledgerSource.khataDao.getArchivedCustomers()
        val khataTransactions = ledgerSource.khataDao.getArchivedTransactions()
        val cashbookTransactions = ledgerSource.cashbookDao.insertCashbook()
        val businesses = buildSummaryItems.businessDao.getBusinesses()
        val archivedBusiness = arrayListOf<ArchiveListItem>()
        val archivedItems = arrayListOf<ArchivedItem>()

        archivedItems.addAll(customers.map {
            // A missing business gives the string "null" for the title and the business id,
            // because toString is called on a nullable value. Customers have no amount, reuse
            // their own id in the customer slot, and mark the customer flag true.
            ArchivedItem(R.drawable.ic_add_customer, it.khataCustomer.name, null, it.business?.title.toString(),
                R.color.colorGraySeven, it.khataCustomer.lastUpdated, ArchiveType.CUSTOMER,
                it.khataCustomer.id, it.business?.id.toString(), it.khataCustomer.id, it.business?.status == Status.ACTIVE,
                    true, transactionAt = it.khataCustomer.lastUpdated, customerType = it.khataCustomer.type)
        })

        archivedItems.addAll(khataTransactions.map {
            // Colour and ArchiveType come from the stored transaction type, and a missing customer
            // turns the customer id into "null".
            ArchivedItem(R.drawable.ic_khata_entry, it.khataTransactionWithCustomer.khataCustomer?.name,
            it.khataTransactionWithCustomer.khataTransaction.amount,
            it.business?.title.toString(), it.khataTransactionWithCustomer.khataTransaction.transactionType.colorFor(), it.khataTransactionWithCustomer
                .khataTransaction.lastUpdated, it.khataTransactionWithCustomer.khataTransaction.transactionType.toTransactionType(),
                it.khataTransactionWithCustomer.khataTransaction.id, it.business?.id.toString(), it.khataTransactionWithCustomer.khataCustomer?.id.toString() ,
                it.business?.status == Status.ACTIVE,  it.khataTransactionWithCustomer.khataCustomer?.status == Status.ACTIVE,
                    transactionAt = it.khataTransactionWithCustomer.khataTransaction.transactionAt)
        })

        archivedItems.addAll(cashbookTransactions.map {
            // Cashbook entries have no customer, so they put their own id in the customer slot and
            // set the customer flag to true.
            ArchivedItem(R.drawable.ic_cashbook_entry, null,
                it.cashbookTransaction.amount,
            it.business?.title.toString(), it.cashbookTransaction.transactionType.colorFor(), it.cashbookTransaction
                .lastUpdated, it.cashbookTransaction.transactionType.toTransactionType(),
                it.cashbookTransaction.id, it.business?.id.toString(), it.cashbookTransaction.id ,
                it.business?.status == Status.ACTIVE,  true,
                    transactionAt = it.cashbookTransaction.transactionAt)
        })

        // Businesses pass no recycledAt; they have no customer, and their own restore dialog needs both flags set.
        archivedItems.addAll(businesses.map {
            ArchivedItem(R.drawable.ic_karobar, null, null,
                it.title, R.color.colorGraySeven,
                it.lastUpdated, ArchiveType.BUSINESS,
                it.id, it.id, null, true, true)
        })

        // A list with zero or one item is already in order, so the sort is skipped.
        if (archivedItems.size > 1) {
            archivedItems.sortWith(ArchiveItemDateComparator())
        }

        // Group the items by age. A group and its heading are added to the result only if the group has items.

        val oneMonthArchivedItems = arrayListOf<ArchivedItem>()

        // Items last updated more than 29 days ago
        archivedItems.forEach {
            val lastUpdatedDate = it.lastUpdated
            val calendarInstance = Calendar.getInstance()
            val calendarDate = Calendar.getInstance()

            calendarInstance.time = lastUpdatedDate

            // The calendar moves back 29 calendar days in the default time zone and keeps the
            // current time of day. The threshold is rebuilt for every item.
            calendarDate.add(Calendar.DATE, -29)

            // For example, if now is day 100 at 12:00, the threshold is day 71 at 12:00. An item
            // updated on day 70 joins this group, which is tagged ONE_DAY.
            if (calendarInstance.timeInMillis < calendarDate.timeInMillis
            ) {
                oneMonthArchivedItems.add(it)
            }

        }

        if (oneMonthArchivedItems.isNotEmpty()) {
            oneMonthArchivedItems.forEach {
                it.archiveCategory = ArchiveCategory.ONE_DAY
            }
            archivedBusiness.add(ArchivedHeading(ArchiveCategory.ONE_DAY))
            archivedBusiness.addAll(oneMonthArchivedItems)

            // Removing the grouped items keeps the later passes from seeing them again.
            archivedItems.removeAll(oneMonthArchivedItems)
        }

        // archivedBusiness received copies of the references through addAll, so clearing this list
        // leaves the result unchanged.
        oneMonthArchivedItems.clear()

        // Items last updated more than 14 days ago

        archivedItems.forEach {
            val lastUpdatedDate = it.lastUpdated
            val calendarInstance = Calendar.getInstance()
            val calendarDate = Calendar.getInstance()

            calendarInstance.time = lastUpdatedDate

            calendarDate.add(Calendar.DATE, -14)

            // Only items between 14 and 29 days old are still left to match here. For example, an
            // item 20 days old is tagged FIFTEEN_DAYS.
            if (calendarInstance.timeInMillis < calendarDate.timeInMillis
            ) {
                oneMonthArchivedItems.add(it)
            }
        }

        if (oneMonthArchivedItems.isNotEmpty()) {
            oneMonthArchivedItems.forEach {
                it.archiveCategory = ArchiveCategory.FIFTEEN_DAYS
            }
            archivedBusiness.add(ArchivedHeading(ArchiveCategory.FIFTEEN_DAYS))
            archivedBusiness.addAll(oneMonthArchivedItems)

            archivedItems.removeAll(oneMonthArchivedItems)
        }

        oneMonthArchivedItems.clear()

        // Remaining items, last updated within the last 14 days

        archivedItems.forEach {
            val lastUpdatedDate = it.lastUpdated
            val calendarInstance = Calendar.getInstance()
            val calendarDate = Calendar.getInstance()

            calendarInstance.time = lastUpdatedDate

            calendarDate.add(Calendar.DATE, -14)

            // The negated test takes every remaining item updated at or after the 14-day
            // threshold. For example, an item 3 days old is tagged THIRTY_DAYS.
            if (!(calendarInstance.timeInMillis < calendarDate.timeInMillis
                )) {
                oneMonthArchivedItems.add(it)
            }
        }

        if (oneMonthArchivedItems.isNotEmpty()) {
            oneMonthArchivedItems.forEach {
                it.archiveCategory = ArchiveCategory.THIRTY_DAYS
            }
            archivedBusiness.add(ArchivedHeading(ArchiveCategory.THIRTY_DAYS))
            archivedBusiness.addAll(oneMonthArchivedItems)

            archivedItems.removeAll(oneMonthArchivedItems)
        }

        // The result alternates headings with their items, and it is empty when all four queries
        // return nothing.
        return archivedBusiness
    }
}
