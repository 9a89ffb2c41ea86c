/*
 * Builds the activate button's click callback. It logs an analytics event and launches
 * SetPackageDetailCoroutine on the shared view model's scope with the package and the phone
 * number. Then it either marks the input valid or shows a toast.
 */
package airtime.packages.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel
import com.tech.bazaar.talnevik.R
import lanvono.BaseEvent
import kotlinx.coroutines.launch
import airtime.state.SetPackageDetailCoroutine

@Suppress("FunctionName")
fun ActivateButtonHandler(
    viewModel: PackageDetailViewModel,
    phoneNumberState: MutableState<String>,
    sharedViewModel: AirtimeSharedViewModel,
    packageInfo: PackageInfo,
    isValidState: MutableState<Boolean>,
    context: Context
): () -> Unit {
    return {
        val analytics = viewModel.analytics
        analytics.tracker.track(BaseEvent(null, "packages_detail_activate_btn"))
        val phoneNumber = phoneNumberState.value
        // The launch is not awaited, so the length check below runs at once and does not depend on
        // it. The phone number is read beforehand, so the coroutine gets the value from the moment
        // of the click.
        sharedViewModel.viewModelScope.launch {
            SetPackageDetailCoroutine(packageInfo, sharedViewModel, phoneNumber).invokeSuspend()
        }
        // Only a length of exactly 11 characters, counted on the stored text, sets isValidState.
        // Any other length, including empty, leaves it unchanged and shows a short toast.
        if (phoneNumberState.value.count() == 11) {
            isValidState.value = true
        } else {
            Toast.makeText(context, R.string.valid_phone_number, Toast.LENGTH_SHORT).show()
        }
    }
}
