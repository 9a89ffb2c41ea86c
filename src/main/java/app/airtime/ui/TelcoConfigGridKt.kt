/*
 * Lays out telco configurations as a two-column lazy grid with vertical padding. Each cell is a
 * TelcoItem that receives the shared selection state, click listener and highlight flag.
 */
package app.airtime.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import app.model.enums.Telco
import app.theme2.AppDimens

/**
 * isSelected is passed to every item as isDisabled, and highlight as showZongBonus. A null items
 * list gives an empty grid.
 */
@Composable
fun TelcoConfigGrid(
    isSelected: Boolean = false,
    selectedType: Telco?,
    items: List<TelcoConfig>?,
    onItemClickListener: (TelcoConfig) -> Unit,
    highlight: Boolean = false,
) {
    Column(modifier = Modifier.padding(vertical = AppDimens.verticalPadding)) {
        // The test tag lets UI tests find the grid by the string "vertical_grid".
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.testTag("vertical_grid"),
            verticalArrangement = Arrangement.spacedBy(AppDimens.gridSpacing),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.padding),
        ) {
            items?.let {
                // Cells are built by index, so five configs fill three rows: two, two and one.
                items(it.size) { index ->
                    val item = it[index]
                    TelcoItem(
                        isDisabled = isSelected,
                        selectedType = selectedType,
                        telcoConfig = item,
                        onItemClickListener = onItemClickListener,
                        showZongBonus = highlight
                    )
                }
            }
        }
    }
}
