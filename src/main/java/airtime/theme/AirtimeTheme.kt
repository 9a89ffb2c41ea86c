/*
 * Gathers every per-screen and per-component style into one immutable data class, so a single
 * instance can be supplied to composables as the whole theme. flatCardStyle reuses the CardStyle
 * type alongside cardStyle, which gives two card looks that are configured independently.
 */
package airtime.theme

data class AirtimeTheme(val toolbar: Toolbar,
                        val listView: ListView,
                        val dialog: Dialog,
                        val transactionDetail: TransactionDetail,
                        val packageDetail: PackageDetail,
                        val packages: Packages,
                        val fontStyle: FontStyle,
                        val analyticsAmount: AnalyticsAmount,
                        val buttonStyle: ButtonStyle,
                        val cardStyle: CardStyle,
                        val headlineStyle: HeadlineStyle,
                        val errorMessageStyle: ErrorMessageStyle,
                        val flatCardStyle: CardStyle,
                        val dateFormat: DateFormat,
                        val bannerStyle: BannerStyle)
