/*
 * Composable helpers that lay out numbered string resources in one row. showResourceStringList
 * loops i from 1 to 5. Odd steps draw a weighted column holding the next entry through
 * showResourceString, and even steps insert showDivider, giving three entries separated by two
 * dividers. showResourceString shows index + 1 as a styled label above the resource text, so entry
 * 0 is labelled "1".
 */
package app.ui.strings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.feedback.StyledText
import app.theme2.AppDimens
import app.theme2.ColorPalette.paletteColor10
import app.theme2.ColorPalette.paletteColor11
import app.theme2.ColorPalette.paletteColor8
import com.tech.bazaar.talnevik.R

// 목록에 대한 구분선
@Composable
fun showDivider() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            modifier = Modifier
                .padding(
                    start = AppDimens.horizontalPadding,
                    top = AppDimens.topPadding,
                    end = AppDimens.horizontalPadding,
                )
                .height(AppDimens.dividerHeight),
            color = paletteColor10,
            thickness = 1.dp,
            startIndent = 0.dp
        )
    }
}

/**
 * resourceStringList holds string resource ids, and index must be a valid position in it, since an
 * index past its end throws.
 */
@Composable
fun showResourceString(index : Int , resourceStringList : List<Int>){
    StyledText(
        "${index + 1}",
        paletteColor8,
        paletteColor11,
        FontFamily(Font(R.font.interregular, FontWeight.Normal))
    )
    Text(
        text = stringResource(resourceStringList[index]),
        modifier = Modifier
            .padding(top = AppDimens.labelPadding),
        color = paletteColor11,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle1
    )
}
// 리소스 문자열 목록 표시 (항목 사이에 구분선)
@Composable
fun showResourceStringList(modifier: Modifier, resourceStringList: List<Int>) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        var index = 0
        // For i = 1, 3 and 5, entries are drawn with index 0, 1 and 2. For i = 2 and 4, a divider
        // goes between them, so the list needs at least three ids.
        for (i in 1..5) {
            if (i % 2 != 0) {
                // Equal weight splits the row width evenly among the three entry columns.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    showResourceString(index , resourceStringList)
                }
                // The index advances only after an entry, so dividers take no list positions.
                index++
            } else {
                showDivider()
            }
        }
    }
}
