/*
 * Renders the airtime introduction screen. On first composition it asks the view model for intro
 * data and the first history page. On each recomposition it copies any finished result into
 * remembered local state and then calls the matching reset method on the view model. History items
 * are grouped by the theme's date format into a pair of a has-more flag and a grouped map. The
 * content composable receives these holders plus a shared sheet-content slot, so it can fill and
 * open the modal bottom sheet that wraps the scaffold.
 */
package app.airtime.intro

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import airtime.state.LocalAirtimeBannerProperties
import com.tech.bazaar.airtime.data.event.AirtimeEvent
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.home.viewmodel.HistoryUiState as HistoryState
import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel
import airtime.theme.AirtimeThemeHolder
import wallet.BalanceState
import app.transactions.TransactionHistory as HistoryItem
import kotlinx.coroutines.launch
import result2.ApiResult as UiState
import theme.Dimens

/**
 * The Scaffold content lambda below ignores its padding argument, which this lint check would
 * otherwise flag.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AirtimeIntroductionScreen(
    navController: NavHostController,
    sharedViewModel: AirtimeSharedViewModel,
    introScreenViewModel: IntroScreenViewModel = hiltViewModel(),
) {

    val bannerProperties = LocalAirtimeBannerProperties.current
    val showFreeCoinBanner = bannerProperties.showFreeCoinBanner
    val showPayLaterBanner = bannerProperties.showPayLaterBanner

    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    val scope = rememberCoroutineScope()
    val selectedHistoryItem = remember { mutableStateOf<HistoryItem?>(null) }

    // Keyed on Unit, so it runs once when the screen enters composition, and it requests history
    // from page 0.
    LaunchedEffect(Unit) {
        introScreenViewModel.loadIntroData()
        introScreenViewModel.loadHistory(0)
    }

    val historyState = introScreenViewModel.uiState
    val state = introScreenViewModel.historyState

    // Seeded from the result's data at first composition; afterwards only a DataResult overwrites
    // it, so an Error leaves the last data shown.
    val introData = remember { mutableStateOf(state.value.data) }
    val localeConfig = AirtimeThemeHolder.LocalAirtimeTheme.current.dateFormat
    // first is whether more history pages exist and second is the grouped map; it starts as false
    // with groupHistory applied to null.
    val groupedHistory = remember {
        mutableStateOf<Pair<Boolean, Map<String, List<HistoryItem>>>>(
            Pair(false, IntroScreenViewModel.groupHistory(null, localeConfig)),
        )
    }
    // Content shown inside the bottom sheet; null while nothing is set.
    val bottomSheetContent = remember { mutableStateOf<(@Composable () -> Unit)?>(null) }

    // This runs in the composition body on every recomposition; because the data is copied into
    // introData before resetUiState is called, the screen keeps it whatever the reset sets.
    when (state.value) {
        is UiState.DataResult -> {
            introData.value = state.value.data
            introScreenViewModel.resetUiState()
        }

        is UiState.Loading -> {
        }

        is UiState.Error -> {
            introScreenViewModel.resetUiState()
        }

        is UiState.Idle -> {
        }

        is UiState.Empty -> {
        }
        else -> {}
    }

    when (historyState.value) {
        is HistoryState.Loaded -> {
            // Cast again because historyState.value is read through State each time and is not
            // smart-cast.
            val hasMore = (historyState.value as HistoryState.Loaded).hasMore
            val history = IntroScreenViewModel.groupHistory(
                (historyState.value as HistoryState.Loaded).items,
                localeConfig,
            )
            // Replaces, rather than merges, the previous grouping with one built from this Loaded
            // value's items.
            groupedHistory.value = Pair(hasMore, history)
            introScreenViewModel.resetHistoryState()
        }

        is HistoryState.Loading -> {
        }

        is HistoryState.Error -> {
            introScreenViewModel.resetHistoryState()
        }

        is HistoryState.Initial -> {
        }

        is HistoryState.Empty -> {
        }
        else -> {}
    }

    // Back presses are intercepted only while the sheet is visible, and they hide it; otherwise
    // normal back navigation applies.
    BackHandler(enabled = bottomSheetState.isVisible) {
        scope.launch { bottomSheetState.hide() }
    }

    LaunchedEffect(Unit) {
        // Requires the navigation context to implement AirtimeEvent; a null balance leaves the
        // shared balance unchanged.
        val airtimeEvent = navController.context as AirtimeEvent
        airtimeEvent.fetchBalance()?.let { balance ->
            sharedViewModel.updateBalance(BalanceState(balance))
        }
    }

    ModalBottomSheetLayout(
        sheetShape = RoundedCornerShape(topStart = Dimens.cornerRadius, topEnd = Dimens.cornerRadius),
        modifier = Modifier.testTag("bottom_sheet"),
        sheetContent = {
            Box(modifier = Modifier.fillMaxSize()) {
                // Stays empty until the content composable stores a lambda in bottomSheetContent.
                bottomSheetContent.value?.invoke()
            }
        },
        sheetState = bottomSheetState,
    ) {
        Scaffold(
            topBar = {
                AirtimeIntroTopBarContent(navController = navController, sharedViewModel = sharedViewModel)
            },
        ) {
            AirtimeIntroScreenContent(
                isLoading = showFreeCoinBanner,
                showRetry = showPayLaterBanner,
                screenState = introData,
                bannersState = groupedHistory,
                scope = scope,
                contentState = bottomSheetContent,
                sheetState = bottomSheetState,
                viewModel = introScreenViewModel,
                selectedItemState = selectedHistoryItem,
                viewModelState = historyState,
                navController = navController,
                networkState = state,
            )
        }
    }
}
