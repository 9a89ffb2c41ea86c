package app.collection.ui

import lanvono.BaseEvent as Fired

/**
 * The throwable is ignored. Every failure logs the event, reloads customers and starts a sync of the
 * home screen.
 */
class CustomerUpdateErrorHandler(private val fragment: CustomerByCollectionDateFragment) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        fragment.appEvents.tracker.track(
            Fired(null, "collection_date_updated_from_customer_list")
        )
        fragment.observeSelectedKhata()
        fragment.getHomeActivity().syncViewModel.startFullSync()
    }
}
