/*
 * Re-syncs the current business's details. It sets the event state to Loading, tracks a
 * business_re_sync_button_clicked event with the business id, asks the session manager for the
 * business detail, and then sets Loaded or Failed from the result.
 */
package cashbook

import app.state3.UiState
import com.tech.bazaar.talnevik.business.model.dto.BusinessDTO
import com.tech.bazaar.talnevik.business.model.dto.toBusinessDTO
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel
import com.tech.bazaar.talnevik.room.entity.Business
import lanvono.BaseEvent

suspend fun CashbookViewModel.fetchBusinessDetailsCoroutine(){

        eventState.value = UiState.Loading
        // With no business this returns early, and eventState stays Loading.
        val business : Business = khataUserRepository.business ?: return
        val businessId : String = business.id
        val eventParams = linkedMapOf("EKA_businessId" to businessId)
        preferences.tracker.track(BaseEvent(eventParams, "business_re_sync_button_clicked"))
        val businessDTO: BusinessDTO = business.toBusinessDTO()
        val success = sessionManager.getBusinessDetail(businessDTO)
        if (success)  {
            // isLoading is cleared only on success and is left as it was on failure.
            isLoading.value = false
            eventState.value = UiState.Loaded
        }   else {
            eventState.value = UiState.Failed
        }
    }
