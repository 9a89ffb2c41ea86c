/*
 * Shows the wallet ledger history as a scrollable list, built from the view model's historyEntries
 * state. The screen keeps its own copy of the last ledger response, so a Loading state leaves the
 * current rows on screen while a page is fetched. The first page is requested once on entry. Later
 * pages are requested from a button below the final row while the response reports more entries.
 * No-internet and error overlays appear according to the current state.
 */
package app.wallet.ledger

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.wallet.data.remote.source.wallet_history.model.WalletLedgerResponseModel
import com.tech.bazaar.wallet.ui.history.viewmodel.WalletHistoryViewModel
import kotlinx.coroutines.launch
import app.theme2.ColorPalette
import app.theme2.AppDimens
import app.feedback.NetworkErrorScreen
import app.feedback.showNoInternetScreen
import app.ui2.AppTopBar
import billing.history.detail.RenderEmpty
import uistate.UiState

/**
 * A text-only button centered horizontally; the caller decides when it appears and what a tap
 * does.
 */
@Composable
fun LoadMoreButton(onLoadMore: () -> Unit) {
    // The full-width Column supplies the ColumnScope that lets the text be aligned to the
    // horizontal center.
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = "Load more",
            color = ColorPalette.paletteColor17,
            style = MaterialTheme.typography.h6,
            modifier = Modifier
                .clickable { onLoadMore() }
                .wrapContentSize()
                .padding(bottom = AppDimens.contentPadding)
                .align(Alignment.CenterHorizontally)
        )
    }
}

@Composable
fun WalletLedgerScreen(
    navController: NavController,
    walletHistoryViewModel: WalletHistoryViewModel = viewModel()
) {
    val historyResponseState by walletHistoryViewModel.historyEntries
    // Seeded once from the state's initial data. After that it is overwritten during composition
    // by every non-Loading state, including NoInternet and Error, which carry data of their own.
    var response by remember { mutableStateOf(historyResponseState.data) }

    when (val state = historyResponseState) {
        is UiState.NoInternet -> response = state.data
        is UiState.Error -> response = state.data
        is UiState.Loading -> {
            // Keeps the previously loaded data
        }

        is UiState.Success -> response = state.data
    }

    // Load initial data
    LaunchedEffect(Unit) {
        // The size is read when the effect starts, so on first entry it is 0 unless the initial
        // state already held entries.
        val currentSize = response?.ledgerList?.size ?: 0
        // This is launched in viewModelScope rather than the effect's own scope, so the request
        // keeps running even if the screen leaves composition.
        walletHistoryViewModel.viewModelScope.launch {
            loadLedgerPage(
                currentSize = currentSize,
                walletHistoryViewModel
            )
        }
    }

    // The two overlays at the end of content are composed after the list, so when visible they
    // draw over it rather than replacing it.
    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(id = R.string.coins_ka_record),
                action = {},
                onBackClicked = {
                    val context = navController.context
                    (context as Activity).onBackPressed()
                }
            )
        },
        content = {
            val listState = rememberLazyListState()
            response?.ledgerList?.let { responseData ->
                if (responseData.isEmpty()) {
                    // An empty list shows the empty view. A null response or null ledgerList shows
                    // nothing in this area.
                    RenderEmpty()
                } else {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("ledgerList"),
                        state = listState
                    ) {
                        // The count-based items overload indexes into responseData, the list
                        // captured when this content lambda last ran.
                        items(responseData.size) { index ->
                            val item = responseData[index]
                            LedgerItem(item)
                            // A divider separates rows but is left off after the last one, whose
                            // slot may instead hold the Load more button.
                            if (index != responseData.size - 1) {
                                Divider(
                                    modifier = Modifier.padding(
                                        start = AppDimens.dividerStartPadding, end = AppDimens.contentPadding
                                    ), color = ColorPalette.paletteColor9
                                )
                            } else {
                                // For example, with 20 rows and hasMore true, row index 19 shows
                                // no divider but renders the button, and a tap requests with
                                // currentSize 20.
                                if (response?.hasMore == true) {
                                    LoadMoreButton {
                                        // The size is read at tap time from the current response
                                        // rather than the captured list, so the offset matches the
                                        // rows held when the user taps.
                                        val currentSize = response?.ledgerList?.size ?: 0
                                        walletHistoryViewModel.viewModelScope.launch {
                                            loadLedgerPage(
                                                currentSize = currentSize,
                                                walletHistoryViewModel
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            showNoInternetScreen(
                text = stringResource(R.string.no_internet_message),
                backgroundColor = ColorPalette.paletteColor18,
                contentColor = ColorPalette.paletteColor12,
                isVisible = historyResponseState is UiState.NoInternet
            )

            NetworkErrorScreen(
                text = stringResource(R.string.internet_error),
                color = ColorPalette.paletteColor18,
                color2 = ColorPalette.paletteColor12,
                boolean = historyResponseState is UiState.Error
            )
        }
    )
}
