package com.tech.bazaar.talnevik.transaction.view.fragment

/**
 * Runs when the delete (archive) ends, with or without an error: leaves the details screen.
 */
class ErrorDismissHandler(private val fragment: ViewTransactionFragment): ((Throwable?) -> Unit) {
    override fun invoke(p1: Throwable?) {
        fragment.navController.popBackStack()
    }
}
