/*
 * Pulls a user's businesses from the server and stores them locally, reporting progress through a
 * live fetch state. getAllBusinesses fetches the business list and hands it to one of two paths.
 * The full path pages every business's detail. The incremental path pages only businesses with no
 * local row and otherwise updates rows whose server business USN is ahead. Each page of detail
 * goes through mapFullSyncResponse, which merges the mapped khatas, customers, transactions,
 * documents and cashbooks with local copies through the Merger before inserting them, then
 * recomputes khata totals. A per-business syncFailed flag records whether paging finished, and
 * shouldSyncFromServer reads that flag for the session's business.
 */
package app.sync.usecase

import androidx.lifecycle.MutableLiveData
import app.analytics.EventLogger
import app.business.repository.BusinessRepository
import app.cashbook.repository.CashbookRepository
import app.customer.repository.CustomerRepository
import app.khata.sync.FetchState
import app.model.Status
import app.prefs.KhataSessionManager
import mapper.toKhatas
import mapper.toCashbookDocument
import mapper.toCashbookTransaction
import mapper.toCashbooks
import mapper.toKhataDocument
import mapper.toKhataTransaction
import com.tech.bazaar.talnevik.business.model.dto.BusinessDTO
import com.tech.bazaar.talnevik.business.model.dto.BusinessDetailDTO
import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import java.io.IOException
import java.util.Date
import khata.repository.KhataRepository
import merger.Merger
import transaction.repository.TransactionRepository
import ui.AppUtils

/**
 * Repository fields are used as their call sites show rather than as named: cashbookRepository is
 * a KhataRepository handling khatas, khataRepository is a CustomerRepository handling customers,
 * and cashbookStore handles cashbooks.
 */
class SyncFetchUseCase(
    private val khataUserRepository: KhataSessionManager,
    private val cashbookRepository: KhataRepository,
    private val businessRepository: BusinessRepository,
    private val cashbookStore: CashbookRepository,
    private val khataRepository: CustomerRepository,
    private val transactionRepository: TransactionRepository,
    private val syncLogger: EventLogger,
    private val documentRepository: Merger,
) {
    /**
     * Backing field for syncStatus, which receives FETCHED, FETCH_FAILED or UN_SYNCED_USER_CODE
     * from the list and detail fetches.
     */
    private val _syncStatus = MutableLiveData<FetchState>()
    val syncStatus: MutableLiveData<FetchState>
        get() = _syncStatus

    /**
     * Returns true only when the session has a saved business whose local row has syncFailed set;
     * a missing session business or a missing row gives false.
     */
    suspend fun shouldSyncFromServer(): Boolean {
        khataUserRepository.business?.let { business ->
            val result = businessRepository.findBusinessById(business.id)
            return result?.syncFailed==true
        } ?: return false
    }

    /**
     * Entry point for fetching, where doFullSync picks between paging every business and the
     * incremental path. It returns as soon as a successful body has been handed off, so the status
     * writes below run only on failure.
     */
    internal suspend fun getAllBusinesses(doFullSync: Boolean) {
        try {
            val response = businessRepository.getAllBusinesses()
            if (response.isSuccessful) {
                response.body()?.let {
                    if (doFullSync) getAllBusinessesDetail(it) else getNewBusinessesDetail(it)
                    return
                }
            }
            // A non-success response, or a success with a null body, reaches this point; code 2001
            // sets its own state instead of logging an API failure.
            if (response.code() == 2001) {
                _syncStatus.value = FetchState.UN_SYNCED_USER_CODE
            } else {
                syncLogger.trackApiFailureKhataGetSync(
                    endPoint = AppUtils.traceIdHeader(response),
                    code = response.code() , message = response.message()
                )
                _syncStatus.postValue(FetchState.FETCH_FAILED)
            }
        } catch (_: IOException) {
            _syncStatus.postValue(FetchState.FETCH_FAILED)
        }
    }

    /**
     * FETCHED is set after the loop even when getBusinessDetail returned false for some
     * businesses, because that method catches its own exceptions and reports failure through its
     * return value and the syncFailed flag.
     */
    internal suspend fun getAllBusinessesDetail(businesses: List<BusinessDTO>) {
        try {
            businesses.forEach { mDto ->
                getBusinessDetail(mDto)
            }
            _syncStatus.value = FetchState.FETCHED
        } catch (_: IOException) {
           _syncStatus.postValue(FetchState.FETCH_FAILED)
        }
    }

    /**
     * Pages one business's detail by three USN cursors until a page has no transactions, customers
     * or cashbook transactions. Returns true when paging ends that way and false on a failed
     * response or any exception, setting syncFailed to match.
     */
    internal suspend fun getBusinessDetail(mDto: BusinessDTO):Boolean{
        // Each cursor starts at 1 and is replaced by the server's pagination state after every
        // page, so all three still being 1 means no page has succeeded yet.
        var khataLastUsn = 1L
        var transactionLastUsn = 1L
        var cashbookTransactionLastUSN = 1L
        try {
            var isDataMapped = true
            while (isDataMapped) {
                val response = businessRepository.getBusinessIncremental(
                    mDto.id,
                    khataLastUsn,
                    transactionLastUsn,
                    cashbookTransactionLastUSN
                )
                val businessDetailDTO: BusinessDetailDTO? =
                    if (response.isSuccessful) response.body() else null
                businessDetailDTO?.let {
                    mapFullSyncResponse(mDto, it)
                    khataLastUsn = it.paginationDto.khataCustomerState
                    transactionLastUsn = it.paginationDto.khataTransactionState
                    cashbookTransactionLastUSN = it.paginationDto.cashbookTransactionState
                    // Example: a page with 0 transactions, 3 customers and 0 cashbook transactions
                    // keeps looping with the new cursors; a later page with all three lists empty
                    // ends the loop, after that empty page has still been mapped.
                    isDataMapped =
                        it.transactions.isNotEmpty() || it.customers.isNotEmpty() || it.cashbookTransactions.isNotEmpty()
                } ?: run {
                    // On a first-page failure the business row is still created from the list DTO,
                    // so the business exists locally even without its detail.
                    if(khataLastUsn==1L && transactionLastUsn==1L && cashbookTransactionLastUSN ==1L){
                        createBusiness(mDto.businessName, mDto)
                    }
                    businessRepository.updateSyncFailed(mDto.id,true)
                    syncLogger.trackApiFailureSyncFullSync(
                        endPoint = AppUtils.traceIdHeader(response),
                        code = response.code() , message = response.message()
                    )
                    syncLogger.trackBusinessDetailFetchFail(
                        responseCode = response.code() ,
                        responseMessage = response.message(),
                        businessId = mDto.id,
                        customerUSN = khataLastUsn,
                        kTransactionUSN = transactionLastUsn,
                        cTransactionUSN = cashbookTransactionLastUSN,
                    )
                    // Returns from inside the loop, which skips the success log and leaves
                    // syncFailed set.
                    return false
                }
            }
            syncLogger.trackBusinessDetailFetchSuccess(
                businessId = mDto.id,
                customerUSN = khataLastUsn,
                kTransactionUSN = transactionLastUsn,
                cTransactionUSN = cashbookTransactionLastUSN
            )
            // Cleared only after the loop ends normally.
            businessRepository.updateSyncFailed(mDto.id,false)
        }catch (e:Exception){
            // Any exception, including one thrown while mapping a page, marks the business failed
            // and is logged with response code 0 and the cursors reached so far.
            businessRepository.updateSyncFailed(mDto.id,true)
            syncLogger.trackBusinessDetailFetchFail(
                responseCode = 0,
                responseMessage = e.message?:"Exception",
                businessId = mDto.id,
                customerUSN = khataLastUsn,
                kTransactionUSN = transactionLastUsn,
                cTransactionUSN = cashbookTransactionLastUSN,
            )
            return false
        }
        return true
    }

    /**
     * A business with no local row gets the full page-through. An existing row is only updated
     * from the DTO when the server's businessUsn is ahead, and its khatas, customers and
     * transactions are not fetched here.
     */
    internal suspend fun getNewBusinessesDetail(businesses: List<BusinessDTO>) {
        try {
            businesses.forEach { mDto ->

               val business = businessRepository.findBusinessByDtoId(mDto.id)
                if (business == null) getBusinessDetail(mDto)
                else {
                    val dtoLastUsn = mDto.businessUsn
                    // The local state is stored as a string; a null or non-numeric value counts as
                    // 0, so any positive server USN triggers an update. Example: local "12" and
                    // DTO 15 updates, while local "15" and DTO 15 does nothing.
                    val localLastUsn = business.state?.toLongOrNull() ?: 0L
                    if (dtoLastUsn > localLastUsn) {
                        updateBusiness(mDto, business)
                    }
                }
            }
            _syncStatus.value= FetchState.FETCHED
        } catch (_: IOException) {
            _syncStatus.postValue(FetchState.FETCH_FAILED)
        }
    }

    /**
     * Maps one page of detail. When neither the page nor local storage has a khata, three steps
     * run: the business is created with the logged-in user's first name as its title, a default
     * khata is added, and only cashbook data is mapped. With no logged-in user nothing is written.
     * Otherwise every entity kind is merged with local copies and inserted.
     */
    internal suspend  fun mapFullSyncResponse(businessDto: BusinessDTO, businessDetail: BusinessDetailDTO) {
        // A non-empty page counts as existing without querying the database.
        val exisitingKhata = if (businessDetail.khaatas.isNotEmpty()) {
            true
        } else {
           val khatas = cashbookRepository.getAllKhata(businessDto.id)
            (khatas ?: emptyList()).isNotEmpty()
        }
       if(!exisitingKhata){
           khataUserRepository.khataUser?.let { mUser ->
               createBusiness(mUser.firstName,businessDto)
               createFirstKhata(businessDto.id)
               mapCashbookData(businessDto, businessDetail)
           }
       }
       else{
           // Runs on every page, so the business row is rebuilt from the DTO and added again for
           // each page.
           val business = createBusiness(businessDto.businessName,businessDto)
           //map Khatas
           val khatas = businessDto.id.toKhatas(businessDetail.khaatas)
           val khataList = documentRepository.findIfAnyKhataLocalCopy(khatas)

           //map Customer
           val documentCustomerList = mutableListOf<Document>()
           // Only a profile image becomes a customer document; customers without one add none.
           val customerList = businessDetail.customers.map { customerDTO ->
               val doc = customerDTO.profileImage?.let { image ->
                   AppUtils.createPhotoDocument(image, customerDTO.id)
               }?.let { arrayListOf(it) }
               doc?.let {
                   documentCustomerList.addAll(documentRepository.findIfAnyDocumentLocalCopy(it, customerDTO.id))
               }
               AppUtils.toKhataCustomer(customerDTO, businessDto.id)
           }
           val fetchedCustomerWithDocuments =
               documentRepository.findIfCustomerLocalCopy(customerList)

           //map Transaction
           val documentTransactionList = mutableListOf<Document>()
           val transactionList = businessDetail.transactions.map { transactionDto ->
               val doc = transactionDto.documents
                   ?.map { it.toKhataDocument(transactionDto.id) }
                   ?.toCollection(ArrayList())
               doc?.let { mList ->
                   documentTransactionList.addAll(documentRepository.findIfAnyDocumentLocalCopy(mList, transactionDto.id))
               }
               transactionDto.toKhataTransaction(businessDto.id)
           }
           val fetchedTransactionWithDoc = documentRepository.findIfKhataTransactionLocalCopy(transactionList)

           // Insert order is khatas, customers, customer documents, transactions, then transaction
           // documents. Totals are recomputed after all of them so they include this page's
           // transactions.
           cashbookRepository.addKhatas(khataList)
           addLanvonoCustomers(fetchedCustomerWithDocuments)
           addDocuments(documentCustomerList)
           addLanvonoTransactions(fetchedTransactionWithDoc)
           addDocuments(documentTransactionList)
           calculateAggregatedAmount(business.id)
           mapCashbookData(businessDto, businessDetail)
       }
    }
    // CALCULATED AGGREGATED AMOUNT FOR ALL KHATAS OF A BUSINESS
    internal suspend fun calculateAggregatedAmount(businessId:String){
        val updatedKhatas = arrayListOf<Khata>()
        cashbookRepository.getAllKhata(businessId)?.forEach { khata->
            val updatedCustomers = mutableListOf<KhataCustomer>()
            khataRepository.getAllKhataCustomer(khata.id).orEmpty().forEach { customerWithDocument ->
                val customer = customerWithDocument.khataCustomer
                // customer!! requires every stored row to carry its khataCustomer; a missing total
                // counts as 0.0.
                val updatedBalanceValue = transactionRepository.khataDao.getTotalCredit(customer!!.id)?: 0.0
                val updatedCreditLimitValue = transactionRepository.khataDao.getTotalDebit(customer.id)?: 0.0
                customer.balance = updatedBalanceValue
                customer.creditLimit = updatedCreditLimitValue
                updatedCustomers.add(customer)
            }
            khataRepository.updateKhataCustomers(updatedCustomers)
            val mBalance:Double = khataRepository.getKhataCustomersTotalCreditAmountByKhataId(khata.id) ?:0.0
            val mCreditLimit:Double = khataRepository.getKhataCustomersTotalDebitAmountByKhataId(khata.id) ?:0.0
            khata.balance = mBalance
            khata.creditLimit = mCreditLimit
            updatedKhatas.add(khata)
        }
        // All khatas are written in one call after the loop; if getAllKhata returns null, an empty
        // list is written.
        cashbookRepository.updateKhatas(updatedKhatas)
    }

    internal suspend fun createFirstKhata(businessId: String) {
        // Only businessId is given; every other field takes the entity's default argument.
        val khata = Khata(businessId = businessId)
        cashbookRepository.addKhata(khata)
    }
    internal suspend fun createFirstCashbook(businessId: String) {
        val cashbook = Cashbook(businessId, 0.0, null)
        cashbookStore.addCashbook(cashbook)
    }

    /**
     * Builds a Business from the DTO: the businessName argument becomes the title, while the DTO's
     * business type value fills businessName. The result is merged with any local copy and added.
     * The session business is replaced only when it is unset or has the same external id, and only
     * if the merged business is ACTIVE.
     */
    internal suspend fun createBusiness(businessName: String, businessDTO: BusinessDTO): Business {

        val business = Business(
            title = businessName,
            type = null,
            businessName = businessDTO.businessTypeValue,
            otherBusinessName = businessDTO.otherBusinessType,
            businessKey = businessDTO.businessType,
            cashbookState = businessDTO.cashbookUsn.toString(),
            khataState = businessDTO.khataUsn.toString(),
            externalId = businessDTO.id,
            lastUpdated = Date(businessDTO.lastUpdatedAt),
            khataCustomerUsn = businessDTO.khataCustomerUSN.toString(),
            khataTransactionUsn = businessDTO.khataTransactionUSN.toString(),
            syncFailed = false
        )
        // state holds businessUsn as a string, which getNewBusinessesDetail later parses with
        // toLongOrNull to decide on updates.
        business.state = businessDTO.businessUsn.toString()
        business.syncStatus = true
        business.status = businessDTO.status
        val fetchedBusinessWithDocument = documentRepository.findIfAnyBusinessLocalCopy(business)
        businessRepository.addBusiness(fetchedBusinessWithDocument)
        val savedUser = khataUserRepository.business
        if(savedUser != null && fetchedBusinessWithDocument.externalId != savedUser.externalId){
            return fetchedBusinessWithDocument
        }
        if(fetchedBusinessWithDocument.status == Status.ACTIVE) khataUserRepository.saveBusiness(fetchedBusinessWithDocument)
        return fetchedBusinessWithDocument

    }

    /**
     * Copies the DTO's fields onto the existing row. Unlike createBusiness, it leaves
     * cashbookState and khataState as they were.
     */
    internal suspend fun updateBusiness(dto: BusinessDTO, business: Business) {
        business.title = dto.businessName
        business.businessKey = dto.businessType
        business.businessName = dto.businessTypeValue
        business.otherBusinessName = dto.otherBusinessType
        business.state = dto.businessUsn.toString()
        business.lastUpdated = Date(dto.lastUpdatedAt)
        business.status = dto.status
        business.khataCustomerUsn = dto.khataCustomerUSN.toString()
        business.khataTransactionUsn = dto.khataTransactionUSN.toString()
        businessRepository.updateBusiness(business)
        val current = khataUserRepository.business
        // The session copy is refreshed only when it is the same business, so an update to another
        // business never changes the session's business.
        if (current?.externalId == business.externalId) {
            khataUserRepository.saveBusiness(business)
        }
    }
    /**
     * Insert failures are caught and dropped, so the remaining inserts in mapFullSyncResponse
     * still run.
     */
    internal suspend fun addLanvonoCustomers(khataCustomer: List<KhataCustomer>) {
        try {
            khataRepository.addKhataCustomers(khataCustomer)
        } catch (e: Exception) {
            e.message
        }
    }

    internal suspend fun addLanvonoTransactions(transactionList: List<KhataTransaction>) {
        try {
            transactionRepository.addKhataTransactions(transactionList)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Shared by customer documents, khata transaction documents and cashbook transaction
     * documents.
     */
    internal suspend fun addDocuments(documentList: List<Document>) {
        try {
            transactionRepository.insertDocuments(documentList)
        } catch (e: Exception) {
            e.message
        }
    }
    /**
     * Maps cashbooks and cashbook transactions for one page. When neither the page nor local
     * storage has a cashbook, a first cashbook is created and the page's cashbook transactions are
     * not mapped at all.
     */
    private suspend fun mapCashbookData(businessDto: BusinessDTO, businessDetail: BusinessDetailDTO){
        val mCashbooks:MutableList<Cashbook>
        val mCashbookTransactions:MutableList<CashbookTransaction>
        val documentList = mutableListOf<Document>()
        //map cashbooks
        val isCashbookExist = if(businessDetail.cashbooks.isNotEmpty()) true else !cashbookStore.getAllCashbook(businessDto.id).isNullOrEmpty()
        if(!isCashbookExist){
          return createFirstCashbook(businessDto.id)
        }else{
            mCashbooks = businessDto.id.toCashbooks(businessDetail.cashbooks)
        }

        // map cashbookTransactions
        mCashbookTransactions = businessDetail.cashbookTransactions.map { transactionDto ->
            val doc = transactionDto.documents
                ?.map { it.toCashbookDocument(transactionDto.id) }
                ?.toCollection(ArrayList())
            // Each transaction's documents are merged with local copies by that transaction's id
            // before insert.
            doc?.let { docList ->
                documentList.addAll(
                    documentRepository.findIfAnyDocumentLocalCopy(docList, transactionDto.id)
                )
            }
            transactionDto.toCashbookTransaction(businessDto.id)
        }.toMutableList()


        // REPOSITORY
        val fetchedCashbookWithDocument = documentRepository.findIfAnyCashbookLocalCopy(mCashbooks)
        val fetchedTransactionWithDoc = documentRepository.findIfCashbookTransactionLocalCopy(mCashbookTransactions)
        // Cashbooks go in before their transactions, and documents go in last, in the same order
        // as the khata inserts.
        addCashbooks(fetchedCashbookWithDocument)
        addCashbookTransactions(fetchedTransactionWithDoc)
        addDocuments(documentList)
    }

    internal suspend fun addCashbooks(cashbooks: List<Cashbook>) {
        try {
            cashbookStore.addCashbooks(cashbooks)
        } catch (e: Exception) {
            e.message
        }
    }

    private suspend fun addCashbookTransactions(cashbookTransaction: List<CashbookTransaction>) {
        try {
            transactionRepository.addCashbookTransactions(cashbookTransaction)
        } catch (e: Exception) {
            e.message
        }
    }
}
