/*
 * Renders one telco card whose width is half the usable screen width, so two cards fit in a row. A
 * click passes the config to onItemClickListener only when its status is ACTIVE and the card is
 * not disabled. A disabled card shows two placeholder boxes in place of its content. Otherwise
 * TelcoConfigRow draws the config, the selected icon and the bonus flag inside a ConstraintLayout.
 */
package app.airtime.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.model.enums.Telco
import app.model.enums.TelcoStatus
import app.theme2.AppDimens
import app.ui.colored.AltColoredBox
import app.ui.colored.ColoredBox
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.talnevik.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TelcoItem(
    isDisabled: Boolean = false, selectedType: Telco?, telcoConfig: TelcoConfig,
    onItemClickListener: (TelcoConfig) -> Unit,
    showZongBonus: Boolean
){
    val config1 = LocalConfiguration.current
    // Screen width minus the AppDimens.telcoListMargin margin. For example, a 360dp screen with telcoListMargin = 16 gives
    // 344dp, so each card is 172dp.
    val containerWidthDp = config1.screenWidthDp.toFloat() - AppDimens.telcoListMargin

    val itemWidthDp = containerWidthDp / 2
    val imagePainter = painterResource(id = R.drawable.ic_selected)
    val elevation = AppDimens.cardElevation
    // Padding comes after size, so it is taken out of the fixed card size rather than added to it,
    // which leaves a smallGap below each card. mergeDescendants = false keeps child nodes as
    // separate accessibility nodes.
    val cardModifier = Modifier
        .semantics(mergeDescendants = false, properties = TelcoItemSemantics)
        .size(itemWidthDp.dp, AppDimens.telcoCardHeight)
        .padding(
            top = 1.dp,
            bottom = AppDimens.smallGap
        )
    // The accent border appears only when the card's telcoId equals selectedType; if selectedType
    // is null, a config matches only if its telcoId is also null.
    val borderStroke = if (selectedType == telcoConfig.telcoId) BorderStroke(1.dp, ColorPalette.accent) else BorderStroke(1.dp, ColorPalette.borderColor)

    Card(
        {
            // The Card itself stays enabled, so a click on an inactive or disabled card still
            // arrives here and is dropped.
            if (telcoConfig.status == TelcoStatus.ACTIVE) {
                if (isDisabled.not()) {
                    onItemClickListener(telcoConfig)
                }
            }
        },
        modifier = cardModifier,
        shape = RoundedCornerShape(AppDimens.cornerRadius),
        border = borderStroke,
        elevation = elevation
    ) {
        // Disabled cards show no telco data, only two colored boxes separated by a smallGap
        // spacer.
        if (isDisabled) {
            Column(
                modifier = Modifier
                    .padding(AppDimens.tinyGap, AppDimens.placeholderVerticalPadding)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AltColoredBox()
                Spacer(
                    Modifier.height(AppDimens.smallGap)
                )
                ColoredBox()
            }
        } else {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth(1f)
            ) {
                // imagePainter is loaded on every composition, even for disabled cards, but only
                // this branch uses it.
                TelcoConfigRow(
                    selectedType = selectedType,
                    config = telcoConfig,
                    iconPainter = imagePainter,
                    showZongBonus = showZongBonus,
                )
            }
        }
    }
}
