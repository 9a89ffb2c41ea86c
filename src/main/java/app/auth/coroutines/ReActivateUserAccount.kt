/*
 * Asks the network helper to reactivate the account and stores its result in showError.
 */
package app.auth.coroutines

import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel

suspend fun AuthViewModel.reActivateUserAccount(){
    showError.value = networkHelper.reActivateUserAccount()
}
