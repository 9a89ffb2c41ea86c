/*
 * Navigates from the given SplashFragment using a fixed pair of action id and arguments bundle,
 * handing both to NavBaseFragment.navigateSafely.
 */
package app.splash.coroutine

import android.os.Bundle
import app.ui.base.NavBaseFragment
import com.tech.bazaar.easykhata.splash.SplashFragment

class GoToNextViewCoroutine(
    private val fragment: SplashFragment,
    private val navigationResult: Pair<Int, Bundle>
) {
    fun goToNextView() {
        val (actionId, bundle) = navigationResult
        NavBaseFragment.navigateSafely(fragment, actionId, bundle)
    }
}
