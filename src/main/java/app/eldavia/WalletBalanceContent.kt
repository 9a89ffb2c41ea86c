/*
 * Composable for the wallet balance row: a weighted box holding the load-coins button, then a
 * spacer, then the coin counter. Both click targets are built from the same navController and
 * walletState. The button's action also logs analytics and passes the shared view model's flags,
 * while the counter's action goes straight to the balance screen. Reading coinCount.value during
 * composition makes the row recompose whenever the count changes.
 */
package app.eldavia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.tech.bazaar.wallet.domain.entity.base.UserWallet
import com.tech.bazaar.wallet.ui.base.WalletSharedViewModel
import com.tech.bazaar.wallet.ui.home.viewmodel.WalletViewModel
import com.tech.bazaar.talnevik.R
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Arrangement
import app.theme2.AppDimens
import app.theme2.ColorPalette
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.wrapContentHeight

@Composable
fun AnimatedVisibilityScope.WalletBalanceContent(
        viewModel: WalletViewModel,
        navController: NavController,
        walletState: MutableState<UserWallet?>,
        sharedViewModel: WalletSharedViewModel,
        coinCount: MutableState<Int>
) {
    val start = AppDimens.screenPadding
    val modifier = Modifier.fillMaxWidth().padding(horizontal = start)
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        val spacing = AppDimens.itemSpacing
        // As the only weighted child, the box takes all the width left after the spacer and
        // counter are measured, whatever the 0.7 value. fill = true makes it occupy that whole
        // share.
        Box(modifier = Modifier.weight(0.7f, true).fillMaxWidth().wrapContentHeight(), contentAlignment = Alignment.TopStart) {
            // mask 1: only the second size argument is given
            val modifier2 = Modifier.padding(top = spacing).defaultMinSize(minHeight = AppDimens.buttonSize)
            val color = ColorPalette.paletteColor5
            val text = stringResource(R.string.load_coin_button_text)
            // A new action instance is created on each recomposition and captures the current view
            // models and state holders.
            val onClick = LoadCoinsClickAction(viewModel, navController, walletState, sharedViewModel)
            LabelledIconButton(modifier2, color, text, onClick)
        }
        // The spacer has no content, so its width comes only from the itemSpacing start padding
        // between the button box and the counter.
        Spacer(Modifier.padding(start = spacing))
        val count = coinCount.value
        val top = AppDimens.topPadding
        // The counter is pushed down by topPadding, while the button inside the box is offset by
        // itemSpacing instead.
        val modifier3 = Modifier.alignByBaseline().padding(top = top)
        // Tapping the counter sends only the balance, without the analytics event or the zone and
        // cash flags.
        val onClick2 = LoadCoinsNavigateAction(walletState, navController)
        CoinCounter(count = count, modifier = modifier3, onClick = onClick2)
    }
}
