package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Pairs a ViewModel class with the lambda that creates it from [CreationExtras].
 */
class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    // Builds the ViewModel for [clazz] from the given extras
    val initializer: CreationExtras.() -> T,
)
