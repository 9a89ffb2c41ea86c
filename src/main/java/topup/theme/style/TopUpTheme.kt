/*
 * Aggregates twelve style groups into one data class, so the whole theme travels as a single value
 * and copy() can replace one group.
 */
package topup.theme.style

data class TopUpTheme(
  val toolbar: Toolbar,
  val dialog: Dialog,
  val buttonStyle: ButtonStyle,
  val cardStyle: CardStyle,
  val fontStyle: FontStyle,
  val listView: ListView,
  val inputFieldStyle: InputFieldStyle,
  val pinGenerationScreen: PinGenerationScreen,
  val loadWalletScreen: LoadWalletScreen,
  val bottomSheetStyle: BottomSheetStyle,
  val requestDetailScreen: RequestDetailScreen,
  val requestDetailSheet: RequestDetailSheet
)
