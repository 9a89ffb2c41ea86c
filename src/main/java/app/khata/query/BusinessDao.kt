package app.khata.query

import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.room.entity.BusinessType

/** The user's businesses and the business types; BusinessDaoImpl is the generated code. */
interface BusinessDao {
    suspend fun deleteAllBusinessTypes()
    suspend fun insertAll(list: List<BusinessType>)
    suspend fun deleteByExternalId(externalId: String?)
    suspend fun activate(id: String?, lastUpdated: Long)
    suspend fun getCashbookState(id: String?): String?
    suspend fun getArchivedBusinesses(): List<Business>
    suspend fun getBusinessById(id: String?): Business?
    suspend fun getUnsyncedBusinesses(): List<Business>
    suspend fun getBusinessByExternalId(externalId: String?): Business?
    suspend fun hasBusinesses(): Boolean
    suspend fun getKhataState(id: String?): String?
    suspend fun updateCashbookState(id: String?, cashbookState: String?, lastUpdated: Long)
    suspend fun updateStateByExternalId(externalId: String?, state: String?, lastUpdated: Long)
    suspend fun getBusinessTypes(): List<BusinessType>
    suspend fun updateBusiness(business: Business)
    suspend fun updateKhataState(id: String?, khataState: String?, lastUpdated: Long)
    suspend fun insertBusiness(business: Business)
    suspend fun getSyncedBusinessWithoutExternalId(): Business?
    suspend fun markSynced(id: String?, externalId: String?, state: String?, khataState: String?, cashbookState: String?, lastUpdated: Long)
    suspend fun updateSyncFailed(id: String?, syncFailed: Boolean)
    suspend fun getAllBusinesses(): List<Business>
    suspend fun getBusinessType(businessKey: String?): BusinessType?
    suspend fun archive(id: String?, lastUpdated: Long)
    suspend fun getActiveBusinesses(): List<Business>
}
