/*
 * Shows a rating sheet whose layout follows the rating chosen in the rating widget, and passes
 * each submitted rating and its feedback to onReviewSubmit. Ratings above 4 lead on to a
 * store-rating step instead of closing the sheet. The widget's LiveData decides which controls are
 * visible, and the click handler reads the widget's count again to choose between closing the
 * sheet and showing the store button.
 */
package rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tech.bazaar.talnevik.R
import app.databinding2.LayoutLanvonoRatingBottomSheetBinding
import app.extensions.getTrimmedText as content
import app.extensions.hide as goneView
import app.extensions.hideKeyboard
import app.extensions.rateApp
import app.extensions.show as visibleView
import app.ui.base.BottomSheetFragment

class RatingBottomSheet(
    // The default lets the framework re-create the sheet; the profile fragment then sets it again.
    var onReviewSubmit: (Int, String) -> Unit = { _, _ -> },
) : BottomSheetFragment(), View.OnClickListener {
    lateinit var binding: LayoutLanvonoRatingBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissedOnce = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LayoutLanvonoRatingBottomSheetBinding.inflate(inflater)
        // A null rating changes nothing. A rating of 4 or less, such as 3, shows the feedback
        // field and asks for a reason. A rating of 5 hides the field and its keyboard and asks
        // whether the user is happy.
        binding.lanvonoRating.ratingLiveData.observe(viewLifecycleOwner) { rating ->

            rating?.let {
                val count = it
                binding.buttonSendReview.visibleView()
                if (count <= 4) {
                    binding.editTextFeedback.visibleView()
                    binding.ratingLabel.text = resources.getString(R.string.reason_behind_less_rating)
                } else {
                    binding.editTextFeedback.goneView()
                    binding.editTextFeedback.hideKeyboard()
                    binding.ratingLabel.text = resources.getString(R.string.are_you_happy)
                }
            }
        }
        // The feedback text is cleared each time the view is created, so an old reason is not
        // submitted again.
        binding.editTextFeedback.setText("")

        binding.buttonGotoPlayStore.setOnClickListener(this)
        binding.buttonSendReview.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.buttonSendReview.id -> {
                // The count comes from the widget itself, and the trimmed feedback text goes to
                // the callback before the branch below runs.
                val count = binding.lanvonoRating.ratingCount

                onReviewSubmit(count, binding.editTextFeedback.content())

                // A rating of 4 or less closes the sheet at once. A higher rating keeps the sheet
                // open, hides the rating controls and shows the store button.
                if (count <= 4) {
                    dismiss()
                } else {
                    binding.buttonSendReview.goneView()
                    binding.lanvonoRating.goneView()

                    binding.buttonGotoPlayStore.visibleView()
                    binding.ratingLabel.text = resources.getString(R.string.rate_us_on_play_store)
                }
            }
            binding.buttonGotoPlayStore.id -> {
                // The sheet is dismissed before rateApp is called.
                dismiss()
                rateApp()
            }
        }
    }
}
