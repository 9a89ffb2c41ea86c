/*
 * Extends Toast so that its view is a ComposeView rendering ToastContent with the message.
 * showMessage must run inside a composition, because it reads composition locals for the context
 * and owners. It only sets the duration and view and does not call show().
 */
package app.ui.components

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

class CustomToast(context: Context) : Toast(context) {

    @Composable
    fun showMessage(message: String, duration: Int = LENGTH_SHORT) {
        // The ComposeView is built from the composition's LocalContext, not from the context given
        // to the constructor.
        val localContext = LocalContext.current
        val view = ComposeView(localContext).apply {
            setContent {
                ToastContent(message)
            }
            // A ComposeView outside a window's view tree cannot find lifecycle, saved-state or
            // ViewModel owners from a parent, so the current composition's owners are attached by
            // hand.
            setViewTreeLifecycleOwner(LocalLifecycleOwner.current)
            setViewTreeSavedStateRegistryOwner(LocalSavedStateRegistryOwner.current)
            setViewTreeViewModelStoreOwner(LocalViewModelStoreOwner.current)
        }

        setDuration(duration)
        setView(view)
    }
}
