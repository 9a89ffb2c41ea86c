/*
 * Suspend function object that loads packages of one Telco type into the types view model's
 * packages state. It first shows twenty placeholder entries, then the repository's result.
 */
package app.packages.viewmodel

import app.airtime.mapper.toPackageInfos
import app.airtime.testdata.createPackageInfo
import app.model.enums.Telco
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackagesTypeViewModel
import kotlinx.coroutines.CoroutineScope
import result2.ApiResult

internal class LoadPackageTypeCoroutine(private val viewModel: PackagesTypeViewModel, private val packageType: Telco): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This alias points to the view model's own state object, so both writes below reach its
        // observers.
        val resultState = viewModel.packagesState
        // Placeholder packages shown while the real ones load
        resultState.value = ApiResult.ListResult(
            listOf(createPackageInfo(), createPackageInfo(), createPackageInfo(), createPackageInfo(), createPackageInfo(), createPackageInfo(), createPackageInfo(), createPackageInfo(), createPackageInfo(), createPackageInfo(), createPackageInfo(), createPackageInfo(), createPackageInfo(), createPackageInfo(), createPackageInfo(), createPackageInfo(), createPackageInfo(), createPackageInfo(), createPackageInfo(), createPackageInfo()).toPackageInfos(),
        )
        val result = viewModel.packageRepository.fetchPackageTypes(packageType)
        // Publishes the repository result as returned, whether success or failure, with no mapping
        // or filtering.
        resultState.value = result
    }
}
