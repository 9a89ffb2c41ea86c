/*
 * Fetches business types from the API, drops the one keyed "DEFAULT", turns each into a local
 * BusinessType with localized names, replaces the stored types with them and posts the list. An
 * unsuccessful response or an IOException leaves the stored types unchanged.
 */
package app.business.cache

import com.tech.bazaar.talnevik.business.model.BusinessTypeResponseModel
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import com.tech.bazaar.talnevik.room.entity.BusinessType
import app.khata.language.LanguageOption
import java.io.IOException

suspend fun getSyncBusinessTypesCoroutine(businessViewModel: BusinessViewModel){
    try {
        val response = businessViewModel.businessRepository.businessApi.getBusinessTypes()
        if (response.isSuccessful) {
            // A successful response with no body also returns here, before the table is cleared.
            val businessTypeList = response.body() ?: return
           val  selectedBusinessList =
                businessTypeList.filter { obj: BusinessTypeResponseModel -> obj.businessKey != "DEFAULT" }
            // Each name falls back to businessName and then businessKey, so a type without a ROMAN
            // localization still gets a name.
            val localBusinessList = selectedBusinessList.map { businessType ->
                val name = businessType.businessNameLocalization?.get(
                    LanguageOption.ROMAN
                ) ?: businessType.businessName ?: businessType.businessKey
                val hindi =
                    businessType.businessNameLocalization?.get(LanguageOption.URDU)
                        ?: businessType.businessName ?: businessType.businessKey
                BusinessType(businessType.businessKey, name, hindi)
            }
            // Clearing before inserting means types the server no longer returns do not stay in
            // the table.
            businessViewModel.businessRepository.businessDao.deleteAllBusinessTypes()
            businessViewModel.businessRepository.businessDao.insertAll(localBusinessList)
            businessViewModel.businessTypes.postValue(localBusinessList)
        }
    } catch (e: IOException) {
        e.message
    }
}
