/*
 * Sends a deep link to its screen once the home activity has a destination.
 * routeWithBiometricOrPin first decides whether a vault screen must pass the fingerprint or PIN
 * screen, storing the target id in the arguments for that screen; otherwise it calls
 * routeDeeplink. routeDeeplink navigates to the destination, clearing the stack down through the
 * splash screen. Then, by the link's host and only when the matching feature config is enabled, it
 * opens a further flow such as top-up, the mart screens or airtime.
 */
package app.extensions

import android.net.Uri
import android.os.Bundle
import androidx.navigation.navOptions
import com.tech.bazaar.airtime.ui.base.AirtimeBannerProperties
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.view.HomeActivity
import payment.PaymentMethod

fun HomeActivity.routeDeeplink(
    destinationId: Int,
    args: Bundle,
    deepLinkUri: Uri
) {
    // Nothing happens, not even the base navigation, unless this flag is set.
    if (khataUserRepository.isSharedHelperActive) {

        navigateFromActivity(
            this,
            navController,
            destinationId,
            args,
            navOptions {
                // Removes the splash screen and everything above it, so back does not return
                // there.
                popUpTo(R.id.splashFragment) { inclusive = true }
                anim {
                    enter = R.anim.fade_in
                    exit = R.anim.fade_out
                    popEnter = R.anim.fade_in
                    popExit = R.anim.fade_out
                }
            }
        )

        // Hosts not listed here get only the base navigation. A null host (the card's Uri.EMPTY)
        // matches no branch.
        when (deepLinkUri.host) {

            "cash-topup" -> {
                val fintech = sharedHelper.userConfigs["FINTECH"]
                // A missing config entry and a disabled one are treated alike: the extra step is
                // skipped and only the base navigation remains.
                if (fintech?.enabled == true) {
                    val bundle = Bundle().apply {
                        putString("topUpOption", PaymentMethod.BAZAAR.name)
                    }
                    navigateToTopUp(bundle, false)
                }
            }

            "topup-coin-request" -> {
                val fintech = sharedHelper.userConfigs["FINTECH"]
                if (fintech?.enabled == true) persistState(Bundle(), false)
            }

            "easy-mart-cart" -> {
                // Both mart hosts pass a route_id to openObvaLia under the KHATA_MART config; the
                // cart host sends "order-detail_screen".
                val obvaLia = sharedHelper.userConfigs["KHATA_MART"]
                if (obvaLia?.enabled == true) {
                    openObvaLia(
                        Bundle().apply {
                            putString("route_id", "order-detail_screen")
                        }
                    )
                }
            }

            "easy-mart-order-history" -> {
                val obvaLia = sharedHelper.userConfigs["KHATA_MART"]
                if (obvaLia?.enabled == true) {
                    openObvaLia(
                        Bundle().apply {
                            putString("route_id", "easy-mart-order-history")
                        }
                    )
                }
            }

            "airtime-telco-packages",
            "airtime-package-type",
            "airtime-load-option",
            "airtime",
            "airtime-load-balance" -> {
                val fintech = sharedHelper.userConfigs["FINTECH"]
                if (fintech?.enabled == true) {
                    // apply changes the caller's args in place, the same Bundle already given to
                    // the base navigation, adding the full link text and the banner settings.
                    val bundle = args.apply {
                        val url = deepLinkUri.toString()
                        putString("SCHEME", "khata-app")
                        putString("DEEPLINK", url)
                        putParcelable(
                            "banner_properties",
                            AirtimeBannerProperties(false, false, "", "", true)
                        )
                    }
                    // No nav options here, so the airtime screen goes on top of the base
                    // destination without the popUpTo or fade animations used above.
                    navController.navigate(R.id.airtimeFragment, bundle, null, null)
                }
            }
        }
    }
}

/**
 * Routes to a destination, applying biometric → pin → direct navigation chain
 * when [isVaultScreen] is true, or direct navigation when false.
 */
fun HomeActivity.routeWithBiometricOrPin(
    isVaultScreen: Boolean,
    destinationId: Int,
    args: Bundle,
    deepLinkUri: Uri
) {
    // Non-vault screens skip both locks.
    if (!isVaultScreen) {
        routeDeeplink(destinationId, args, deepLinkUri)
    } else when {
        // Fingerprint is checked before the PIN, so with both set the biometric screen wins.
        // Neither lock branch checks isSharedHelperActive or passes the URI on; the lock screen
        // receives only args with the next destination id added.
        sharedHelper.fingerPrintEnabled -> {
            args.putInt("biometricNextDestinationId", destinationId)
            navigateFromActivity(
                this,
                navController,
                R.id.biometricAccessFragment,
                args,
                navOptions {
                    popUpTo(R.id.splashFragment) { inclusive = true }
                }
            )
        }

        // A PIN is used only when fingerprint is off; with neither lock set, the else branch
        // routes directly.
        sharedHelper.userPin != null -> {
            args.putInt("pinNextDestinationId", destinationId)
            navigateFromActivity(
                this,
                navController,
                R.id.pinLockGraph,
                args,
                navOptions {
                    popUpTo(R.id.splashFragment) { inclusive = true }
                }
            )
        }

        else -> routeDeeplink(destinationId, args, deepLinkUri)
    }
}
