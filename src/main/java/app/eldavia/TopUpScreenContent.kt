/*
 * Builds the wallet top-up screen inside a ConstraintLayout as a vertical chain: balance header,
 * animated balance panel, a row that shows the search text, a section title, then two option
 * buttons side by side. Each element links its top to the bottom of the one before it, so the
 * order of those links, not the call order, sets the vertical order. Clicks are handed to
 * WalletViewModel together with the NavController, the Moshi converter and the wallet state. The
 * MutableState parameters for wallet, search query and tooltip drive content and visibility, so
 * changing any of them recomposes the parts that read it.
 */
package app.eldavia

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.wallet.domain.entity.base.UserWallet
import app.wallet2.MessageObserver
import com.tech.bazaar.wallet.ui.base.WalletSharedViewModel
import com.tech.bazaar.wallet.ui.home.viewmodel.WalletViewModel
import app.feedback.showAnimatedLabel as TopUpTooltipWriter
import app.theme2.appTheme as currentTheme
import extensions.orDefault
import com.squareup.moshi.Moshi
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.eldavia.WalletBalanceCard as WalletBalanceHeader
import app.eldavia.WalletBalanceContent as WalletBalanceDetails
import app.eldavia.EldaViaHeading.showHeading as SectionTitle
import app.eldavia.AnimatedActionButton as PrimaryOptionButton
import app.eldavia.AnimatedClickableButton.showClickableButton as SecondaryOptionButton

/**
 * Lays out the top up screen content inside a constraint layout.
 */
@Composable
fun ConstraintLayoutScope.TopUpScreenContent(
    walletState: MutableState<UserWallet?>,
    sharedViewModel: WalletSharedViewModel,
    navController: NavController,
    searchQuery: MutableState<String>,
    view: View?,
    viewModel: WalletViewModel,
    dialogState: MutableState<Int>,
    jsonConverter: Moshi,
    showTooltip: MutableState<Boolean>
) {
    // createRefs supports destructuring; four references are taken here and the rest are created
    // one at a time below.
    val (headerRef, balanceRef, tooltipRef, titleRef) = createRefs()
    val primaryOptionRef = createRef()
    val secondaryOptionRef = createRef()
    val searchRowRef = createRef()
    val viewRef = createRef()
    // The header gets the result of orDefault on the possibly null wallet, while the click
    // handlers below receive the raw MutableState.
    val wallet = walletState.value.orDefault()
    WalletBalanceHeader(
        wallet,
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = AppDimens.defaultPadding,
                top = AppDimens.headerTopPadding,
                end = AppDimens.defaultPadding
            )
            .constrainAs(headerRef) { top.linkTo(parent.top) },
        ColorPalette.accentColor,
        { viewModel.onWalletHeaderClicked(navController) }
    )
    // The search row and the tooltip box both link to balanceRef's bottom, so they follow this
    // panel as it appears or disappears.
    AnimatedVisibility(
        visible = sharedViewModel.walletUiState.isBalanceVisible,
        modifier = Modifier.constrainAs(balanceRef) { top.linkTo(headerRef.bottom) }
    ) {
        WalletBalanceDetails(viewModel, navController, walletState, sharedViewModel, dialogState)
    }
    // The hosting activity reports search input through this listener.
    (navController.context as MessageObserver).observeEvent { searchQuery.value = it }
    // The row itself is always placed; only its child animates, and the section title links below
    // it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(searchRowRef) { top.linkTo(balanceRef.bottom) }
    ) {
        // An empty query hides the label; any non-empty query shows it through LabelContent.
        AnimatedVisibility(
            visible = searchQuery.value.isNotEmpty(),
            modifier = Modifier
                .padding(
                    start = AppDimens.defaultPadding,
                    top = AppDimens.searchTopPadding,
                    end = AppDimens.defaultPadding
                )
                .wrapContentSize()
        ) {
            LabelContent(searchQuery.value)
        }
    }
    SectionTitle(
        currentTheme().typography.title,
        Modifier.constrainAs(titleRef) { top.linkTo(searchRowRef.bottom) }
    )
    // size fixes the slot first, then wrapContentSize lets the button measure smaller inside that
    // slot, and the padding applies within the wrapped content.
    PrimaryOptionButton(
        Modifier
            .size(AppDimens.optionButtonWidth, AppDimens.optionButtonHeight)
            .wrapContentSize()
            .padding(horizontal = AppDimens.defaultPadding, vertical = AppDimens.defaultPadding)
            .constrainAs(primaryOptionRef) { top.linkTo(titleRef.bottom) },
        ColorPalette.accentColor,
        { viewModel.onPrimaryOptionClicked(navController, jsonConverter, walletState) },
        sharedViewModel.walletUiState.primaryOptionState
    )
    // Same sizing chain as the primary button, but with horizontal padding only.
    SecondaryOptionButton(
        Modifier
            .size(AppDimens.optionButtonWidth, AppDimens.optionButtonHeight)
            .wrapContentSize()
            .padding(horizontal = AppDimens.defaultPadding)
            .constrainAs(secondaryOptionRef) {
                // Sharing the primary button's top and starting at its end places both buttons on
                // one line without a Row container.
                top.linkTo(primaryOptionRef.top)
                start.linkTo(primaryOptionRef.end)
            },
        ColorPalette.accentColor,
        { viewModel.onSecondaryOptionClicked(navController, jsonConverter, walletState) },
        sharedViewModel.walletUiState.secondaryOptionState
    )
    // Has no start constraint and only a fixed 16dp start padding; its vertical anchor is the same
    // as the search row's.
    Box(
        modifier = Modifier
            .padding(start = 16.dp)
            .wrapContentSize()
            .constrainAs(tooltipRef) { top.linkTo(balanceRef.bottom) }
    ) {
        // showTooltip.value is read here, so flipping that state recomposes this box and toggles
        // the animated label.
        TopUpTooltipWriter(
            stringResource(id = R.string.topup_tooltip),
            showTooltip.value,
            Alignment.CenterHorizontally
        )
    }
    // A null view skips the AndroidView entirely; otherwise the factory returns the same View
    // instance, docked to the parent's bottom.
    if (view != null) {
        AndroidView(
            factory = { view },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .constrainAs(viewRef) { bottom.linkTo(parent.bottom) }
        )
    }
}
