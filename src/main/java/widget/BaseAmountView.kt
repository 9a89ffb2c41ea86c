package widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Base of the amount cards: a ConstraintLayout that the card's layout is inflated into.
 */
open class BaseAmountView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
