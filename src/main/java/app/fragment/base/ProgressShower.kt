/*
 * Shows the fragment's progress layout when invoked, as a no-argument callback.
 */
package app.fragment.base

import app.extensions.ViewUtils
import com.tech.bazaar.talnevik.industrial.view.IndustrialCommerceFragment

internal class ProgressShower(private val fragment: IndustrialCommerceFragment) : Function0<Unit> {
  override operator fun invoke() {
    ViewUtils.show(fragment.binding.progressLayout)
  }
}
