/*
 * Sends locally created businesses, each with its unsynced khatas and cashbooks, to the server in
 * one batch request, then writes the returned server ids and sync states back to local storage.
 * sync() drives the flow: it skips the call if a sync is already running, builds request DTOs with
 * getUnSyncBusinessesDTO, calls the batch API, and passes a usable response to
 * businessResponseMapping. Observers follow progress through syncStatus, which moves from
 * IN_PROGRESS to SUCCESS or FAILURE. syncStatus is also the only state the methods share.
 */
package app.sync2

import app.analytics.EventLogger
import app.business.CreateBusinessResponseState
import app.business.repository.BusinessRepository
import app.cashbook.repository.CashbookRepository
import app.khata.ui.SingleEventLiveData
import app.prefs.KhataSessionManager
import com.tech.bazaar.talnevik.business.model.BusinessesBatchRequestModel
import com.tech.bazaar.talnevik.business.model.BusinessesBatchResponse
import com.tech.bazaar.talnevik.business.model.dto.BusinessRequestDTO
import com.tech.bazaar.talnevik.business.model.dto.CashbookRequestDTO
import com.tech.bazaar.talnevik.business.model.dto.LanvonoRequestDTO
import khata.repository.KhataRepository
import lanvono.OperationStatus
import ui.AppUtils
import java.io.IOException

class SyncFirstBusinessUseCase(
    private val logger: EventLogger,
    private val apiService: BusinessRepository,
    private val cashbookRepository: CashbookRepository,
    private val khataRepository: KhataRepository,
    private val khataUserRepository: KhataSessionManager
) {
    /**
     * Starts as null, so the first call to sync() does not see a sync in progress.
     */
    val syncStatus = SingleEventLiveData<CreateBusinessResponseState>(null)

    private suspend fun businessResponseMapping(response: BusinessesBatchResponse){
        response.businesses.forEach { (businessRefId,createBusinessDTO) ->
            var khataSyncState = ""
            var cashbookSyncState = ""
            createBusinessDTO.khaatas?.forEach {(refId,createKhataDTO) ->
                khataSyncState = createKhataDTO.sync.state
                khataRepository.updateKhataDetailByReferenceId(
                    refId,
                    createKhataDTO.id,
                    khataSyncState
                )
            }
            createBusinessDTO.cashbooks?.forEach {(refId,createCashbookDTO) ->
                cashbookSyncState = createCashbookDTO.sync.state
                cashbookRepository.updateCashbookDetailByReferenceId(
                    refId,
                    createCashbookDTO.id,
                    cashbookSyncState)
            }
            // Runs after the child loops, so it stores the state of the last child of each kind.
            apiService.updateBusinessDetailIdByReferenceId(
                referenceId = businessRefId,
                externalId = createBusinessDTO.id,
                syncState = createBusinessDTO.sync.state,
                khataState = khataSyncState,
                cashbookState = cashbookSyncState
            )
            // The cached session business is updated and saved only when its id equals the
            // business reference id in the response. This keeps the session copy in line with the
            // server id without a reload.
            if (khataUserRepository.business?.id == businessRefId){
                khataUserRepository.business?.let{
                    it.externalId = createBusinessDTO.id
                    it.state = createBusinessDTO.sync.state
                    it.khataState = khataSyncState
                    it.cashbookState = cashbookSyncState
                    it.syncStatus = true
                    khataUserRepository.saveBusiness(it)
                }
            }
        }
    }

    private suspend fun getUnSyncBusinessesDTO(): List<BusinessRequestDTO> {
        val businesses = apiService.getUnSyncedBusinesses()
        return businesses.map {
            // Child records are looked up by the local business id. A null result leaves that list
            // null in the request.
            val cashbooks = cashbookRepository.getAllUnSyncedCashbookByBusinessId(it.id)
            val khaatas = khataRepository.getAllUnSyncedKhataByBusinessId(it.id)
            val khataRequestDTOs = khaatas?.map {khataWithBusiness ->
                LanvonoRequestDTO(
                    referenceId = khataWithBusiness.khata.id,
                    title = it.title
                )
            }
            val cashbookDTOs = cashbooks?.map {cashbookWithBusiness ->
                CashbookRequestDTO(referenceId = cashbookWithBusiness.cashbook.id)
            }
            BusinessRequestDTO(
                referenceId = it.id,
                businessName = it.title,
                status = it.status.name,
                khaatas = khataRequestDTOs,
                cashbooks = cashbookDTOs
            )
        }
    }

    suspend fun sync(){
        // An early return here means a second call made while a sync is running does nothing.
        val isInProgress = syncStatus.value?.state == OperationStatus.IN_PROGRESS
        if (isInProgress){
            return
        }
        try{
            updateSyncStatus(OperationStatus.IN_PROGRESS)
            val unSyncBusinessesDTOS = getUnSyncBusinessesDTO()
            // When there is nothing to sync, the status is reported as FAILURE, not SUCCESS.
            if(unSyncBusinessesDTOS.isEmpty()){
                updateSyncStatus(OperationStatus.FAILURE)
                return
            }
            val requestModel = BusinessesBatchRequestModel(businesses = unSyncBusinessesDTOS)
            val response = apiService.businessApi.syncBusinesses(requestModel)
            val businessResponse = response.body()
            // A non-2xx response or an empty body is logged with its trace id, HTTP code and
            // message before the failure is reported.
            if(!response.isSuccessful || businessResponse == null){
                logger.trackApiFailureKhataInitializeSync(
                    AppUtils.traceIdHeader(response),
                    response.raw().code,
                    response.raw().message
                )
                updateSyncStatus(OperationStatus.FAILURE)
                return
            }
            // The local records are updated before SUCCESS is published, so observers that react
            // to success see the new ids.
            businessResponseMapping(businessResponse)
            updateSyncStatus(OperationStatus.SUCCESS)
        } catch (e : IOException){
            // Only I/O errors are turned into FAILURE. Any other exception propagates out of
            // sync().
            updateSyncStatus(OperationStatus.FAILURE)
        }
    }

    private fun updateSyncStatus(status: OperationStatus){
        // Each update wraps the status in a new state object.
        syncStatus.value = CreateBusinessResponseState(status)
    }
}
