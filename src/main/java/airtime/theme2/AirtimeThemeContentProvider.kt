package airtime.theme2

/**
 * A provider interface for supplying an Airtime-specific theme.
 *
 * The primary responsibility of this interface is to expose the [AirtimeThemeContent] object,
 * which contains all the themeable components required by the Airtime feature, such as
 * colors, typography, shapes, and custom theme properties.
 *
 * @see AirtimeThemeContent
 * @see AirtimeTheme
 */
interface AirtimeThemeContentProvider {
    /**
     * Provides the complete theme definition for the Airtime feature.
     *
     * @return An [AirtimeThemeContent] instance encapsulating all theme elements.
     */
    fun getAirtimeThemeContent(): AirtimeThemeContent
}
