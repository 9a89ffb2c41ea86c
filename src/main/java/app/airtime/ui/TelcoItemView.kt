package app.airtime.ui

import androidx.compose.foundation.layout.Column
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

@Composable
fun TelcoItem(
    isDisabled: Boolean = false, selectedType: Telco?, telcoConfig: TelcoConfig,
    onItemClickListener: (TelcoConfig) -> Unit,
    showZongBonus: Boolean
){
    val config1 = LocalConfiguration.current
    // Screen width minus the AppDimens.m margin. For example, a 360dp screen with m = 16 gives
    // 344dp, so each card is 172dp.
    val containerWidthDp = config1.screenWidthDp.toFloat() - AppDimens.m

    val itemWidthDp = containerWidthDp / 2
    // The painter is resolved once here and handed to the row, not loaded per child.
    val imagePainter = painterResource(id = R.drawable.ic_selected)
    val elevation = d20.r.w().j.b
    val cardModifier = Modifier
        .d0(false, TelcoItemSemantics)
        .m(itemWidthDp, AppDimens.w)
        .H(
            top = 1f,
            bottom = AppDimens.d
        )
    // Only the card whose telcoId equals selectedType gets the alternate border.
    val borderStroke = if (selectedType == telcoConfig.telcoId) d20.r.w().j.d else d20.r.w().j.c

    i0.m_2.b(
        {
            // Clicks reach the listener only when the telco is ACTIVE and the item is not
            // disabled. Otherwise the tap is ignored.
            if (telcoConfig.status == TelcoStatus.ACTIVE) {
                if (isDisabled.not()) {
                    onItemClickListener(telcoConfig)
                }
            }
        },
        cardModifier,
        d20.r.w().j.a,
        borderStroke,
        elevation
    ) {
        // Disabled items show placeholder boxes instead of the telco row, so no config details are
        // displayed.
        if (isDisabled) {
            Column(
                modifier = Modifier
                    .E(AppDimens.e, AppDimens.g)
                    .g(),
                verticalArrangement = z.d_2.d,
                horizontalAlignment = v0.a_2.a_3.n
            ) {
                AltColoredBox()
                androidx.activity.s_2.g(
                    Modifier.k(AppDimens.d)
                )
                ColoredBox()
            }
        } else {
            ConstraintLayout(
                modifier = Modifier
                    .i(1f)
            ) {
                TelcoConfigRow(
                    selectedType = selectedType,
                    config = telcoConfig,
                    imagePainter = imagePainter,
                    showZongBonus = showZongBonus,
                )
            }
        }
    }
}
