package app.collection.ui

import lanvono.Fired

/**
 * The throwable is ignored. Every failure logs the event, reloads customers and refreshes the home
 * controller.
 */
class CustomerUpdateErrorHandler(private val fragment: CustomerByCollectionDateFragment) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        fragment.appEvents.tracker.track(
            Fired(null, "collection_date_updated_from_customer_list")
        )
        fragment.observeSelectedKhata()
        fragment.getHomeActivity().getController().refresh()
    }
}
