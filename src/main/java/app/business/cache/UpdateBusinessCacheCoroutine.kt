package app.business.cache

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import com.tech.bazaar.talnevik.room.entity.Business
import kotlinx.coroutines.launch

fun BusinessViewModel.updateBusinessCacheCoroutine(business: Business) {

    val userRepository = khataUserRepository
    userRepository.saveBusiness(business)
    // Runs only after the cache write above has finished, so the change is already stored.
    viewModelScope.launch {

        onBusinessChangeCoroutine(this@updateBusinessCacheCoroutine)
    }
}
