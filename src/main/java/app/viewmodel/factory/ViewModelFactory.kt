/*
 * Builds ViewModels only through the extras-taking create. It scans every initializer, runs each
 * one whose clazz equals the requested class, and returns the last result cast to T.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>,
) : ViewModelProvider.Factory {

    /**
     * The overload without extras always throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " +
                    "`CreationExtras` to be passed into `create` method.")
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null
        initializers.forEach {
            if (it.clazz == modelClass) {
                viewModel = it.initializer(extras) as? ViewModel
            }
        }
        // This is reached when no initializer matches, or when every match returns a
        // non-ViewModel.
        if (viewModel == null) {
            throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        }
        return viewModel as T
    }

}
