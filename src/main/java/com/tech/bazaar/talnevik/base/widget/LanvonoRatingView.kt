/*
 * Five-star rating control: the ratingCount setter fills stars up to a zero-based index and
 * publishes the one-based rating through ratingLiveData. Each star gets a click listener built
 * from this view and its position.
 */
package com.tech.bazaar.talnevik.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.tech.bazaar.talnevik.R
import app.databinding2.RatingBaseBinding
import widget.RatingClickListener

class LanvonoRatingView (
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    var binding: RatingBaseBinding
    private val starViews: ArrayList<ImageView>
    val ratingLiveData = MutableLiveData<Int>()

    /**
     * Takes a zero-based index but stores and publishes one more. Assigning 2 fills stars 0 to 2,
     * empties 3 and 4, and both values then read 3. Writing back what was read therefore raises
     * the rating by one.
     */
    var ratingCount = 0
        set(value) {
            starViews.forEachIndexed { index, view ->
                if (value < index)
                    view.setImageResource(R.drawable.ic_un_rated)
                else view.setImageResource(R.drawable.ic_rated)
            }
            field = value + 1
            ratingLiveData.value = value + 1
        }

    init {
        binding = RatingBaseBinding.inflate(LayoutInflater.from(context),this, true)
        // The list order is the index that both the setter and the click listeners use.
        starViews = arrayListOf<ImageView>(
            binding.ratingOne,
            binding.ratingTwo,
            binding.ratingThree,
            binding.ratingFour,
            binding.ratingFive
        )
        val typedValue = context.obtainStyledAttributes(attrs, R.styleable.LanvonoRatingView)
        val title = typedValue?.getString(0)
        typedValue?.recycle()

        starViews.forEachIndexed { index, view ->
            view.setOnClickListener(
                RatingClickListener(
                    this,
                    index
                )
            )
        }
    }
}
