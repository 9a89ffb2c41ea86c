package com.tech.bazaar.talnevik.transaction.view.fragment

/**
 * An error callback that ignores the throwable and always dismisses the fragment's view model.
 */
class ErrorDismissHandler(private val fragment: ViewTransactionFragment): ((Throwable) -> Unit) {
    override fun invoke(p1: Throwable) {
        fragment.viewModel.dismiss()
    }
}
