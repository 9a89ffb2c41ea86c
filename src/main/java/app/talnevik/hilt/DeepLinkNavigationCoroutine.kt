package app.talnevik.hilt

import android.net.Uri
import android.os.Bundle
import com.tech.bazaar.talnevik.base.view.HomeActivity
import deeplink.DeepLinkRouter

class DeepLinkNavigationCoroutine(
    private val activity: HomeActivity,
    private val result: Pair<Int, Bundle>,
    private val isFromLink: Boolean,
    private val uri: Uri
) {
    suspend fun run() {
        // fetchWallet completes before routing starts, because both calls run in sequence in this
        // coroutine.
        HomeActivity.fetchWallet(activity, result.second)
        DeepLinkRouter.navigate(activity, isFromLink, result.first, result.second, uri)
    }
}
