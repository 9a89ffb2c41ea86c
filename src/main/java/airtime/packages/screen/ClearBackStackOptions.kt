/*
 * Navigation options that pop back to the home route, keeping it, and reuse a home entry already
 * on top instead of stacking another.
 */
package airtime.packages.screen

import androidx.navigation.NavOptionsBuilder

internal val ClearBackStackOptions: NavOptionsBuilder.() -> Unit = {
    popUpTo("airtime_home_screen")
    launchSingleTop = true
}
