/*
 * Describes one bottom tab: its fragment, text and icon values, and whether a badge shows.
 */
package app.navigation2

import androidx.fragment.app.Fragment

data class BottomTabFrag(
    val fragment: Fragment,
    val text: Int,
    val icon: Int,
    val isShowBadge: Boolean
)
