/*
 * Renders one biller as a full-width card, with its logo loaded asynchronously from the logo field
 * and its name below the logo. The card's colour and elevation come from the app theme, and its
 * spacing comes from the shared dimension constants.
 */
package app.billinquiry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme2.appTheme
import coil.compose.AsyncImage
import com.tech.bazaar.billpayment.domain.entity.biller.BillerDetail
import app.theme2.AppDimens
import app.theme2.card
import app.theme2.ColorPalette

@Composable
fun BillerCard(data: BillerDetail) {
    // The padding comes first in the chain, so it sits outside the card and spaces neighbouring
    // cards apart.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimens.smallSpacing, vertical = AppDimens.mediumSpacing)
            .background(Color.White, RoundedCornerShape(AppDimens.mediumSpacing)),
        color = appTheme().card.color,
        elevation = appTheme().card.elevation
    ) {
        // The box has no size modifier and wraps its content. Its TopStart alignment applies only
        // to children that do not set their own alignment.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The column sets its own Center alignment, which overrides the box's TopStart
            // default. The vertical padding gives room above the logo and below the name.
            Column(
                modifier = Modifier
                    .padding(vertical = AppDimens.verticalSpacing)
                    .align(Alignment.Center)
            ) {
                // The image is centred horizontally within the column. Its URL or resource comes
                // from the biller's logo field and loads without blocking composition.
                AsyncImage(
                    model = data.logo,
                    contentDescription = "icon",
                    modifier = Modifier
                        .size(AppDimens.logoSize)
                        .height(AppDimens.logoPadding)
                        .align(Alignment.CenterHorizontally)
                )
                // TextAlign.Center centres lines only within the text's own width. The start
                // padding shifts the whole text block, so long names that wrap stay centred inside
                // that shifted block.
                Text(
                    modifier = Modifier
                        .padding(start = AppDimens.startSpacing, top = AppDimens.topSpacing),
                    text = data.name,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3.copy(
                        color = ColorPalette.paletteColor4,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
        }
    }
}
