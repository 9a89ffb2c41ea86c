package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dialog.ItemRow

/** A receipt row: the label at the start, its value at the end (dialog.ItemRow with the row's own modifier). */
@Composable
fun LabelValueRow(label: String, value: String, modifier: Modifier) =
    ItemRow(item = label, itemValue = value, modifier = modifier)
