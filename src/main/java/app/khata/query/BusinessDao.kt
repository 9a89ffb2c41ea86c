/*
 * Declares the Business and BusinessType operations as suspend functions, so every call has to
 * come from a coroutine or from another suspend function. Identifiers are passed as nullable
 * Strings and change times as Long values. The single lookups getBusiness, findBusinessByName,
 * getBusinessType and getSyncedBusinessWithoutExternalId return a nullable entity, and the list
 * methods return a List. The interface holds no state and requires no order of calls.
 */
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
    suspend fun getBusinesses(): List<Business>
    suspend fun getBusiness(id: String?): Business?
    suspend fun getUnsyncedBusinesses(): List<Business>
    suspend fun findBusinessByName(externalId: String?): Business?
    suspend fun upsertBusiness(): Boolean
    suspend fun getKhataState(id: String?): String?
    suspend fun updateBusinessPhone(id: String?, cashbookState: String?, lastUpdated: Long)
    suspend fun updateBusinessDetails(externalId: String?, state: String?, lastUpdated: Long)
    suspend fun getBusinessTypes(): List<BusinessType>
    suspend fun updateBusinessEntity(business: Business)
    suspend fun updateBusinessSettings(id: String?, khataState: String?, lastUpdated: Long)
    suspend fun insertBusiness(business: Business)
    suspend fun getSyncedBusinessWithoutExternalId(): Business?
    suspend fun updateBusinessProfile(id: String?, externalId: String?, state: String?, khataState: String?, cashbookState: String?, lastUpdated: Long)
    suspend fun updateSyncFailed(id: String?, syncFailed: Boolean)
    suspend fun getAllBusinesses(): List<Business>
    suspend fun getBusinessType(businessKey: String?): BusinessType?
    suspend fun archive(id: String?, lastUpdated: Long)
    suspend fun getActiveBusinesses(): List<Business>
}
