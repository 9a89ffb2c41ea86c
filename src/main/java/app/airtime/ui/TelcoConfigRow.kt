/*
 * Draws one telco cell's content inside a ConstraintLayout. Two optional overlay images use their
 * own refs. One is a selection marker, shown only when the feature flag is on and the cell is the
 * selected telco. The other is a Zong bonus badge. Below them, a centred column shows the logo and
 * a status line whose text and styling follow config.status.
 */
package app.airtime.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.talnevik.R
import app.model.enums.Telco
import app.model.enums.TelcoStatus as TelcoAvailability
import app.theme2.appTheme
import theme.AppStyles
import theme.AppColors
import app.theme2.AppDimens

/**
 * This is an extension on ConstraintLayoutScope, so it can only be called inside a
 * ConstraintLayout content block, where createRefs and constrainAs are available.
 */
@Composable
fun ConstraintLayoutScope.TelcoConfigRow(
    selectedType: Telco?,
    config: TelcoConfig,
    iconPainter: Painter,
    showZongBonus: Boolean,
) {
    // All three refs are created on every call, even when an overlay image is skipped.
    val (downRef, contentRef, bonusRef) = createRefs()
    if (AppStyles.current().features.isSelectionIconEnabled) {
        // The check is equality, so a null selectedType matches only a config whose telcoId is
        // also null.
        if (selectedType == config.telcoId) {
            Image(iconPainter, "down icon", modifier = Modifier.constrainAs(downRef, TopBarConstraints))
        }
    }

    // The badge appears only when both conditions hold. Its empty content description leaves it
    // without a spoken label.
    if (config.telcoId == Telco.ZONG && showZongBonus) {
        Image(painterResource(R.drawable.ic_bonus), "", modifier = Modifier.constrainAs(bonusRef, ConstrainStartTop))
    }
    // The column fills the width and centres its children, so the logo and text sit mid-cell
    // whatever the overlays do.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(contentRef, ConstrainTopBottom),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TelcoLogo(config)
        // The body style supplies font size and weight for every span, but each branch picks its
        // own colour. The commission value also overrides the weight to bold.
        val style = appTheme().typography.body
        val annotatedString = buildAnnotatedString {
            // The branches cover ACTIVE, INACTIVE and every other status value, which falls to the
            // unavailable message.
            when (config.status) {
                TelcoAvailability.ACTIVE -> {
                    withStyle(
                        style = SpanStyle(
                            color = AppColors.labelText,
                            fontSize = style.fontSize,
                            fontWeight = style.fontWeight,
                        )
                    ) {
                        append(stringResource(R.string.commission))
                    }
                    withStyle(
                        style = SpanStyle(
                            color = AppColors.valueText,
                            fontSize = style.fontSize,
                            fontWeight = FontWeight.Bold,
                        )
                    ) {
                        // The leading space separates the value from the label. A commission of 5
                        // shows as the commission label followed by " 5%" in bold.
                        append(" ${config.commission}%")
                    }
                }

                TelcoAvailability.INACTIVE -> {
                    withStyle(
                        style = SpanStyle(
                            color = AppColors.valueText,
                            fontSize = style.fontSize,
                            fontWeight = style.fontWeight,
                        )
                    ) {
                        append(stringResource(R.string.coming_soon))
                    }
                }

                else -> {
                    withStyle(
                        style = SpanStyle(
                            color = AppColors.valueText,
                            fontSize = style.fontSize,
                            fontWeight = style.fontWeight,
                        )
                    ) {
                        // Any status that is neither ACTIVE nor INACTIVE gets this text.
                        append(stringResource(R.string.airtime_service_unavailable))
                    }
                }
            }
        }
        // The built string, with its mixed styles, goes to ItemName with a top padding.
        ItemName(annotatedString, Modifier.padding(top = AppDimens.textTopPadding))
    }
}
