/*
 * Shows the networks a user can pick for a package load and passes the pick on to the package type
 * screen. Config data comes from PackageNetworkViewModel's telcoConfigState. Each composition
 * copies the data of a DataResult, ServerError, ListResult or Empty state into a saveable local
 * holder, so a Loading state keeps the last list on screen. The chosen config lives in local state
 * seeded from the shared view model. It is cleared on first entry and written back to the shared
 * view model only when Next is pressed.
 */
package airtime.packages.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavHostController

import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageNetworkViewModel
import com.tech.bazaar.talnevik.R

import app.components.ProgressLoader as LoadingView
import app.feedback.UppercaseButton

import app.theme2.AppTheme

import androidx.compose.material.Text as HeadingText

import java.util.Locale

import result2.ApiResult

import theme.AppColors
import theme.Dimens

import app.airtime.ui.TelcoConfigGrid
import app.airtime.ui.TopBar

@Composable
fun PackageNetworkScreen(
    navController: NavHostController,
    viewModel: PackageNetworkViewModel = viewModel(),
    airtimeSharedViewModel: AirtimeSharedViewModel,
) {
    val resultState = viewModel.telcoConfigState
    val result = rememberSaveable { mutableStateOf(resultState.value.data) }
    // A DataResult is copied and then acknowledged with onDataResult(). Loading, and any state not
    // listed, leaves result unchanged, so the grid keeps its previous items.
    when (resultState.value) {
        is ApiResult.Loading -> {}
        is ApiResult.DataResult -> {
            result.value = resultState.value.data
            viewModel.onDataResult()
        }

        is ApiResult.ServerError,
        is ApiResult.ListResult,
        is ApiResult.Empty -> {
            result.value = resultState.value.data
        }
        else -> {}
    }

    // This uses plain remember, not rememberSaveable, so after the screen is recreated it starts
    // again from the shared view model's telcoConfigState. Because the saved Cell flag is then
    // already true, the effect below does not clear it.
    val selected = remember {
        mutableStateOf<TelcoConfig?>(airtimeSharedViewModel.telcoConfigState.value)
    }

    val Cell = rememberSaveable { mutableStateOf(false) }

    // Clears the selection and reloads the configs only once per saved state
    LaunchedEffect(Unit) {
        if (!Cell.value) {
            selected.value = null
            viewModel.refreshConfig()
            Cell.value = true
        }
    }
    // Back reports the current route to the shared view model before popping the back stack. When
    // there is no current destination, an empty string is reported instead.
    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.load_options_packages),
                onBack = {
                    val route = navController.currentDestination?.route ?: ""
                    airtimeSharedViewModel.trackBackButtonClick(route)
                    navController.popBackStack()
                }
            )
        }
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = Dimens.VERTICAL_SPACE)
        ) {
            HeadingText(
                text = stringResource(R.string.networks)
                    .uppercase(Locale.ROOT),
                modifier = Modifier.padding(top = Dimens.SMALL_SPACE),
                style = AppTheme.typography.caption
                    .copy(fontSize = 12.sp, letterSpacing = 2.14.sp)
                    .copy(color = AppColors.textDark)
            )
            // isSelected is true only while the state is ListResult. A tap replaces the local
            // selection, whose telcoId is fed back as selectedType, and a non-null selection
            // enables Next.
            TelcoConfigGrid(
                isSelected = resultState.value is ApiResult.ListResult,
                selectedType = selected.value?.telcoId,
                items = result.value,
                onItemClickListener = { selected.value = it },
                highlight = false
            )
            // weight(1f) gives the Box the Column's leftover height, so the button aligned to
            // BottomCenter sits at the bottom of the screen.
            Box(Modifier.weight(1f)) {
                // Next copies the local choice into the shared view model before navigating. The
                // button is disabled while nothing is selected, so this click never writes a null
                // selection.
                UppercaseButton(
                    textColor = AppColors.buttonText,
                    text = stringResource(R.string.next),
                    onClick = {
                        airtimeSharedViewModel.updateTelcoConfig(selected.value)
                        navController.navigate("airtime_packages_type_screen")
                    },
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(Dimens.VERTICAL_SPACE)
                        .align(Alignment.BottomCenter)
                        .testTag("next_button"),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AppTheme.colors.primary,
                        contentColor = AppTheme.colors.primary
                    ),
                    enabled = selected.value != null
                )
            }
        }
        // Drawn after the Column in the same content, so it covers the list and the button while
        // visible: while the fetch's placeholders (ListResult) show; Loading follows a taken result.
        LoadingView(
            backgroundColor = AppColors.overlay,
            color = AppColors.textDark,
            isLoading = resultState.value is ApiResult.ListResult
        )
    }
}
