/*
 * Observer callback that sets the activity's layout direction from the current default locale,
 * then reloads the main fragment in the home view model's scope.
 */
package app.profile.ui

import androidx.lifecycle.viewModelScope
import app.locale.LocaleHelper
import com.tech.bazaar.talnevik.base.view.HomeActivity
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment
import kotlinx.coroutines.launch
import app.talnevik.hilt.ReloadMainFragment

internal class LocaleChangedLambda(private val fragment: LanvonoProfileFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        LocaleHelper.setLayoutDirection2(fragment.requireActivity())
        val model = (fragment.activity as HomeActivity).homeViewModel
        model.viewModelScope.launch {
            ReloadMainFragment(model)()
        }
    }
}
