/*
 * Declares suspend operations on Khata rows, keyed by business id, external id or code, so callers
 * must run them from a coroutine.
 */
package app.khata.query

import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataWithBusiness

/** The khata (ledger) rows of each business; KhataDaoImpl is the generated code. */
interface KhataDao {
    suspend fun deleteAllKhatas(): Boolean
    suspend fun getAllKhata(businessId: String?): List<Khata>
    suspend fun deleteKhataRecords(externalId: String?): Khata?
    suspend fun updateKhatas(khatas: List<Khata>)
    suspend fun getKhataByCode(id: String?): Khata?
    suspend fun getAllUnSyncedKhataByBusinessId(businessId: String?): List<KhataWithBusiness>
    suspend fun insertKhata(khata: Khata)
    suspend fun insertKhataList(khatas: List<Khata>)
    suspend fun updateKhata(khata: Khata)
    /**
     * Takes three nullable strings by position. id, externalId and state share a type, so swapped
     * arguments still compile.
     */
    suspend fun updateKhataDetails(id: String?, externalId: String?, state: String?)
    suspend fun getActiveKhataByBusinessId(businessId: String?): Khata?
}
