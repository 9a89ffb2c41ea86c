/*
 * Maps a deep-link Uri to a navigation destination id and a Bundle of arguments, then emits them
 * as one pair into a LiveDataScope. invoke first copies the query parameters into a map and logs
 * an analytics event that combines the host with those parameters. It then branches on the host.
 * Many hosts aim at mainFragment with a view_pager_position value and also push the bundle into
 * the model's resultBundleLiveData. Other hosts pick a single destination id. Each call builds a
 * fresh Bundle and emits exactly once.
 */
package app.talnevik.hilt

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveDataScope
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.view.HomeViewModel
import lanvono.BaseEvent
import app.viewpager.FragmentTabAdapter

/**
 * integer is only compared against R.id.mainFragment. A null value never equals it, so the
 * main-fragment branches then choose mainFragment as the action.
 */
class DecideDestination(
    private val model: HomeViewModel,
    private val uri: Uri,
    private val integer: Int?
) {

    suspend operator fun invoke(scope: LiveDataScope<Pair<Int, Bundle>>) {
        // Stays 0 when no destination applies
        var action: Int = 0
        // The bundle is the second half of the emitted pair. In the main-fragment branches it is
        // also the value given to resultBundleLiveData.setValue.
        val bundle = Bundle()
        val extra = mutableMapOf<String, String>()
        // queryParameterNames is a set, so each name appears once, and getQueryParameter returns
        // that name's first value. Names whose value comes back null are dropped.
        uri.queryParameterNames.forEach { name ->
            val value = uri.getQueryParameter(name)
            if (value != null)
                extra[name] = value
        }
        // Calling toString on a null host yields the text "null", so the event always carries an
        // EKA_deep_link entry.
        val deepLink = uri.host.toString()
        // The LinkedHashMap keeps EKA_deep_link first and the parameters after it in query order.
        // A query parameter named EKA_deep_link would overwrite that entry through putAll.
        model.eventBus.tracker.logEvent(BaseEvent(LinkedHashMap<String, String>().apply {
            put("EKA_deep_link", deepLink)
            putAll(extra.toMap())
        }, "push_notification_deeplink"))
        // The raw, nullable host is matched here, so a null host falls to the else branch.
        when (uri.host) {
            "easy-mart-order-history" -> {
                model.refreshData()
                // Example: with integer = R.id.collectionFragment the action is mainFragment. With
                // integer = R.id.mainFragment the action is 0, so only the bundle update happens.
                action = if (integer != R.id.mainFragment) R.id.mainFragment else 0
                // -1 is stored as the pager position here and in the obvalia and easy-mart-cart
                // branches.
                bundle.putInt("view_pager_position", -1)
                model.resultBundleLiveData.setValue(bundle)
            }
            "collection" -> {
                model.eventBus.trackEvent("collection_reminder_pn_clicked")
                action = R.id.collectionFragment
            }
            "khata-pdf" -> {
                action = R.id.khataReportFragment
            }
            "velrilio" -> {
                action = R.id.ekToBazaarOnboardingFragment
            }
            "khata" -> model.apply {
                action = if (integer != R.id.mainFragment) R.id.mainFragment else 0
                bundle.putInt("view_pager_position", 0)
                resultBundleLiveData.setValue(bundle)
            }
            "cashbook" -> model.apply {
                action = if (integer != R.id.mainFragment) R.id.mainFragment else 0
                bundle.putInt("view_pager_position", 1)
                resultBundleLiveData.setValue(bundle)
            }
            "cashbook-cash-in" -> model.apply {
                action = if (integer != R.id.mainFragment) R.id.mainFragment else 0
                // cashbook-cash-in and cashbook-cash-out both use page 1 and differ only in the
                // cashbook_deeplink string.
                bundle.putString("cashbook_deeplink","cashbook_in")
                bundle.putInt("view_pager_position", 1)
                resultBundleLiveData.setValue(bundle)
            }
            "cashbook-cash-out" -> model.apply {
                action = if (integer != R.id.mainFragment) R.id.mainFragment else 0
                bundle.putString("cashbook_deeplink","cashbook_out")
                bundle.putInt("view_pager_position", 1)
                resultBundleLiveData.setValue(bundle)
            }
            "obvalia" -> model.apply {
                refreshData()
                action = if (integer != R.id.mainFragment) R.id.mainFragment else 0
                bundle.putInt("view_pager_position", -1)
                resultBundleLiveData.setValue(bundle)
                // This runs after the generic deep-link event, so an obvalia link logs two events.
                model.eventBus.tracker.logEvent(BaseEvent(null, "com_banner_clicked"))
            }
            "easy-mart-cart" -> model.apply {
                refreshData()
                action = if (integer != R.id.mainFragment) R.id.mainFragment else 0
                bundle.putInt("view_pager_position", -1)
                resultBundleLiveData.setValue(bundle)
            }
            "contact" -> {
                action = R.id.customerContactFragment
            }

            "backup-file" -> {
                action = R.id.databaseBackupFragment
            }

            "cashbook-record" -> {
                action = R.id.cashbookRecordsFragment
            }
            "wallet-main" -> model.apply {
                refreshData()
                action = if (integer != R.id.mainFragment) R.id.mainFragment else 0
                bundle.putInt("view_pager_position", 1)
                resultBundleLiveData.setValue(bundle)
            }
            "profile" -> {
                action = if (integer != R.id.mainFragment) R.id.mainFragment else 0
                // Uses FragmentTabAdapter.pageCount as the page value.
                bundle.putInt("view_pager_position", FragmentTabAdapter.pageCount)
                model.resultBundleLiveData.setValue(bundle)
            }
            "business-card" -> {
                action = R.id.businessCardFragment
            }
            "local-pn" -> {
                // local-pn only tracks an event. The action stays 0 and the emitted bundle is
                // empty.
                model.eventBus.trackEvent("onboarding_local_push_notification_clicked")
            }
            "airtime" -> model.apply {
                refreshData()
                action = if (integer != R.id.mainFragment) R.id.mainFragment else 0
                bundle.putInt("view_pager_position", 1)
                resultBundleLiveData.setValue(bundle)
                // The five airtime hosts run identical steps: refreshData, page 1, setValue, and
                // then an isAirtime flag put on the same bundle object after setValue.
                bundle.putBoolean("isAirtime", true)
            }
            "industrial" -> {
                action = R.id.industrialCommerceFragment
            }

            "airtime-load-balance" -> model.apply {
                refreshData()
                action = if (integer != R.id.mainFragment) R.id.mainFragment else 0
                bundle.putInt("view_pager_position", 1)
                resultBundleLiveData.setValue(bundle)
                bundle.putBoolean("isAirtime", true)
            }
            "airtime-telco-packages" -> model.apply {
                refreshData()
                action = if (integer != R.id.mainFragment) R.id.mainFragment else 0
                bundle.putInt("view_pager_position", 1)
                resultBundleLiveData.setValue(bundle)
                bundle.putBoolean("isAirtime", true)
            }
            "airtime-load-option" -> model.apply {
                refreshData()
                action = if (integer != R.id.mainFragment) R.id.mainFragment else 0
                bundle.putInt("view_pager_position", 1)
                resultBundleLiveData.setValue(bundle)
                bundle.putBoolean("isAirtime", true)
            }
            "airtime-package-type" -> model.apply {
                refreshData()
                action = if (integer != R.id.mainFragment) R.id.mainFragment else 0
                bundle.putInt("view_pager_position", 1)
                resultBundleLiveData.setValue(bundle)
                bundle.putBoolean("isAirtime", true)
            }

            "cash-topup" -> model.apply {
                // cash-topup and topup-coin-request match wallet-main: refreshData, page 1, and no
                // extra keys.
                refreshData()
                action = if (integer != R.id.mainFragment) R.id.mainFragment else 0
                bundle.putInt("view_pager_position", 1)
                resultBundleLiveData.setValue(bundle)
            }
            "topup-coin-request" -> model.apply {
                refreshData()
                action = if (integer != R.id.mainFragment) R.id.mainFragment else 0
                bundle.putInt("view_pager_position", 1)
                resultBundleLiveData.setValue(bundle)
            }


            else -> null
        }

        // This line is reached for every host, including unmatched ones, so an unknown host emits
        // action 0 with an empty bundle. emit suspends until the value is delivered to the scope.
        scope.emit(Pair(action, bundle))
    }
}
