/*
 * Shows the first delete-account step: a scrollable column with the header and questions, a
 * recovery-info card and a delete button, under a top bar whose back action goes to onBackPressed.
 * A Hilt view model supplies the repository, used here only for analytics. One event is logged
 * when the screen enters composition and another when the button is tapped, just before
 * navigateToNextScreen runs.
 */
package deleteaccount.ui

import lanvono.BaseEvent as AnalyticsEvent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.deleteaccount.delete.stepone.viewmodel.DeleteAccountStep1ViewModel
import account.ui.AccountDeleteButton
import account.ui.AccountRecoveryInfo
import app.ui2.AppTopBar

@Composable
fun DeleteAccountStep1Screen(
    onBackPressed: () -> Unit,
    navigateToNextScreen: () -> Unit,
) {

    // hiltViewModel scopes the instance to the current navigation entry or owner, so
    // recompositions reuse the same view model.
    val viewModel: DeleteAccountStep1ViewModel = hiltViewModel()

    // Keyed on Unit, the effect runs once when this composable enters composition and not again on
    // recomposition; leaving and returning to the screen logs it again.
    LaunchedEffect(Unit) {
        viewModel.repository.analytics.logEvent(
            AnalyticsEvent(hashMapOf("type" to "delete_account_step_1_screen"), "screen_visited")
        )
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = stringResource(R.string.delete_karien),
                onBackClicked = onBackPressed,
                action = {}
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
            ) {

                DeleteAccountHeader()

                Spacer(Modifier.Companion.height(32.dp))

                AccountRecoveryInfo(
                    stringResource(R.string.delete_account_card_title),
                    stringResource(R.string.delete_account_card_description)
                )

                Spacer(Modifier.Companion.height(24.dp))

                // The click makes its log call before navigating, so the event is recorded while
                // this screen is still the current one.
                AccountDeleteButton(
                    onClick = {
                        viewModel.repository.analytics.logEvent(
                            AnalyticsEvent(null, "delete_account_step1_cta")
                        )
                        navigateToNextScreen()
                    }
                )
            }
        }
    )
}
