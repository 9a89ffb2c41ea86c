/*
 * Builds the airtime intro screen from state the caller owns: a loading or retry banner, totals, a
 * paged history list, onboarding when history is empty, and a load button pinned to the bottom.
 * Taps on the retry banner and on history rows first store a composable in contentState, then
 * launch sheetState.show() in scope, so the caller's bottom sheet renders whatever was stored
 * last. Reaching the end of the list starts a history fetch in the view model's own scope, not in
 * scope. Two error overlays are emitted after and outside the Box, and each gets a boolean built
 * from the network result and the history state.
 */
package app.airtime.intro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.feedback.UppercaseButton
import app.feedback.NetworkErrorScreen
import app.feedback.showNoInternetScreen
import app.history.showHistoryItem
import app.history.showHistoryList
import app.paylater.PayLaterBanner
import app.paylater.PayLaterLoadingBanner
import app.theme2.AppTheme
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.ui.components2.OnboardingContent
import app.ui.components2.TotalsContent
import app.transactions.TransactionHistory
import app.util.formatAmount
import com.tech.bazaar.airtime.ui.home.viewmodel.HistoryUiState
import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel
import com.tech.bazaar.airtime.ui.home.viewmodel.TransactionHistoryFetch
import com.tech.bazaar.talnevik.R
import androidx.compose.material.ModalBottomSheetState
import io.AirtimeAnalytics
import lanvono.BaseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import app.paylater.PayLaterSheet
import result2.ApiResult

/**
 * The opt-in is needed because ModalBottomSheetState and its show() belong to the experimental
 * material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AirtimeIntroScreenContent(
    isLoading: Boolean,
    showRetry: Boolean,
    screenState: MutableState<AirtimeAnalytics?>,
    bannersState: MutableState<Pair<Boolean, Map<String, List<TransactionHistory>>>>,
    scope: CoroutineScope,
    contentState: MutableState<(@Composable () -> Unit)?>,
    sheetState: ModalBottomSheetState,
    viewModel: IntroScreenViewModel,
    selectedItemState: MutableState<TransactionHistory?>,
    viewModelState: MutableState<HistoryUiState>,
    navController: NavController,
    networkState: MutableState<ApiResult<AirtimeAnalytics?>>
) {

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Loading wins: if isLoading and showRetry are both true, only the loading banner
            // appears.
            if (isLoading) {

                PayLaterLoadingBanner()
            }
            else if (showRetry) {

                // contentState is set before sheetState.show() is launched, so show() runs with the intro
                // content already in place.
                PayLaterBanner {
                    // This overwrites any history item content left in contentState by an earlier
                    // row tap.
                    contentState.value = { PayLaterSheet() }
                    scope.launch { sheetState.show() }
                }
            }

            // One spacer follows whichever banner was shown; with no banner, the totals start at
            // the top of the column.
            if (isLoading || showRetry) {

                Spacer(modifier = Modifier.padding(top = 16.dp))
            }

            // bannerType comes from TotalsContent and is sent as the only property of the click
            // event.
            TotalsContent(screenState.value, onClick = { bannerType ->
                // analytics
                viewModel.storage.tracker.track(BaseEvent(hashMapOf("bannerType" to bannerType), "airtime_analytics_banner_clicked"))
            })

            // List items with infinite scroll
            val listState = rememberLazyListState()

            // The second part of bannersState is the history map given to the list; the first part
            // is passed below as showLoadMore.
            val history = bannersState.value.second

            // A row tap saves the transaction in selectedItemState and stores content that reads
            // selectedItemState when it is composed, so the sheet shows the latest selection and
            // shows nothing if the value is null. isLoading is true only in the Fetching state.
            // onLoadMore builds TransactionHistoryFetch with null and calls it inside
            // viewModelScope, so the fetch is tied to the view model and not to this composition.
            showHistoryList(
                onClick = { transaction ->
                    // analytics
                    val properties = hashMapOf(
                        "AirtimeType" to transaction.type.name,
                        "AirtimeNetwork" to transaction.telcoId.name,
                        "what_amount" to formatAmount(transaction.amount)
                    )
                    viewModel.storage.tracker.track(BaseEvent(properties, "airtime_transaction_clicked"))
                    selectedItemState.value = transaction
                    contentState.value = {
                        selectedItemState.value?.let { showHistoryItem(it) }
                    }
                    scope.launch { sheetState.show() }
                },
                history = history,
                isLoading = viewModelState.value is HistoryUiState.Fetching,
                showLoadMore = bannersState.value.first,
                listState,
                onLoadMore = {
                    viewModel.viewModelScope.launch { TransactionHistoryFetch(null, viewModel)() }
                }
            )

            // Onboarding appears below the list only in the Empty history state.
            if (viewModelState.value is HistoryUiState.Empty) {

                OnboardingContent()
            }
        }

        // stringResource is composable, so it has to be read here and not inside the onClick
        // lambda.
        val buttonText = stringResource(R.string.load)

        // Aligned to the bottom of the Box, the button sits over the column instead of coming
        // after the list; a tap tracks the event before it navigates.
        UppercaseButton(
            color = ColorPalette.paletteColor17,
            text = buttonText,
            onClick = {
                // analytics
                viewModel.storage.tracker.track(BaseEvent(null, "airtime_load_karein_btn"))

                navController.navigate("airtime_load_options_screen")
            },
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = AppDimens.buttonBottomPadding),
            colors = ButtonDefaults.buttonColors(AppTheme.colors.primary, AppTheme.colors.primary)
        )
    }

    // Either an Empty network result or a Completed history state is enough to turn this flag on.
    showNoInternetScreen(stringResource(R.string.no_internet_error), ColorPalette.paletteColor18, ColorPalette.paletteColor12, networkState.value is ApiResult.Empty || viewModelState.value is HistoryUiState.Completed)

    // Either a ServerError network result or an Error history state is enough to turn this flag
    // on.
    NetworkErrorScreen(stringResource(R.string.network_error), ColorPalette.paletteColor18, ColorPalette.paletteColor12, networkState.value is ApiResult.ServerError || viewModelState.value is HistoryUiState.Error)
}
