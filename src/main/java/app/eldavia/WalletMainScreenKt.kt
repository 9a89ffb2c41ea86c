/*
 * Main wallet screen. It loads wallet data once, mirrors the view model's wallet state into local
 * state, and shows a toast on errors. It hosts the top-up content in a Scaffold whose body hides
 * the tooltip when tapped. The remembered states are passed down to TopUpScreenContent, which
 * reads and writes them. When the lifecycle owner changes or the screen leaves composition,
 * WalletResetHandler runs its cleanup.
 */
package app.eldavia

import android.view.View
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavController
import com.squareup.moshi.Moshi
import app.wallet.WalletState
import com.tech.bazaar.wallet.ui.base.WalletSharedViewModel
import com.tech.bazaar.wallet.ui.home.viewmodel.WalletViewModel

@Composable
fun WalletMainScreen(
    navController: NavController,
    model: WalletViewModel = viewModel(),
    sharedViewModel: WalletSharedViewModel,
    view: View
) {
    // Load wallet data on first composition
    LaunchedEffect(Unit) {
        // The Unit key runs this only once each time the screen enters composition, not on
        // recompositions.
        model.loadWalletData()
    }

    // Remembered states
    val context = LocalContext.current
    // The state holders are captured once. Reading .value later in composition subscribes to their
    // updates.
    val transactionState = remember { model.transactions }
    val purchaseStatusState = remember { model.selectedTab }
    // Seeded with the wallet present at first composition. The when block below keeps it updated.
    val walletData = remember { mutableStateOf(transactionState.value.wallet) }
    val tooltipVisibleState = remember {
        // The tooltip starts visible according to the shared feature config value read at first
        // composition.
        mutableStateOf(sharedViewModel.featureConfigState.value)
    }
    val serviceNumberInputState = remember {
        mutableStateOf("")
    }
    // A new Moshi instance is built on each recomposition and handed to the content for
    // serializing wallets.
    val jsonConverter = Moshi.Builder().build()


    // React to transactionState changes
    transactionState.value.let { data ->
        when (data) {
            is WalletState.Success -> {
                walletData.value = data.wallet
                // Success and Error are reset after being read, but Loading is not, so its wallet
                // keeps being copied on each pass.
                model.resetWalletState()
            }
            is WalletState.Loading -> {
                walletData.value = data.wallet
            }
            is WalletState.Error -> {
                walletData.value = data.wallet
                // The toast is shown from the composition body whenever an Error state is read.
                Toast.makeText(context, data.message, Toast.LENGTH_SHORT).show()
                model.resetWalletState()
            }
        }
    }

    // A tap anywhere in the content area with no ripple sets tooltipVisibleState to false.
    Scaffold(
        topBar = {
            BatwaComposables.batwaLambda()
        },
        content = {

            val tooltipInteractionSource = remember { MutableInteractionSource() }
            val contentModifier = Modifier.fillMaxSize().clickable(
                interactionSource = tooltipInteractionSource,
                indication = null,
                onClick = (remember (tooltipVisibleState) { { tooltipVisibleState.value = false} })
            )

            ConstraintLayout(
                modifier = contentModifier
            ) {
                // These states are shared by reference, so changes made inside the content show up
                // in this screen as well.
                TopUpScreenContent(
                    walletData,
                    sharedViewModel,
                    navController,
                    serviceNumberInputState,
                    view,
                    model,
                    purchaseStatusState,
                    jsonConverter,
                    tooltipVisibleState
                )

            }

        }
    )

    // The effect block must end in a DisposableEffectResult. WalletResetHandler supplies that
    // result and reruns when the lifecycle owner changes.
    DisposableEffect(LocalLifecycleOwner.current) {
        WalletResetHandler(sharedViewModel, model)
    }
}
