/*
 * Handles the order-history icon: it logs an analytics event through the catalogue view model,
 * then passes a bundle carrying a route id to the hosting activity's navigator.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import support.findComponentActivity
import app.util.newMapWrapper
import com.calvetec.tech.obvalia.ui.catalog.viewmodel.CatalogueViewModel
import location.CommerceNavigator

internal class OrderHistoryClickAction(
    private val catalogueViewModel: CatalogueViewModel,
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        catalogueViewModel.analytics.tracker.track(newMapWrapper(catalogueViewModel.analytics, null, "com_order_history_clicked"))
        // The host activity must implement CommerceNavigator, or this cast throws
        // ClassCastException.
        val navigator = navController.context.findComponentActivity() as CommerceNavigator
        val bundle = Bundle()
        bundle.putString("route_id", "easy-mart-order-history")
        navigator.navigateToObvaLia(bundle)
    }
}
