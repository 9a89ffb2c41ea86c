/*
 * Holds a context, an optional container, a header binding and the current toast, with one shared
 * instance slot in the companion.
 */
package app.khata.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.Toast
import app.databinding2.HeaderBinding

class ToastPresenter(var context: Context, var container: ViewGroup?) {

  var binding: HeaderBinding? = null

  var toast: Toast? = null

  /**
   * Does nothing when no toast is held.
   */
  fun cancelToast() {
    toast?.cancel()
  }

  companion object {
    var instance: ToastPresenter? = null
  }
}
