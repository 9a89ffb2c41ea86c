/*
 * Reconciles incoming records (a business, cashbooks, khatas, customers, cashbook and khata
 * transactions, and documents) with rows already in the local database, through the five injected
 * DAOs. Each method first calls a Boolean DAO method as a gate and returns its input unchanged
 * when that gate is false. Past the gate, each record is looked up by a key: a local match with
 * syncStatus true gives its id and parent id to the incoming record, and a match with syncStatus
 * false replaces it. Records with no match are kept only when a second lookup by another key also
 * finds nothing, and child records may have their parent id rewritten to a local id. The class
 * holds no state of its own, so each result depends only on which rows the DAOs return at call
 * time.
 */
package merger

import app.khata.query.BusinessDao
import app.khata.query.CashbookDao
import app.khata.query.DocumentDao
import app.khata.query.KhataDao
import app.khata.query.KhataTransactionDao
import app.model.AttachmentType
import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.room.entity.KhataTransaction

/**
 * Holds only the DAOs; the methods change fields of the incoming entities in place, and the
 * list-based ones collect their result in a new ArrayList rather than editing the input list.
 */
class Merger(
    private val businessDao: BusinessDao,
    private val ledgerDao: KhataTransactionDao,
    private val cashbookDao: CashbookDao,
    private val khataDao: KhataDao,
    private val documentDao: DocumentDao
) {

    /**
     * The business is looked up by externalId.toString() only when upsertBusiness() returns true;
     * any other path returns the argument itself.
     */
    suspend fun findIfAnyBusinessLocalCopy(business: Business): Business {
        if (businessDao.upsertBusiness()) {
            val localBusiness: Business? =
                businessDao.findBusinessByName(business.externalId.toString())
            if (localBusiness != null) {
                // A synced local row keeps the incoming data but takes the local primary key; an
                // unsynced local row is returned in place of the incoming one.
                if (localBusiness.syncStatus) {
                    business.id = localBusiness.id
                    return business
                } else {
                    return localBusiness
                }
            } else {
                return business
            }
        } else {
            return business
        }
    }

    /**
     * Example: input [A, B, C]. A matches a synced local row by note, so A gains that row's id and
     * businessId; B matches an unsynced row L, so L is added; C has no match by note but
     * updateCashbookStatus(label) returns a row, so C is dropped. Result: [A', L].
     */
    suspend fun findIfAnyCashbookLocalCopy(cashbookList: List<Cashbook>): List<Cashbook> {
        if (cashbookDao.deleteAllCashbooks()) {
            val updatedCashbookList: ArrayList<Cashbook> = ArrayList()
            for (cashbook: Cashbook in cashbookList) {
                val localCashbook: Cashbook? = cashbookDao.deleteCashbookById(cashbook.note.toString())
                if (localCashbook != null) {
                    if (localCashbook.syncStatus) {
                        cashbook.id = localCashbook.id
                        cashbook.businessId = localCashbook.businessId
                        updatedCashbookList.add(cashbook)
                    } else {
                        updatedCashbookList.add(localCashbook)
                    }
                } else {
                    // A hit in this fallback lookup by label skips the cashbook, so the result can
                    // be shorter than the input; an empty input gives an empty list.
                    val cashbookIfPresent: Cashbook? =
                        cashbookDao.updateCashbookStatus(cashbook.label.toString())
                    if (cashbookIfPresent == null) {
                        // Cashbook does not exist
                        updatedCashbookList.add(cashbook)
                    }
                }
            }
            return updatedCashbookList
        } else {
            return cashbookList
        }
    }

    /**
     * Unlike the other methods, this one keeps every input document exactly once and in order,
     * changing at most its referenceId.
     */
    suspend fun findIfAnyDocumentLocalCopy(
        documentList: ArrayList<Document>,
        masterDocument: String
    ): List<Document> {
        if (documentDao.insertDocumentLink()) {
            val deleteDocumentResult: List<Document> =
                documentDao.getDocumentsByType(masterDocument)
            // deleteDocument(masterDocument) is called once, before the loop, and only if at least
            // one document returned for masterDocument has syncStatus true.
            val haveItemInLocalDB: Boolean =
                deleteDocumentResult.any { document: Document -> document.syncStatus }
            if (haveItemInLocalDB) {
                documentDao.deleteDocument(masterDocument)
            }
            val updatedDocumentlist = ArrayList<Document>()
            for (document: Document in documentList) {
                // The document type chooses which DAO resolves referenceId; types other than the
                // three listed are added unchanged.
                when (document.type) {
                    AttachmentType.PHOTO -> {
                        val khataTransactionResult: KhataTransaction? =
                            ledgerDao.deleteKhataTransaction(document.referenceId)
                        if (khataTransactionResult != null) {
                            // The old referenceId is the lookup key, and the found
                            // KhataTransaction's id replaces it; a null result leaves referenceId
                            // as received.
                            document.referenceId = khataTransactionResult.id
                            updatedDocumentlist.add(document)
                        } else {
                            updatedDocumentlist.add(document)
                        }
                    }

                    AttachmentType.CASHBOOK_PHOTO -> {
                        val cashbookTransactionResult: CashbookTransaction? =
                            cashbookDao.deleteCashbookTransactions(document.referenceId)
                        if (cashbookTransactionResult != null) {
                            // Same rewrite as for PHOTO, but the id comes from a
                            // CashbookTransaction.
                            document.referenceId = cashbookTransactionResult.id
                            updatedDocumentlist.add(document)
                        } else {
                            updatedDocumentlist.add(document)
                        }
                    }

                    AttachmentType.CUSTOMER_PHOTO -> {
                        val khataCustomerResult: KhataCustomer? =
                            ledgerDao.deleteKhataTransactionsByKhata(document.referenceId)
                        if (khataCustomerResult != null) {
                            // For customer photos the reference is rewritten to the id of the
                            // KhataCustomer that the ledger DAO returns.
                            document.referenceId = khataCustomerResult.id
                            updatedDocumentlist.add(document)
                        } else {
                            updatedDocumentlist.add(document)
                        }
                    }

                    else -> updatedDocumentlist.add(document)
                }
            }
            return updatedDocumentlist
        } else {
            return documentList
        }
    }

    /**
     * Same rules as the cashbook method: primary lookup by description, fallback by title, and
     * businessId copied from a synced match.
     */
    suspend fun findIfAnyKhataLocalCopy(khataList: ArrayList<Khata>): List<Khata> {
        if (khataDao.deleteAllKhatas()) {
            val updatedKhataList: ArrayList<Khata> = ArrayList()
            for (khata: Khata in khataList) {
                val khataResult: Khata? = khataDao.deleteKhataRecords(khata.description.toString())
                if (khataResult != null) {
                    if (khataResult.syncStatus) {
                        khata.id = khataResult.id
                        khata.businessId = khataResult.businessId
                        updatedKhataList.add(khata)
                    } else {
                        updatedKhataList.add(khataResult)
                    }
                } else {
                    // A non-null result here means the khata is left out of the result entirely.
                    val khataObject: Khata? = khataDao.getKhataByCode(khata.title.toString())
                    if (khataObject == null) {
                        //Khata Does not exist
                        updatedKhataList.add(khata)
                    }
                }
            }
            return updatedKhataList
        } else {
            return khataList
        }
    }

    suspend fun findIfCashbookTransactionLocalCopy(cashbookTransactionList: List<CashbookTransaction>): List<CashbookTransaction> {
        // clearCashbooks() is always called; deleteAllCashbooks() is called only when it returns
        // false, because || stops early, and either true value opens the gate.
        val deleteCashbookResult: Boolean = cashbookDao.clearCashbooks()
        if (deleteCashbookResult || cashbookDao.deleteAllCashbooks()) {
            val updatedCashbookTransactionList: ArrayList<CashbookTransaction> = ArrayList()
            for (cashbookTransaction: CashbookTransaction in cashbookTransactionList) {
                val localCashbookTransaction: CashbookTransaction? =
                    cashbookDao.deleteCashbookTransactions(cashbookTransaction.recordId.toString())
                if (localCashbookTransaction != null) {
                    if (localCashbookTransaction.syncStatus) {
                        cashbookTransaction.id = localCashbookTransaction.id
                        cashbookTransaction.cashbookId = localCashbookTransaction.cashbookId
                        updatedCashbookTransactionList.add(cashbookTransaction)
                    } else {
                        updatedCashbookTransactionList.add(localCashbookTransaction)
                    }
                } else {
                    // Fallback lookup by attachment; a hit drops the transaction, and only a miss
                    // leads to the cashbookId remap below.
                    val cashbookCode: CashbookTransaction? =
                        cashbookDao.updateCashbookNote(cashbookTransaction.attachment.toString())
                    if (cashbookCode == null) {
                        //Cashbook transaction does not exist
                        val localCashbook: Cashbook? =
                            cashbookDao.deleteCashbookById(cashbookTransaction.cashbookId)
                        if (localCashbook != null) {
                            cashbookTransaction.cashbookId = localCashbook.id
                            updatedCashbookTransactionList.add(cashbookTransaction)
                        } else {
                            updatedCashbookTransactionList.add(cashbookTransaction)
                        }
                    }
                }
            }
            return updatedCashbookTransactionList
        } else {
            return cashbookTransactionList
        }
    }

    suspend fun findIfCustomerLocalCopy(customerList: List<KhataCustomer>): List<KhataCustomer> {
        // deleteAllKhataTransactions() always runs; deleteAllKhatas() runs only when it returns
        // false.
        val deleteTransactionResult: Boolean = ledgerDao.deleteAllKhataTransactions()
        if (deleteTransactionResult || khataDao.deleteAllKhatas()) {
            val updatedCustomerList: ArrayList<KhataCustomer> = ArrayList()
            for (customer: KhataCustomer in customerList) {
                val localCustomer: KhataCustomer? =
                    ledgerDao.deleteKhataTransactionsByKhata(customer.externalId.toString())
                if (localCustomer != null) {
                    if (localCustomer.syncStatus) {
                        customer.id = localCustomer.id
                        // A synced match also gives its khataId, so the customer points at the
                        // same parent as the local row.
                        customer.khataId = localCustomer.khataId
                        updatedCustomerList.add(customer)
                    } else {
                        updatedCustomerList.add(localCustomer)
                    }
                } else {
                    val localTransactionCustomer: KhataCustomer? =
                        ledgerDao.updateKhataCustomerLimit(customer.memo.toString())
                    if (localTransactionCustomer == null) {
                        //Customer does not exist
                        val localKhata: Khata? = khataDao.deleteKhataRecords(customer.khataId)
                        if (localKhata != null) {
                            customer.khataId = localKhata.id
                            updatedCustomerList.add(customer)
                        } else {
                            updatedCustomerList.add(customer)
                        }
                    }
                }
            }
            return updatedCustomerList
        } else {
            return customerList
        }
    }

    suspend fun findIfKhataTransactionLocalCopy(transactionList: List<KhataTransaction>): List<KhataTransaction> {
        // insertKhataTransaction() always runs; deleteAllKhataTransactions() runs only when it
        // returns false.
        val deleteTransactionResult: Boolean = ledgerDao.insertKhataTransaction()
        if (deleteTransactionResult || ledgerDao.deleteAllKhataTransactions()) {
            val updatedTransactionList: ArrayList<KhataTransaction> = ArrayList()
            for (transaction: KhataTransaction in transactionList) {
                val localTransaction: KhataTransaction? =
                    ledgerDao.deleteKhataTransaction(transaction.externalId.toString())
                if (localTransaction != null) {
                    if (localTransaction.syncStatus) {
                        transaction.id = localTransaction.id
                        // A synced match gives both its id and khataCustomerId to the incoming
                        // transaction, which is then added in place of the local row.
                        transaction.khataCustomerId = localTransaction.khataCustomerId
                        updatedTransactionList.add(transaction)
                    } else {
                        updatedTransactionList.add(localTransaction)
                    }
                } else {
                    val localTransactionCustomer: KhataTransaction? =
                        ledgerDao.updateKhataTransaction(transaction.memo.toString())
                    if (localTransactionCustomer == null) {
                        //Khata Transaction does not exist
                        val localTransactionWithParty: KhataCustomer? =
                            ledgerDao.deleteKhataTransactionsByKhata(transaction.khataCustomerId)
                        if (localTransactionWithParty != null) {
                            transaction.khataCustomerId = localTransactionWithParty.id
                            updatedTransactionList.add(transaction)
                        } else {
                            updatedTransactionList.add(transaction)
                        }
                    }

                }
            }
            return updatedTransactionList
        } else {
            return transactionList
        }
    }
}
