package forceupdate

import appinfo.AppInfoSource
import com.tech.bazaar.talnevik.home.viewmodel.TalneVikViewModel

/**
 * Answers the ledger tab's app-version check: posts true to the view model's loadingState when the
 * installed version is below the forced one. An up-to-date build, a document without a forced
 * version, or a failed read, changes nothing.
 */
class ForceUpdateCallback(private val viewModel: TalneVikViewModel) {
    fun onVersion(forceVersion: Any?) {
        val forced = forceVersion?.toString()?.toLongOrNull() ?: return
        val installed = AppInfoSource(viewModel.getApplication()).versionCode().toLong()
        // Posted only when the installed build is older: the home screen's observer shows the
        // (uncancellable) update dialog on every value it gets.
        if (installed < forced) viewModel.loadingState.value = true
    }

    fun onFailure(e: Exception) {
        e.message
    }
}
