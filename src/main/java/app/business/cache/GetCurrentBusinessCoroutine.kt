package app.business.cache

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import kotlinx.coroutines.launch

/** Loads the signed-in user's current business (the one the session keeps) into selectedBusiness. */
fun BusinessViewModel.getCurrentBusiness() {
    viewModelScope.launch { getCurrentBusinessCoroutine(this@getCurrentBusiness) }
}

suspend fun getCurrentBusinessCoroutine(businessViewModel: BusinessViewModel){
    // Does nothing when no khata user is set, leaving selectedBusiness untouched.
    businessViewModel.khataUserRepository.khataUser?.let { user ->
        val business =
            businessViewModel.khataUserRepository.business

        businessViewModel.selectedBusiness.postValue(business)
    }
}
