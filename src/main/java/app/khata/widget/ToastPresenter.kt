package app.khata.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.Toast
import app.databinding2.HeaderBinding

class ToastPresenter(private val context: Context, private val container: ViewGroup?) {

  private var binding: HeaderBinding? = null

  private var toast: Toast? = null

  fun cancelToast() {
    // Does nothing while toast is null.
    toast?.cancel()
  }

  companion object {
    private var instance: ToastPresenter? = null
  }
}
