/*
 * Shows the catalogue's category grid, and decides whether to reuse categories cached in the
 * shared view model or to load them again. A first LaunchedEffect picks the load path. The `when`
 * on `uiState` then copies each Success or Error result into local state and the shared cache, and
 * calls `updateCatalogueScreenStateToIdle`. The Scaffold draws the banner, the grid, the order
 * label and the cart button, plus the empty and no-internet overlays. Scrolling the grid can start
 * `resetSession`, and a DisposableEffect attaches the logout callback for as long as the screen
 * stays composed.
 */
package app.navigation

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavController
import app.mapper.prefsToAddress
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.ui.order.ViewOrderButton
import app.category.ui.CategoryBanner
import app.category.ui.CategoryGrid
import app.category.ui.OrderConfirmationView
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.cart.viewmodel.CartViewModel
import com.calvetec.tech.obvalia.ui.catalog.viewmodel.CatalogueUiState
import com.calvetec.tech.obvalia.ui.catalog.viewmodel.CatalogueViewModel
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import com.calvetec.tech.obvalia.ui.model.order.OrderConfirmationDataModel
import com.tech.bazaar.talnevik.R
import app.feedback.showAnimatedLabel
import app.feedback.showNoInternetList
import app.feedback.showNoInternetScreen
import com.calvetec.tech.obvalia.ui.catalog.viewmodel.getCatalogue
import com.calvetec.tech.obvalia.ui.catalog.viewmodel.getCatalogueInBackground
import app.feedback.TopBarWithBack

@Composable
internal fun CatalogueListScreen(
    navController: NavController,
    martSharedViewModel: MartSharedViewModel,
    catalogueViewModel: CatalogueViewModel = viewModel(),
    orderConfirmationDataModel: OrderConfirmationDataModel?,
    mCartViewModel: CartViewModel = viewModel(),
) {
    val state = catalogueViewModel.uiState
    // `remember` keeps the same state object across recompositions, so later reads of `.value`
    // follow changes made through the shared view model.
    val selectedAddress = remember { martSharedViewModel.cartState }
    val visible = remember { martSharedViewModel.isLoadingState }
    val context = LocalContext.current
    val showNoInternet = remember { mutableStateOf(false) }
    // Placeholder items shown until real categories arrive
    val remoteCategories = rememberSaveable {
        val sample = CategoryModel("id", "title", "imageId", "imageurl", true, null, emptyList())
        mutableStateOf(listOf(sample, sample, sample, sample, sample, sample))
    }

    LaunchedEffect(Unit) {

        // The cart's address is used first, then the stored address prefs; if neither exists,
        // `address` is null and is passed on as null.
        val address = selectedAddress.value?.let { prefsToAddress(it) }
            ?: martSharedViewModel.storePrefs?.addressPrefs?.let { prefsToAddress(it) }

        when {
            // A non-empty category cache with no order confirmation shows the cache at once and
            // refreshes in the background. Any other case does a full load. For example, coming
            // back with a confirmation model always takes the `getCatalogue` branch, even when
            // categories are cached.
            !martSharedViewModel.categories.isNullOrEmpty() && orderConfirmationDataModel == null -> {
                remoteCategories.value = martSharedViewModel.categories!!
                catalogueViewModel.updateCatalogueScreenStateToIdle()
                catalogueViewModel.getCatalogueInBackground(address)
            }
            else -> {
                catalogueViewModel.getCatalogue(address)
            }
        }
    }

    // This `when` runs during composition, so it repeats on every recomposition while the state is
    // still Success or Error.
    when (state.value) {
        is CatalogueUiState.Success -> {
            // Filling the shared cache here lets the next visit take the cached branch of the
            // first LaunchedEffect.
            martSharedViewModel.categories =
                (state.value as CatalogueUiState.Success).categories.toMutableList()
            remoteCategories.value =
                (state.value as CatalogueUiState.Success).categories
            showNoInternet.value = false
            catalogueViewModel.updateCatalogueScreenStateToIdle()
        }

        is CatalogueUiState.Error -> {
            // Emptying the list removes the six placeholder items, so the empty-list overlay can
            // appear on a later Loading state.
            remoteCategories.value = listOf()
            // Only error code -100 turns on the no-internet screen; any other code just shows the
            // toast.
            showNoInternet.value = (state.value as CatalogueUiState.Error).code == -100
            Toast.makeText(
                context,
                (state.value as CatalogueUiState.Error).message,
                Toast.LENGTH_SHORT
            ).show()
            catalogueViewModel.updateCatalogueScreenStateToIdle()
        }

        else -> {}
    }

    Scaffold(
        topBar = {
            TopBarWithBack(
                title = stringResource(id = R.string.easy_mart),
                actionIcon = R.drawable.ic_icn_orderhistory,
                showBackButton = false,
                onBackClick = NoOpAction,
                onActionClick = OrderHistoryClickAction(catalogueViewModel, navController)
            )
        }
    ) {
        // Never cleared here: once set, resetSession has run once for this screen.
        val loading = remember { mutableStateOf(false) }

        Column {
            CategoryBanner()
            Box {
                val gridState = rememberLazyGridState()
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("catalogList"),
                ) {
                    // `selected` is true only while the state is `Empty`. The order confirmation
                    // content is handed to the grid as a slot.
                    CategoryGrid(
                        categories = remoteCategories.value,
                        selected = state.value is CatalogueUiState.Empty,
                        orderSuccessContent = {
                            OrderConfirmationView.showOrderConfirmation(visible.value, orderConfirmationDataModel)
                        },
                        state = gridState,
                        onItemClickListener = CategoryClickAction(catalogueViewModel, navController)
                    )
                }

                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = AppDimens.screenPadding)
                ) {
                    // The label shows only when the shared `selectedState` equals exactly 1.
                    showAnimatedLabel(
                        text = stringResource(id = R.string.order_details),
                        isVisible = martSharedViewModel.selectedState.value == 1
                    )
                }

                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(end = AppDimens.screenPadding, bottom = AppDimens.bottomPadding)
                ) {
                    // The badge count is the number of keys in `itemsByKey`, not a sum of
                    // quantities.
                    ViewOrderButton(
                        martSharedViewModel.itemsByKey.size,
                        onClick = ViewCartAction(mCartViewModel, navController)
                    )
                }

                // The check looks for index 1 exactly: if a fast scroll skips straight past it,
                // `loading` stays false until the grid later rests with item 1 first.
                if (gridState.firstVisibleItemIndex == 1)
                    loading.value = true

                // Keyed on `loading`, this effect restarts only when the flag changes, so
                // `resetSession` runs just once, when the flag first becomes true.
                LaunchedEffect(loading.value) {
                    if (loading.value) martSharedViewModel.resetSession()
                }
            }
        }

        // With the six placeholders in place, this overlay cannot appear on first load; it needs
        // an empty list and a Loading state at the same time.
        showNoInternetList(
            isNoInternetConnected = (state.value is CatalogueUiState.Loading && remoteCategories.value.isEmpty()),
            textId = R.string.no_categories_available,
            iconId = R.drawable.ic_no_orders
        )
        showNoInternetScreen(
            backgroundColor = ColorPalette.paletteColor1,
            contentColor = ColorPalette.paletteColor2,
            isVisible = showNoInternet.value
        )
    }

    // The DisposableEffect lambda must return a DisposableEffectResult, so `UserLogoutCallback`
    // supplies the dispose handler. Compose calls it when the lifecycle owner changes or the
    // screen leaves composition.
    DisposableEffect(LocalLifecycleOwner.current) {
        UserLogoutCallback(martSharedViewModel)
    }
}
