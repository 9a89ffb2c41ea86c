package widget

import android.view.View
import com.tech.bazaar.talnevik.base.widget.LanvonoRatingView

/**
 * Click on the star at [index] (zero-based): the rating view fills the stars up to it.
 */
class RatingClickListener(
    private val ratingView: LanvonoRatingView,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ratingView.ratingCount = index
    }
}
