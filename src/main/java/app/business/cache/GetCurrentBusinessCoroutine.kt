package app.business.cache

import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel

suspend fun getCurrentBusinessCoroutine(businessViewModel: BusinessViewModel){
    // Does nothing when no khata user is set, leaving selectedBusiness untouched.
    businessViewModel.khataUserRepository.khataUser?.let { user ->
        val business =
            businessViewModel.businessRepository.remoteSource.getBusinessForUser(user.userId)

        businessViewModel.selectedBusiness.postValue(business)
    }
}
