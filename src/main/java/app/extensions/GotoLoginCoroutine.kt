/*
 * Sends the user to the login screen. It first clears the activity-scoped mart and wallet shared
 * ViewModel state, then navigates to loginPhoneFragment with fade animations.
 */
package app.extensions

import androidx.activity.viewModels
import androidx.navigation.navOptions
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.tech.bazaar.wallet.ui.base.WalletSharedViewModel
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.view.HomeActivity

fun HomeActivity.gotoLoginCoroutine(){
        val mart = viewModels<MartSharedViewModel>().value
        mart.itemsByKey.clear()
        mart.isLoadingState.value = false
        mart.selectedState.value =0
        mart.hasSavedSession=false
        mart.categories = emptyList()
        viewModels<WalletSharedViewModel>()
            .value
            .walletSharedHelper.apply {
                wallet = null
                this.onBoardingStatus = false
            }
        val navOptions = navOptions {
            anim {
                enter = R.anim.fade_in
                exit = R.anim.fade_out
                popEnter = R.anim.fade_in
                popExit = R.anim.fade_out
            }
            launchSingleTop = false
            restoreState = false
            // Popping up to and including mainFragment means back from login cannot return to
            // mainFragment or anything above it; restoreState false keeps saved state from coming
            // back.
            popUpTo(R.id.mainFragment) {
                inclusive = true
            }
        }
        navigateFromActivity(this,navController, R.id.loginPhoneFragment, null, navOptions)
}
