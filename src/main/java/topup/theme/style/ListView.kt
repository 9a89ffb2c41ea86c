/*
 * Two list rendering flags: dividers default to on, alternate background colors to off.
 */
package topup.theme.style

data class ListView(
  val isShowDivider: Boolean = true,
  val isShowAlternateBgColor: Boolean = false
)
