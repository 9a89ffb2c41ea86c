/*
 * Names the three Khata screens: default, business detail and settings.
 */
package app.khata.model2

enum class  KhataScreen  {
    DEFAULT ,
    BUSINESS_DETAIL ,
    SETTINGS
}
