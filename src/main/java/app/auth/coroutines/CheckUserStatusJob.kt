package app.auth.coroutines

import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel

suspend fun AuthViewModel.checkUserStatus() {
    // Posts the result of networkHelper.isUserDeleted() straight into showProgress.
    showProgress.updateValue(networkHelper.isUserDeleted())
}
