package airtime.theme

data class AirtimeTheme(val toolbar: ToolbarStyle,
                        val listView: ListViewStyle,
                        val dialog: DialogStyle,
                        val transactionDetail: TransactionDetailStyle,
                        val packageDetail: PackageDetailStyle,
                        val packages: PackagesStyle,
                        val fontStyle: FontStyle,
                        val analyticsAmount: AnalyticsAmount,
                        val buttonStyle: ButtonStyle,
                        val cardStyle: CardStyle,
                        val headlineStyle: HeadlineStyle,
                        val errorMessageStyle: ErrorMessageStyle,
                        val flatCardStyle: CardStyle,
                        val dateFormat: DateFormat,
                        val bannerStyle: BannerStyle)
