package app.business.cache

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import com.tech.bazaar.talnevik.room.entity.Business
import kotlinx.coroutines.launch

fun BusinessViewModel.updateBusinessCacheCoroutine(business: Business) {

    val userRepository = updateCacheUseCase.userRepository
    userRepository.saveBusiness(business)
    userRepository.saveBusinesses(userRepository.getBusinesses())
    // Runs only after both cache writes above have finished, so the change is already stored.
    viewModelScope.launch {

        onBusinessChanged()
    }
}
