/*
 * Suspend function object, meant to be launched as a coroutine, that fills the network view
 * model's telco config state. It first publishes placeholder configs, then asks the airtime use
 * case for the real ones. Non-null DataResult data is republished with adjusted statuses. Any
 * other result replaces the placeholders unchanged.
 */
package app.packages.viewmodel

import app.airtime.mapper.toTelcoConfigs
import app.airtime.testdata.createAllTelcoConfigurations
import app.model.enums.TelcoStatus
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageNetworkViewModel
import kotlinx.coroutines.CoroutineScope
import result2.ApiResult

internal class FetchTelcoConfigCoroutine(private val viewModel: PackageNetworkViewModel): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Placeholder configurations shown while the real ones load
        viewModel.telcoConfigState.value = ApiResult.ListResult(
            createAllTelcoConfigurations().toTelcoConfigs(),
        )
        val result = viewModel.airtimeUseCase.getTelcoConfigurations()
        // A result that is not a DataResult, or one whose data is null, takes the else branch.
        val apiResult = if (result !is ApiResult.DataResult) null else result
        val data = apiResult?.data
        if (data != null) {
            viewModel.telcoConfigState.value = ApiResult.DataResult(
                data = data.map { config ->
                    // An active telco that is not enabled is shown as temporarily down
                    val status = when {
                        config.status == TelcoStatus.ACTIVE && config.isPackageAvailable -> TelcoStatus.ACTIVE
                        config.status == TelcoStatus.ACTIVE && !config.isPackageAvailable -> TelcoStatus.TEMPORARILY_DOWN
                        else -> config.status
                    }
                    // Only status changes. For example, ACTIVE with no package becomes
                    // TEMPORARILY_DOWN, and other statuses pass through.
                    config.copy(status = status)
                },
            )
        } else {
            viewModel.telcoConfigState.value = result
        }
    }
}
