package app.ui.image

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object ImageMeasurePolicy : MeasurePolicy {
  /**
   * Takes the full maximum size offered; for example, 300 by 200 maximum constraints give a
   * 300×200 box.
   */
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {
    // No children to place; the image is drawn by the modifiers.
    return layout(constraints.maxWidth, constraints.maxHeight) {}
  }
}
