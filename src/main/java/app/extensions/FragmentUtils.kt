/*
 * Wraps Navigation component calls so that a failed navigation is swallowed instead of crashing.
 * Each helper finds or receives a NavController, navigates or pops, and catches
 * IllegalArgumentException and IllegalStateException. An unknown destination or a fragment outside
 * a nav host therefore leaves the screen as it is. The back-press helper ties its callback to the
 * fragment's lifecycle, and the object exposes the same calls as static methods for Java.
 */
package app.extensions

import android.app.Activity
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

/** Runs [onBack] instead of leaving the screen when the system back is pressed while [fragment] is shown. */
fun addBackPressCallback(fragment: Fragment, onBack: () -> Unit) {
    // With the fragment as lifecycle owner, the callback is active only while the fragment is at
    // least started and is removed when the fragment is destroyed.
    fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment) { onBack() }
}

fun navigateFromActivity(activity: Activity, navController: NavController?, destinationId: Int, bundle: Bundle?, navOptions: NavOptions?) {
    try {
        // A null controller makes this a no-op; otherwise the call uses no Navigator extras.
        navController?.navigate(
            destinationId, bundle, navOptions, null
        )
    } catch (e: IllegalArgumentException) {
        e.message
    } catch (e: IllegalStateException) {
        e.message
    }
}

fun Fragment.navigateFragment(destinationId: Int) {
    try {
        // findNavController throws IllegalStateException when the fragment has no NavHostFragment
        // above it; that case is caught below like a bad destination.
        NavHostFragment.findNavController(this).navigate(destinationId, null, null, null)
    } catch (e: IllegalArgumentException) {
        e.message
    } catch (e: IllegalStateException) {
        e.message
    }
}


fun Fragment.navigateFragmentWithArgs(destinationId: Int, bundle: Bundle?) {
    try {
        NavHostFragment.findNavController(this).navigate(destinationId, bundle, null, null)
    } catch (e: IllegalArgumentException) {
        e.message
    } catch (e: IllegalStateException) {
        e.message
    }
}

fun Fragment.popBackStackSafely() {
    try {
        // The Boolean result, false when nothing could be popped, is ignored.
        NavHostFragment.findNavController(this).popBackStack()
    } catch (e: IllegalArgumentException) {
        e.message
    } catch (e: IllegalStateException) {
        e.message
    }

}

/** The same helpers under the names that Java code and the converted callers call them by. */
object FragmentUtils {
    @JvmStatic fun navigate(activity: Activity, navController: NavController?, destinationId: Int, bundle: Bundle?, navOptions: NavOptions?) =
        navigateFromActivity(activity, navController, destinationId, bundle, navOptions)
    /**
     * navigate, navigateTo, openBottomSheet and navigateFragment all make the same call: a plain
     * navigate with no arguments or options.
     */
    @JvmStatic fun navigate(fragment: Fragment, destinationId: Int) = fragment.navigateFragment(destinationId)
    @JvmStatic fun navigateTo(fragment: Fragment, destinationId: Int) = fragment.navigateFragment(destinationId)
    @JvmStatic fun openBottomSheet(fragment: Fragment, destinationId: Int) = fragment.navigateFragment(destinationId)
    @JvmStatic fun navigateFragment(fragment: Fragment, destinationId: Int) = fragment.navigateFragment(destinationId)
    @JvmStatic fun navigateFragmentWithArgs(fragment: Fragment, destinationId: Int, bundle: Bundle?) =
        fragment.navigateFragmentWithArgs(destinationId, bundle)
    /**
     * popBackStack, navigateBack and popBackStackSafely each pop once.
     */
    @JvmStatic fun popBackStack(fragment: Fragment) = fragment.popBackStackSafely()
    @JvmStatic fun navigateBack(fragment: Fragment) = fragment.popBackStackSafely()
    @JvmStatic fun popBackStackSafely(fragment: Fragment) = fragment.popBackStackSafely()
}
