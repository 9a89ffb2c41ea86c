package listeners

import androidx.viewpager2.widget.ViewPager2
import bazaar.tech.library.businesscards.view.BusinessCardFragment

/** Each swipe to another card reports that card's 1-based number, which the home screen tracks. */
class CardPageChangeCallback(private val fragment: BusinessCardFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.sharedViewModel.cardCount.value = position + 1
    }
}
