/*
 * Base bottom-sheet dialog fragment that fixes the theme for every subclass and builds its own
 * BottomSheetDialog with a show listener bound to both the fragment and the dialog. Repeated show
 * requests are ignored while the fragment is attached.
 */
package app.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.view.HomeActivity

open class BottomSheetFragment : BottomSheetDialogFragment() {

  final override fun getTheme(): Int {
    return R.style.BottomSheetDialogTheme
  }

  final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    dialog.setOnShowListener(BottomSheetShowListener(this, dialog))
    return dialog
  }

  fun getHomeActivity(): HomeActivity? = activity as HomeActivity?

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    NavHostFragment.findNavController(this)
  }

  var dismissedOnce = false

  final override fun show(
    manager: FragmentManager,
    tag: String?,
  ) {
    // isAdded stays true while a transaction has this instance attached, so a second tap during
    // that time commits nothing.
    if (!isAdded) {
      super.show(manager, tag)
    }
  }
}
