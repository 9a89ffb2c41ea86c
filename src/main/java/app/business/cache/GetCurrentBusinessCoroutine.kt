package app.business.cache

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import kotlinx.coroutines.launch

/** Loads the user's business into selectedBusiness. */
fun BusinessViewModel.getCurrentBusiness() {
    viewModelScope.launch { getCurrentBusinessCoroutine(this@getCurrentBusiness) }
}

suspend fun getCurrentBusinessCoroutine(businessViewModel: BusinessViewModel){
    // Does nothing when no khata user is set, leaving selectedBusiness untouched.
    businessViewModel.khataUserRepository.khataUser?.let { user ->
        val business =
            businessViewModel.businessRepository.remoteSource.getBusinessForUser(user.userId)

        businessViewModel.selectedBusiness.postValue(business)
    }
}
