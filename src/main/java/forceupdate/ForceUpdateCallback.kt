package forceupdate

import appinfo.AppInfoSource
import com.tech.bazaar.talnevik.home.viewmodel.TalneVikViewModel

/**
 * Answers the ledger tab's app-version check: posts to the view model's loadingState whether the
 * installed version is below the forced one. A document without a forced version, or a failed
 * read, changes nothing.
 */
class ForceUpdateCallback(private val viewModel: TalneVikViewModel) {
    fun onVersion(forceVersion: Any?) {
        val forced = forceVersion?.toString()?.toLongOrNull() ?: return
        val installed = AppInfoSource(viewModel.getApplication()).versionCode().toLong()
        viewModel.loadingState.value = installed < forced
    }

    fun onFailure(e: Exception) {
        e.message
    }
}
