/*
 * Suspend function object that asks the repository for a package for one phone number and provider
 * code. It writes an empty ListResult and then the repository's answer to the detail view model's
 * result state.
 */
package app.packages.viewmodel

import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel
import kotlinx.coroutines.CoroutineScope
import result2.ApiResult

internal class InitiatePackageCoroutine(private val viewModel: PackageDetailViewModel, private val phoneNumber: String, private val providerCode: String, private val packageInfo: PackageInfo): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Clears the previous result before the request, so observers never see it during the
        // call.
        viewModel.resultState.value = ApiResult.ListResult()
        viewModel.resultState.value = viewModel.packageRepository.fetchPackage(phoneNumber, providerCode, packageInfo)
    }
}
