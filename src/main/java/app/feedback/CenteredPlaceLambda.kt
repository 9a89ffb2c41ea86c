package app.feedback

import androidx.compose.ui.layout.Placeable

class CenteredPlaceLambda(
	private val placeable:Placeable,
	private val maxHeight:Int,
	private val childHeight:Int,
) : (Placeable.PlacementScope)->Unit {
	override fun invoke(scope:Placeable.PlacementScope)
	{
		// Odd gaps round down, e.g. maxHeight 30 and childHeight 21 give y = 4, leaving the extra
		// pixel below.
		val y = (maxHeight - childHeight) / 2
		with(scope) {
			placeable.place(
				0,                 // x = 0, start from left
				y                  // y = calculated to be centered vertically
			)
		}
	}
}
