/*
 * Finds the cached business by its external id and, if one exists, starts its cache update in
 * viewModelScope without waiting for it.
 */
package app.business.cache

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import kotlinx.coroutines.launch

suspend fun updateBusinessCacheByExternalIdCoroutine(businessViewModel: BusinessViewModel, externalId: String) {
    // An empty id returns before any repository lookup.
    if (externalId.isEmpty()) return
    businessViewModel.businessRepository.findBusinessByDtoId(externalId)
        ?.let { updatedCache ->
            businessViewModel.viewModelScope.launch {
                businessViewModel.updateBusinessCacheCoroutine(updatedCache)
            }
        }
}
