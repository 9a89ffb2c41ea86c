/*
 * Hosts the airtime flow as a Compose view inside a fragment. When the fragment is created, it
 * forces the shared view model into existence. When the view is built, it sets the window to
 * resize for the keyboard and themes a ComposeView from the host activity. It also stores the
 * remembered NavHostController in a public field that the fragment's composed content reads later.
 * If building the view throws IllegalStateException, the error text and detach state are tracked
 * as an analytics event and the base class view is returned instead.
 */
package com.tech.bazaar.airtime.ui.base

import airtime.state.AirtimeFragmentBase
import lanvono.BaseEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.analytics.EventLogger as AirtimeAnalytics
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import airtime.theme2.AirtimeTheme
import airtime.theme2.AirtimeThemeContentProvider as AirtimeThemeProvider

class AirtimeFragment : AirtimeFragmentBase() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    var navController: NavHostController? = null

    @Inject
    lateinit var appEvent: AirtimeAnalytics

    val scope = MainScope()

    val viewModel: AirtimeSharedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the shared view model as soon as the fragment is created
        viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Resizing lets the window shrink above the soft keyboard, so focused inputs stay visible.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return try {
            // The host activity must implement the theme provider, and a detached fragment makes
            // requireActivity throw the IllegalStateException caught below.
            val themeProvider = requireActivity() as AirtimeThemeProvider

            ComposeView(context = requireActivity()).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    navController = rememberNavController()
                    AirtimeTheme(themeProvider.getAirtimeThemeContent()) {
                        BannerContent(this@AirtimeFragment)()
                    }
                }
                post {
                }
            }
        } catch (e: IllegalStateException) {
            // Example: the message "not attached" with isDetached false becomes "not attached
            // false".
            val message = e.message.orEmpty() + "  " + isDetached
            val map = HashMap<String, Any>()
            map["tag"] = "AirtimeFragmentDetach"
            map["message"] = message
            appEvent.tracker.track(BaseEvent(map, "fintech_logs"))
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }
}
