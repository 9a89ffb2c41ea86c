/*
 * Pushes locally created businesses, with their cashbooks and khatas, to the server in one batch,
 * then pushes edits to businesses the server already knows. It writes the returned ids and sync
 * states back into the local repositories and into the session's current business. sync() is the
 * entry point: it builds create DTOs, calls syncBusinesses, maps the response, and then runs
 * syncBusinessUpdate, which builds update DTOs, calls updateBusinesses and maps that response.
 * Progress goes out through syncState, and sync() returns at once while the state reads
 * IN_PROGRESS.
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
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.room.entity.Khata
import khata.repository.KhataRepository
import lanvono.OperationStatus
import ui.AppUtils
import java.io.IOException

class SyncBusinessUseCase(
    private val errorLogger: EventLogger,
    private val businessRepository: BusinessRepository,
    private val cashbookRepository: CashbookRepository,
    private val khataRepository: KhataRepository,
    private val khataUserRepository: KhataSessionManager
) {
    /**
     * Starts as null and holds the last status passed to setSyncStatus; sync() reads it to skip a
     * run that is already in progress.
     */
    val syncState: SingleEventLiveData<CreateBusinessResponseState?> =
        SingleEventLiveData<CreateBusinessResponseState?>(null)

    /**
     * Each response map key is the referenceId that getUnSyncBusinessesDTO sent, which is the
     * local id, so rows are found by that key and given the server id and state.
     */
    suspend fun businessResponseMapping(data: BusinessesBatchResponse) {
        for (entry in data.businesses.entries) {
            // These keep only the state of the last child in each loop. For example, with two
            // khatas returning states A then B, the business row gets B; if the response has no
            // khatas, the state stays an empty string.
            var khataState = ""
            var cashbookState = ""

            entry.value.khaatas?.let { unSyncedKhata ->
                for (khata in unSyncedKhata.entries) {
                    khataState = khata.value.sync.state
                    khataRepository.updateKhataDetailByReferenceId(
                        khata.key,
                        khata.value.id,
                        khataState
                    )
                }
            }

            entry.value.cashbooks?.let { cashbook ->
                for (cashbook in cashbook.entries) {
                    cashbookState = cashbook.value.sync.state

                    cashbookRepository.updateCashbookDetailByReferenceId(
                        referenceId = cashbook.key,
                        externalId = cashbook.value.id,
                        syncState = cashbookState
                    )
                }
            }
            // The business row is written after the child loops so it receives the collected khata
            // and cashbook states.
            businessRepository.updateBusinessDetailIdByReferenceId(
                referenceId = entry.key,
                externalId = entry.value.id,
                syncState = entry.value.sync.state,
                khataState = khataState,
                cashbookState = cashbookState
            )

            // Compared by local id because create-response keys are local ids; the cached session
            // business is changed and saved so it matches the database row.
            if (khataUserRepository.business?.id == entry.key) {
                khataUserRepository.business?.let { business ->
                    business.externalId = entry.value.id
                    business.state = entry.value.sync.state
                    business.khataState = khataState
                    business.cashbookState = cashbookState
                    business.syncStatus = true
                    khataUserRepository.saveBusiness(business)
                }
            }
        }

    }

    /**
     * Update responses are keyed by the externalId string that getBusinessesDTO sent as
     * referenceId; rows are updated by the returned server id.
     */
    suspend fun businessResponseMappingForUpdate(data: BusinessesBatchResponse) {
        for (entry in data.businesses.entries) {
            businessRepository.updateBusinessDetailIdByExternalId(
                externalBusinessId = entry.value.id,
                syncState = entry.value.sync.state
            )

            // The session business is matched on its externalId as a string, the same form used
            // for the request keys.
            if (khataUserRepository.business?.externalId.toString() == entry.key) {
                khataUserRepository.business?.let { business ->
                    business.externalId = entry.value.id
                    business.state = entry.value.sync.state
                    business.syncStatus = true
                    khataUserRepository.saveBusiness(business)
                }
            }
        }

    }

    /**
     * Writes to the database as a side effect: any unsynced business with no pending cashbook or
     * khata gets a default one inserted, so every DTO carries at least one of each.
     */
    suspend fun getUnSyncBusinessesDTO(): List<BusinessRequestDTO> {
        val businessList = mutableListOf<BusinessRequestDTO>()

        val unSyncedBusinesses = businessRepository.getUnSyncedBusinesses()

        for (business in unSyncedBusinesses) {
            var cashbooks: List<CashbookRequestDTO>? = null
            val cashbook = cashbookRepository.getAllUnSyncedCashbookByBusinessId(business.id)
            cashbook?.let {
                cashbooks = it.map { item ->
                    CashbookRequestDTO(
                        referenceId = item.cashbook.id
                    )
                }
            }

            // Every synced business carries at least one cashbook; create a default one if none is pending
            if (cashbooks.isNullOrEmpty()) {
                // The id of this new row is sent as the referenceId, so businessResponseMapping
                // can later find it by the response key.
                val defaultCashbook = Cashbook(business.id, 0.0, null)
                cashbookRepository.addCashbook(defaultCashbook)
                cashbooks = listOf(
                    CashbookRequestDTO(
                        referenceId = defaultCashbook.id
                    )
                )
            }

            var khatas: List<LanvonoRequestDTO>? = null

            val khata = khataRepository.getAllUnSyncedKhataByBusinessId(business.id)
            khata?.let {
                // Each khata DTO takes the business title as its title.
                khatas = it.map { item ->
                    LanvonoRequestDTO(
                        referenceId = item.khata.id,
                        title = business.title
                    )
                }
            }

            // Likewise for khatas
            if (khatas.isNullOrEmpty()) {
                val defaultKhata = Khata(business.id)
                khataRepository.addKhata(defaultKhata)
                khatas = listOf(
                    LanvonoRequestDTO(
                        referenceId = defaultKhata.id,
                        title = business.title
                    )
                )
            }
            businessList.add(
                BusinessRequestDTO(
                    referenceId = business.id,
                    businessName = business.title,
                    businessType = business.type, status = business.status.name,
                    khaatas = khatas,
                    cashbooks = cashbooks
                )
            )
        }

        return businessList
    }

    /**
     * Builds update DTOs from businesses the repository returns for update; children are sent as
     * null, and lastUpdatedAt carries the time value of lastUpdated.
     */
    suspend fun getBusinessesDTO(): List<BusinessRequestDTO> {
        val businessList = mutableListOf<BusinessRequestDTO>()

        val unSyncedBusinesses = businessRepository.getBusinessesForUpdate()

        for (business in unSyncedBusinesses) {

            businessList.add(
                BusinessRequestDTO(
                    referenceId = business.externalId.toString(),
                    businessName = business.title,
                    businessType = business.businessKey,
                    otherBusinessType = business.otherBusinessName,
                    status = business.status.name,
                    khaatas = null,
                    cashbooks = null,
                    lastUpdatedAt = business.lastUpdated.time
                )
            )
        }

        return businessList
    }


    /**
     * Runs the create pass and then the update pass, so edits are only pushed after any new
     * businesses have server ids.
     */
    suspend fun sync() {
        if (syncState.value?.state == OperationStatus.IN_PROGRESS) {
            return
        }
        try {
            setSyncStatus(OperationStatus.IN_PROGRESS)
            val businessesDTO = getUnSyncBusinessesDTO()
            // With nothing to create, it goes straight to the update pass, which sets the final
            // SUCCESS or FAILURE.
            if (businessesDTO.isEmpty()) {
                syncBusinessUpdate()
                return
            }
            val request = BusinessesBatchRequestModel(
                businesses = businessesDTO
            )
            val result = businessRepository.businessApi.syncBusinesses(request)
            val data = result.body()
            // Success needs both a successful HTTP status and a non-null body; a successful
            // response with an empty body takes the failure branch.
            if (result.isSuccessful && data != null) {
                businessResponseMapping(data)
                syncBusinessUpdate()
            } else {
                // On failure the trace id, HTTP code and message are logged, and the update pass
                // is skipped.
                errorLogger.trackApiFailureKhataInitializeSync(AppUtils.traceIdHeader(result), result.raw().code, result.raw().message)
                setSyncStatus(OperationStatus.FAILURE)
            }
        } catch (e: IOException) {
            // Network IOExceptions end as FAILURE without being thrown; any other exception,
            // including one from syncBusinessUpdate, sets FAILURE and is rethrown to the caller.
            setSyncStatus(OperationStatus.FAILURE)
        } catch (e: Exception) {
            setSyncStatus(OperationStatus.FAILURE)
            throw e
        }
    }


    /**
     * Can also be called on its own; it neither checks nor sets IN_PROGRESS, and exceptions other
     * than IOException leave syncState unchanged here.
     */
    suspend fun syncBusinessUpdate() {
        try {
            val businessesDTO = getBusinessesDTO()
            if (businessesDTO.isEmpty()) {
                setSyncStatus(OperationStatus.SUCCESS)
                return
            }
            val request = BusinessesBatchRequestModel(
                businesses = businessesDTO
            )
            val result = businessRepository.businessApi.updateBusinesses(request)
            val data = result.body()
            if (result.isSuccessful && data != null) {
                businessResponseMappingForUpdate(data)
                setSyncStatus(OperationStatus.SUCCESS)
            } else {
                errorLogger.trackApiFailureKhataInitializeSync(AppUtils.traceIdHeader(result), result.raw().code, result.raw().message)
                setSyncStatus(OperationStatus.FAILURE)
            }
        } catch (e: IOException) {
            setSyncStatus(OperationStatus.FAILURE)
        }
    }

    /**
     * Wraps the status in a new CreateBusinessResponseState and publishes it on syncState.
     */
    private fun setSyncStatus(isSuccess: OperationStatus) {
        (CreateBusinessResponseState(isSuccess)).let {
            syncState.updateValue(it)
        }
    }

}
