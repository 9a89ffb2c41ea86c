/*
 * Suspend function object that sets the network view model's telco config state to Loading without
 * making any call.
 */
package app.packages.viewmodel

import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageNetworkViewModel
import kotlinx.coroutines.CoroutineScope
import result2.ApiResult

internal class ResetResultStateCoroutine(private val viewModel: PackageNetworkViewModel): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.telcoConfigState.value = ApiResult.Loading()
    }
}
