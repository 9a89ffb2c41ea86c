/*
 * Supplies the SecondaryThemeContent, the form WalletTheme takes, from one getter.
 */
package app.secondary.theme

interface SecondaryThemeContentProvider {
    fun getSecondaryThemeContent(): SecondaryThemeContent
}
