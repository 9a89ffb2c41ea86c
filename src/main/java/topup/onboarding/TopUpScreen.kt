/*
 * Shows the top-up introduction in a Scaffold with an untitled top bar. The body is a full-size
 * ConstraintLayout, which TopUpIntroContent needs as its receiver scope. The shared view model and
 * the NavController are passed down so the action button can reach both.
 */
package topup.onboarding

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import topup.ui.common.TopBar

@Composable
internal fun TopUpScreen(
    navController: NavController, topUpSharedViewModel: TopUpSharedViewModel
) {
    Scaffold(
        topBar = {
            TopBar(title = "", onBack = { (navController.context as Activity).onBackPressed() })
        },
        content = {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                TopUpIntroContent(
                    viewModel = topUpSharedViewModel,
                    navController = navController
                )
            }
        },
    )
}
