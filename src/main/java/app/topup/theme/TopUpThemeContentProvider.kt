/*
 * Supplies the bundle that the TopUpTheme extension applies.
 */
package app.topup.theme

interface TopUpThemeContentProvider {
    fun getTopUpThemeContent(): TopUpThemeContent
}
