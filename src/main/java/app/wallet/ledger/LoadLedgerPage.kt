package app.wallet.ledger

import com.tech.bazaar.common.network.NoConnectivityException
import com.tech.bazaar.wallet.ui.history.viewmodel.WalletHistoryViewModel
import uistate.UiState
import java.io.IOException

/** Rows the ledger asks for at a time. */
private const val LEDGER_PAGE_SIZE = 20

/**
 * Loads the ledger page that follows the [currentSize] rows already shown and appends it to them;
 * every state keeps the rows shown so far.
 */
suspend fun loadLedgerPage(currentSize: Int, viewModel: WalletHistoryViewModel) {
    val shown = viewModel.historyEntries.value.data
    viewModel.historyEntries.value = UiState.Loading(shown)
    viewModel.historyEntries.value = try {
        val response = viewModel.historyRepository.getWalletLedger(currentSize / LEDGER_PAGE_SIZE, LEDGER_PAGE_SIZE)
        val page = response.body()?.responseData
        if (!response.isSuccessful || page == null) UiState.Error(shown, response.message())
        else UiState.Success(page.copy(ledgerList = shown?.ledgerList.orEmpty().take(currentSize) + page.ledgerList.orEmpty()))
    } catch (e: NoConnectivityException) {
        UiState.NoInternet(shown)
    } catch (e: IOException) {
        UiState.Error(shown, e.message)
    }
}
