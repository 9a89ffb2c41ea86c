package app.customer

/**
 * Invokes AddOrUpdateCustomerFragment.handleExitStatic for the given fragment.
 */
class DismissAndRefreshAction(private val owner: AddOrUpdateCustomerFragment) : () -> Unit {

    override fun invoke() {
        // Delegates to the companion helper, passing the fragment captured at construction.
        AddOrUpdateCustomerFragment.handleExitStatic(owner)
    }
}
