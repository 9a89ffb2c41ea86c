/*
 * Shows a package's details and runs its purchase flow, driven by the view model's result state.
 * Each composition reads model.resultState and reacts to it. A DataResult logs success and
 * notifies the host activity, and a ServerError logs the failure message. The same result sets
 * which of three dialogs is visible: confirm, success or failure. Confirming starts
 * initiatePackage with the phone number and confirmation flag held in state shared with
 * ActivatePackageContent, and the success and failure dialogs both navigate back to the home
 * route.
 */
package airtime.packages.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavController
import app.airtime.ui.ActionDialog
import app.airtime.ui.TopBar
import app.airtime.ui.showConfirmDialog
import app.airtime.ui.showLoadDetails
import app.airtime.ui.showLoadFailure
import app.payment.PurchaseResultListener
import app.sync.LoadType
import app.theme2.AppDimens
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel
import com.tech.bazaar.talnevik.R
import transaction.PackageTransactionError
import lanvono.BaseEvent
import kotlinx.coroutines.launch
import result2.ApiResult

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PackageDetailContent(
    packageInfo: PackageInfo,
    navController: NavController,
    scrollState: ScrollState = rememberScrollState(),
    model: PackageDetailViewModel = viewModel(),
    sharedViewModel: AirtimeSharedViewModel
) {

    val context = LocalContext.current
    // Drives the confirmation dialog's visibility; the same holder is handed to
    // ActivatePackageContent as its loadingState.
    var showPackageConfirmationDialog = remember { mutableStateOf(false) }
    // Shared with ActivatePackageContent as numberState; the confirm action reads its current
    // value as the number to charge.
    var phoneNumber = remember { mutableStateOf("") }
    // Read on every composition; the when block and every dialog's visibility below key off this
    // one value.
    var result = model.resultState.value
    // Seeded from the first composition's result and then overwritten by the DataResult and
    // ServerError branches, so it keeps the last such data through other results.
    var errorResponse = remember { mutableStateOf(result.data) }
    val balanceState = remember { sharedViewModel.balanceState }
    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val analyticsService = model.analytics.tracker
    val analyticsHolder = model.analytics

    // Runs in the composition body, so a branch runs again on each recomposition while the result
    // stays the same type.
    when (result) {
        is ApiResult.DataResult -> {
            // The success event takes amount and package name from the shared balance state, not
            // from the result data.
            val amount = balanceState.value.loadAmount.toString()
            val packageName = balanceState.value.packageName.toString()
            analyticsService.track(BaseEvent(
                mutableMapOf(
                    "what_amount" to amount,
                    "what_package" to packageName
                ),
                "package_transaction_success"
            ))
            errorResponse.value = result.data
            // Let the host activity react to the successful purchase
            val hostActivity = navController.context as? PurchaseResultListener
            // The safe cast means nothing is called when the navigation context does not implement
            // PurchaseResultListener.
            hostActivity?.onPurchaseSuccess()
        }
        is ApiResult.ServerError -> {
            errorResponse.value = result.data
            // A null error gives the string "null" for what_failure, because toString on a null
            // value returns "null"; non-null data of another type makes this cast throw.
            val error_type = errorResponse.value as PackageTransactionError?
            analyticsService.track(BaseEvent(
                mutableMapOf("what_failure" to error_type?.errorMessage.toString()),
                "package_transaction_failed"
            ))
        }
        else -> {
        }
    }

    // Stays visible and cancelable while the result is a ListResult, even after the flag is reset,
    // until the result changes.
    showConfirmDialog(
        cancelable = result is ApiResult.ListResult,
        type = LoadType.PACKAGE,
        visible = showPackageConfirmationDialog.value || result is ApiResult.ListResult,
        content = {
            showLoadDetails(LoadType.PACKAGE, balanceState.value, showDivider = true)
        },
        positiveAction = {
            analyticsHolder.tracker.track(BaseEvent(hashMapOf("actionType" to "confirm"), "airtime_trx_dialog_btn"))
            showPackageConfirmationDialog.value = false
            val enteredNumber = phoneNumber.value
            val amount = balanceState.value.price.toString()
            model.viewModelScope.launch {
                // Runs in viewModelScope, so the call is not cancelled when this screen leaves
                // composition; the amount is the price as text, e.g. 150.0 gives "150.0".
                model.initiatePackage(amount, enteredNumber, packageInfo)
            }
        },
        negativeAction = {
            analyticsHolder.tracker.track(BaseEvent(hashMapOf("actionType" to "cancel"), "airtime_trx_dialog_btn"))
            showPackageConfirmationDialog.value = false
        }
    )

    // Shown only while the result is a DataResult; confirming clears the stack back to the home
    // route.
    ActionDialog(
        title = stringResource(R.string.package_successfully),
        visible = result is ApiResult.DataResult,
        content = {
            showLoadDetails(LoadType.PACKAGE, balanceState.value)
        },
        positiveAction = {
            navController.navigate("airtime_home_screen", ClearBackStackOptions)
        }
    )

    // The title is the stored error's message, or "null" when there is none; closing uses
    // ReturnToHomeOptions, which does not set single-top.
    showLoadFailure(
        visible = result is ApiResult.ServerError,
        title = (errorResponse.value as PackageTransactionError?)?.errorMessage.toString(),
        positiveAction =  {
            analyticsHolder.tracker.track(BaseEvent(null, "airtime_trx_error_dialog_btn"))
            navController.navigate("airtime_home_screen", ReturnToHomeOptions)
        },
        messageId = R.string.close,
    )

    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.recharge_details),
                onBack = RechargeDetailsAction(navController, sharedViewModel)
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = AppDimens.screenPadding)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Surface(
                modifier = Modifier,
                shape = RoundedCornerShape(AppDimens.cornerRadius),
                color = MaterialTheme.colorScheme.surface,
                elevation = 0.dp
            ) {
                // PackageDetailsContent returns a composable function, which the trailing
                // parentheses invoke here.
                PackageDetailsContent(packageInfo, sharedViewModel)()
            }
            Surface(
                modifier = Modifier
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .padding(top = AppDimens.screenPadding),
                elevation = 0.dp
            )
            {
                // Gets the same number and flag holders as the confirm dialog, so what it writes
                // there is what positiveAction later uses.
                ActivatePackageContent(
                    numberState = phoneNumber,
                    initialNumber = "0300 0000000",
                    packageInfo = packageInfo,
                    sharedViewModel = sharedViewModel,
                    scope = coroutineScope,
                    scrollState = scrollState,
                    detailViewModel = model,
                    loadingState = showPackageConfirmationDialog,
                    context = context
                )
            }
        }
    }
}
