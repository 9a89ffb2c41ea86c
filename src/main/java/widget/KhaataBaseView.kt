package widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Base of the app's compound views: a ConstraintLayout that the view's own layout is inflated into.
 */
open class KhaataBaseView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
