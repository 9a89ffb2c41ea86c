/*
 * Stores a loaded list of towns both in the repository's field and in its user preferences.
 */
package splash

import app.prefs.SetAvailableTowns
import com.tech.bazaar.talnevik.splash.viewmodel.SplashViewModel
import preferences.editAndApply

class ListLoadedHandler(private val viewModel: SplashViewModel) : (List<*>?) -> Unit {
    override fun invoke(list: List<*>?) {
        // A null list leaves both stores unchanged. The cast checks only that this is a List, not
        // the type of its elements.
        if (list == null) return
        val repository = viewModel.khataUserRepository
        @Suppress("UNCHECKED_CAST")
        val towns = list as List<String>
        repository.availableTowns = towns
        repository.userPreferences.editAndApply(SetAvailableTowns(towns))
    }
}
