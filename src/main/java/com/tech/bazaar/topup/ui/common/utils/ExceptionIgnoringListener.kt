package com.tech.bazaar.topup.ui.common.utils

/**
 * An error callback that accepts any exception and does nothing. It is the default onError for
 * getCurrentLocation.
 */
object ExceptionIgnoringListener : (Exception) -> Unit {
    override fun invoke(exception: Exception) {}
}
