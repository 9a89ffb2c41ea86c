/*
 * Draws a row of four bill categories, each a round clickable icon above a label, with dividers
 * between them. CategoryList hands the same click handler to every item. Each item calls it with
 * its own type string, so the handler learns which category was tapped. That same string picks the
 * icon through AppUtils.billIconRes and the label through UtilityType.fromName, so it must be a
 * name both of them accept.
 */
package app.ui.category

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.ui.common.ItemDivider
import app.utility.UtilityType
import ui.AppUtils

/** Round category icon with its label below; clicking the icon reports the category type. */
@Composable fun CategoryItem(modifier: Modifier, type: String, onCategoryClick: (String) -> Unit) {
  // fillMaxWidth lets the icon and label center inside whatever width the caller's modifier, here
  // a Row weight, gives the column.
  Column(modifier = modifier.fillMaxWidth()) {
    // Modifier order matters here. Clip comes before background so the 50dp fill is circular. The
    // 10dp padding leaves a 30dp area for the icon. Because clickable follows the padding, its
    // touch area and ripple cover only that inner 30dp.
    Image(
        painter = painterResource(AppUtils.billIconRes(type)),
        contentDescription = "",
        modifier =
        Modifier.size(50.dp)
            .clip(CircleShape)
            .background(ColorPalette.paletteColor14)
            .padding(10.dp)
            .align(Alignment.CenterHorizontally)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true, radius = Dp.Unspecified, color = ColorPalette.rippleColor),
                onClick = { onCategoryClick(type) }))
    // The label comes from UtilityType.fromName(type) rather than a fixed string resource.
    Text(
        text = UtilityType.fromName(type),
        modifier = Modifier.padding(top = AppDimens.labelTopPadding.dp).align(Alignment.CenterHorizontally),
        style = MaterialTheme.typography.subtitle1)
  }
}

/**
 * Four items share the row equally: each has weight 1f, so they split the width left after the
 * unweighted dividers are measured.
 */
@Composable fun CategoryList(onCategoryClick: (String) -> Unit) {
  Row(
      modifier =
      Modifier.testTag("category_view")
          .padding(
              start = AppDimens.horizontalPadding,
              top = AppDimens.topPadding,
              end = AppDimens.horizontalPadding)
          .fillMaxWidth()) {
    CategoryItem(
        modifier = Modifier.weight(1f), type = "ELECTRICITY", onCategoryClick)
    // Dividers carry no weight, so they keep their own width. The bottom padding lifts each one
    // above the bottom edge of the row.
    ItemDivider(
        modifier =
        Modifier.alignByBaseline().padding(
            bottom = AppDimens.dividerBottomPadding
        ))
    CategoryItem(
        modifier = Modifier.weight(1f), type = "GAS", onCategoryClick)
    ItemDivider(
        modifier =
        Modifier.alignByBaseline().padding(
            bottom = AppDimens.dividerBottomPadding
        ))
    CategoryItem(
        modifier = Modifier.weight(1f), type = "WATER", onCategoryClick)
    ItemDivider(
        modifier =
        Modifier.alignByBaseline().padding(
            bottom = AppDimens.dividerBottomPadding
        ))
    // Items appear in this fixed order, and each type string is passed unchanged to
    // onCategoryClick.
    CategoryItem(
        modifier = Modifier.weight(1f), type = "TELECOM", onCategoryClick)
  }
}
