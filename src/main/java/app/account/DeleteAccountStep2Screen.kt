/*
 * Runs the second step of account deletion: the user picks a reason, then confirms in a dialog
 * that submits the request through the view model. The screen observes the view model's shared
 * state, and one effect turns its Loading, Success and Failure values into local flags for the
 * dialog. It shows each outcome as a toast and calls onLogout on success. The picker writes the
 * chosen reason into vm.reasonInput, and the delete button checks it before raising the confirm
 * flag. Screen entry and each user action are logged through vm.deleteRepository.analytics.
 */
package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import app.obvalia.theme.FontFamilies
import app.ui2.AppTopBar
import app.ui2.Button
import app.theme2.ColorPalette
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.deleteaccount.delete.steptwo.viewmodel.DeleteAccountStep2ViewModel
import com.tech.bazaar.talnevik.deleteaccount.delete.steptwo.viewmodel.submitRequest
import com.tech.bazaar.talnevik.deleteaccount.delete.steptwo.viewmodel.SubmitState as DeleteAccountUIState
import toast.showToast as toast
import lanvono.BaseEvent
import account.ui.AccountDeleteButton
import kotlinx.coroutines.launch
import java.util.HashMap

@Composable
fun DeleteAccountStep2Screen(
    onBackPressed: () -> Unit,
    onLogout: () -> Unit
) {
    // hiltViewModel returns the same instance for this screen's owner across recompositions, so
    // reasonInput and the submit state persist while the screen stays on the back stack.
    val vm: DeleteAccountStep2ViewModel = hiltViewModel()
    val sharedState = vm.sharedState
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // value triggers recomposition and restarts the effect keyed on deleteState.
    val deleteState by sharedState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Set true only by the delete button when a reason is present. Success, failure, cancel and
    // dismiss each reset it to false.
    var showConfirmDialog by remember {
        mutableStateOf(false)
    }

    // Mirrors the Loading state so the dialog can show progress. It is cleared only by Success or
    // Failure.
    var isLoading by remember {
        mutableStateOf(false)
    }

    // Keyed on deleteState, so the block runs again only when a different state value arrives. Any
    // state other than the three handled ones changes nothing.
    LaunchedEffect(deleteState) {
        when (val value = deleteState) {
            is DeleteAccountUIState.Success -> {
                showConfirmDialog = false
                isLoading = false
                context.toast(context.getString(R.string.request_recieved))
                // Called after the toast, so the confirmation is shown before the logout callback
                // takes over navigation.
                onLogout()
            }

            is DeleteAccountUIState.Loading -> {
                // The confirm flag is left as it is, so the dialog stays up while the request
                // runs.
                isLoading = true
            }

            is DeleteAccountUIState.Failure -> {
                showConfirmDialog = false
                isLoading = false
                // The flag is reset to false on failure, so the user can press delete again to
                // retry.
                context.toast(value.message)
            }

            else -> {}
        }
    }

    // For analytics.
    LaunchedEffect(key1 = Unit) {
        // With a Unit key this effect runs once when the screen enters composition, not on each
        // recomposition.
        val params = HashMap<String, String>()
        params["type"] = "delete_account_step_2_screen"
        vm.deleteRepository.analytics.logEvent(
            BaseEvent(
                params,
                "screen_visited"
            )
        )
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            // --- Header ---
            AppTopBar(
                title = stringResource(R.string.delete_karien),
                onBackClicked = onBackPressed,
                action = {},
            )
        },
    ) { innerPadding ->

        // The content scrolls on its own; innerPadding is not applied.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ) {
            DeleteAccountStep2Header()

            Spacer(Modifier.height(24.dp))

            // Reason Select Component
            DeleteReasonPicker(
                onReasonSelect = { reason ->
                    vm.reasonInput.value = reason
                    val params = HashMap<String, String>()
                    params["value"] = reason
                    vm.deleteRepository.analytics.logEvent(
                        BaseEvent(
                            params,
                            "delete_account_reason_select"
                        )
                    )
                },
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            Spacer(Modifier.height(16.dp))

            // An 8dp full-width band in the palette colour that visually separates the reason
            // picker from the buttons.
            Spacer(
                Modifier
                    .height(8.dp)
                    .background(ColorPalette.paletteColor5)
                    .fillMaxWidth()
            )

            Spacer(Modifier.height(24.dp))

            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.go_back), onClick = {
                    vm.deleteRepository.analytics.logEvent(BaseEvent(null,"delete_account_back_cta"))
                    onBackPressed()
                },
                textStyle = TextStyle(
                    color = ColorPalette.paletteColor18,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(
                        Font(R.font.intersemibold)
                    ),
                    letterSpacing = 1.2.em
                )
            )

            Spacer(Modifier.height(16.dp))

            AccountDeleteButton(
                onClick = {
                    vm.deleteRepository.analytics.logEvent(BaseEvent(null,"delete_account_step2_cta"))
                    if (vm.reasonInput.value.length > 0) {
                        showConfirmDialog = true
                    } else {
                        context.toast(context.getString(R.string.reason_not_selected))
                    }
                }
            )

            // The regular span style sets colour, size and spacing for the warning text.
            val regularSpanStyle = SpanStyle(
                color = ColorPalette.paletteColor12,
                fontSize = 14.sp,
                fontFamily = FontFamily(FontFamilies.interRegular),
                letterSpacing = 0.16.em
            )
            // copy changes only the font family, so the bold middle part keeps the same colour,
            // size and letter spacing.
            val semiBoldSpanStyle = regularSpanStyle.copy(fontFamily = FontFamily(Font(R.font.intersemibold)))
            // Joins three warning parts. The middle part gets a space on each side, so "A", "B"
            // and "C" become "A B C" with only B in semibold.
            val text = buildAnnotatedString {
                withStyle(regularSpanStyle) {
                    append(stringResource(R.string.delete_account_warning_p1))
                }
                withStyle(semiBoldSpanStyle) {
                    append(" ${stringResource(R.string.delete_account_warning_p2)} ")
                }
                withStyle(regularSpanStyle) {
                    append(stringResource(R.string.delete_account_warning_p3))
                }
            }

            // The confirm click calls submitRequest. The resulting Loading, Success or Failure
            // value returns through sharedState to the effect above, which updates isLoading and
            // showConfirmDialog for this call.
            ConfirmationDialog(
                title = stringResource(R.string.account_delete_karein),
                iconRes = R.drawable.ic_delete_account,
                description = text,
                content = {},
                isLoading = isLoading,
                showNegative = showConfirmDialog,
                positiveButtonTitle = "Confirm",
                onPositiveClick = {
                    vm.deleteRepository.analytics.logEvent(BaseEvent(null,"delete_account_confirm_clicked"))
                    vm.submitRequest()
                },
                negativeAction = {
                    vm.deleteRepository.analytics.logEvent(BaseEvent(null,"delete_account_cancel_clicked"))
                    showConfirmDialog = false
                },
                negativeButtonTitle = "Cancel",
                onDismissRequest = {
                    showConfirmDialog = false
                },
            )
        }
    }
}
