/*
 * Reads and writes business rows through the DAO and exposes the business API calls. A row counts
 * as synced when its externalId is set and unsynced when it is null. Each update stamps the
 * current time in milliseconds. Errors are handled differently by method: add and update report a
 * KhataException and return, the external-id sync update drops the error, and the reference-id
 * update rethrows it.
 */
package app.business.repository

import com.tech.bazaar.talnevik.room.entity.Business
import app.khata.query.BusinessDao
import app.khata.error.KhataException
import app.network.BusinessApi
import app.network.KhataSyncApi
import java.util.Date

class BusinessRepository(
    val businessDao: BusinessDao,
    val businessApi: BusinessApi,
    private val khataSyncApi: KhataSyncApi
){


    /**
     * Inserts a new business into the local Room database.
     *
     * @param business The Business entity to be inserted.
     *
     * On failure, reports a custom KhataException with error code 5001.
     */

    suspend fun addBusiness(business: Business) {
        // The caller gets no error; the failure only reaches the KhataException report with code
        // 5001.
        try {
            businessDao.insertBusiness(business)
        } catch (ex: Exception) {
            KhataException(
                5001,
                Exception()
            ).report()
        }
    }

    /**
     * This reads getBusinesses(), while the two filters below read getAllBusinesses(); the rule is
     * the same, keeping rows whose externalId is set.
     */
    suspend fun getAllSyncedBusinessess(): ArrayList<Business> {
        var result = ArrayList<Business>()
        val allBusinesses = businessDao.getBusinesses()
        for (i in allBusinesses) {
            if (i.externalId != null)
                result.add(i)

        }
        return result
    }


    suspend fun getUnSyncedBusinesses(): ArrayList<Business> {
        val results = ArrayList<Business>()
        val allBusinesses = businessDao.getAllBusinesses()
        // For example, rows with externalId null, "b7" and null yield only the two null rows.
        for (i in allBusinesses) {
            if (i.externalId == null) {
                results.add(i)
            }
        }
        return results
    }

    suspend fun getBusinessesForUpdate(): ArrayList<Business> {
        val results = ArrayList<Business>()
        val allBusinesses = businessDao.getAllBusinesses()
        for (i in allBusinesses) {
            if (i.externalId != null) {
                results.add(i)
            }
        }

        return results
    }

    /**
     * Updates an existing business entity in the local Room database.
     *
     * @param business The updated Business entity to save.
     *
     * On failure, reports a custom KhataException with error code 5002.
     */
    suspend fun updateBusiness(business: Business) {
        try {
            // The stamp is set on the passed object before the write, so it keeps the new time
            // even if the DAO call fails.
            business.lastUpdated = Date(System.currentTimeMillis())
            businessDao.updateBusinessEntity(business)
        } catch (ex: Exception) {
            KhataException(
                5002,
                Exception()
            ).report()
        }
    }


    suspend fun updateBusinessDetailIdByExternalId(externalBusinessId: String, syncState: String) {
        try {
            // The DAO receives this time as epoch milliseconds through syncAt.time.
            val syncAt = Date(System.currentTimeMillis())
            businessDao.updateBusinessDetails(externalBusinessId, syncState, syncAt.time)
        } catch (ex: Exception) {
            // The error is read and dropped, so callers cannot tell whether the row changed.
            ex.message

        }
    }

    suspend fun updateBusinessDetailIdByReferenceId(
        referenceId: String, externalId: String, syncState: String, khataState: String, cashbookState: String
    ) {
        try {
            val syncAt = Date(System.currentTimeMillis())
            businessDao.updateBusinessProfile(
                referenceId, externalId, syncState, khataState, cashbookState, syncAt.time
            )
        } catch (ex: Exception) {
            // Unlike the method above, a DAO failure here reaches the caller.
            throw ex

        }
    }

    /**
     * Despite the name, this only writes: it passes extId, id and the current time in milliseconds
     * to updateBusinessPhone.
     */
    suspend fun fetchBusiness(extId: String, id: String) {
        businessDao.updateBusinessPhone(extId, id, Date(System.currentTimeMillis()).time)
    }

    /**
     * This also only writes, passing both ids and the current time in milliseconds to
     * updateBusinessSettings.
     */
    suspend fun fetchBusinessDetails(localId: String, externalId: String) {
        businessDao.updateBusinessSettings(localId, externalId, Date(System.currentTimeMillis()).time)
    }


    // The full download's calls: the server's businesses, one business's pages, and the local row.
    suspend fun getAllBusinesses() = businessApi.getAllBusinesses()

    /**
     * The three usn values are passed unchanged to the API for the incremental request.
     */
    suspend fun getBusinessIncremental(businessId: String, khataUsn: Long, transactionUsn: Long, cashbookTransactionUsn: Long) =
        businessApi.getBusinessIncremental(businessId, khataUsn, transactionUsn, cashbookTransactionUsn)

    suspend fun findBusinessById(id: String) = businessDao.getBusiness(id)

    /**
     * This looks up a row by its external id through the DAO's findBusinessByName.
     */
    suspend fun findBusinessByDtoId(externalId: String) = businessDao.findBusinessByName(externalId)

    suspend fun updateSyncFailed(externalId: String, syncFailed: Boolean) {
        // If no row has this externalId, nothing is written; otherwise the flag is set on the
        // row's local id.
        businessDao.findBusinessByName(externalId)?.let { businessDao.updateSyncFailed(it.id, syncFailed) }
    }
}
