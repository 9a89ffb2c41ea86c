/*
 * Wraps each Khata database call from the DAO in a try/catch, so failures are logged with a
 * numeric code instead of being thrown to callers. Write methods return nothing, so a failed
 * insert or update leaves only the log entry. Read methods return null on failure, which callers
 * must tell apart from an empty list. Only the whole-object update clears the sync flag before
 * saving.
 */
package khata.repository

import app.khata.query.KhataDao
import app.logging.logError
import app.network.KhataSyncApi
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataWithBusiness

class KhataRepository(private val khataDao: KhataDao, private val store: KhataSyncApi) {

    suspend fun addKhata(khata: Khata) {
        try {
            khataDao.insertKhata(khata)
        } catch (e: Exception) {
            logError(1001, e)
        }
    }

    suspend fun addKhatas(khatas: List<Khata>) {
        try {
            khataDao.insertKhataList(khatas)
        } catch (e: Exception) {
            logError(1006, e)
        }
    }

    /**
     * Null here means either that the business has no active khata or that the query failed.
     */
    suspend fun getActiveKhataByBusinessId(businessId: String): Khata? {
        return try {
            khataDao.getActiveKhataByBusinessId(businessId)
        } catch (e: Exception) {
            logError(1003, e)
            null
        }
    }

    suspend fun getAllKhata(businessId: String): List<Khata>? {
        return try {
            khataDao.getAllKhata(businessId)
        } catch (e: Exception) {
            logError(1003, e)
            null
        }
    }

    suspend fun getAllUnSyncedKhataByBusinessId(businessId: String): List<KhataWithBusiness>? {
        return try {
            khataDao.getAllUnSyncedKhataByBusinessId(businessId)
        } catch (e: Exception) {
            logError(1003, e)
            null
        }
    }

    suspend fun updateKhata(khata: Khata) {
        // The flag is set on the caller's object, so it stays false even if the update then fails.
        try {
            // Mark as not yet synced before storing the change
            khata.syncStatus = false
            khataDao.updateKhata(khata)
        } catch (e: Exception) {
            logError(1006, e)
        }
    }

    /**
     * Unlike updateKhata, this method does not reset syncStatus itself.
     */
    suspend fun updateKhataDetailByReferenceId(id: String, name: String, category: String) {
        try {
            khataDao.updateKhataDetails(id, name, category)
        } catch (e: Exception) {
            logError(1006, e)
        }
    }
    suspend fun updateKhatas(khata: ArrayList<Khata>) {
        try {
            khataDao.updateKhatas(khata)
        } catch (e: Exception) {
            logError(1006, e)
        }
    }

}
