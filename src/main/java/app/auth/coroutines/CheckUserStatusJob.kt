package app.auth.coroutines

import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel

suspend fun AuthViewModel.checkUserStatus() {
    // Posts the result of networkHelper.getUserStatus() straight into showProgress.
    showProgress.updateValue(networkHelper.getUserStatus())
}
