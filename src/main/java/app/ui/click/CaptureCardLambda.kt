/*
 * Exports the fragment's current pager page as an image and shares it. Whether export succeeds
 * decides the path. A file records the card's position and is shared through a content URI. An
 * exception is posted to `exceptionEvents`.
 */
package app.ui.click

import android.view.View
import app.card.BusinessCard
import app.util.CardImageExporter
import bazaar.tech.library.businesscards.view.BusinessCardFragment
import java.io.File

class CaptureCardLambda(private val fragment: BusinessCardFragment) : ((BusinessCard, Int) -> Unit) {

    override fun invoke(data: BusinessCard, position: Int) {

        with(fragment){

            cardView = viewPager.run {
                // Page views are looked up by a tag equal to their pager index.
                findViewWithTag(currentItem) as View
            }

            // Only a `File` or an `Exception` result leads to further action; any other result is
            // ignored.
            val result = CardImageExporter.export(requireContext(), cardView)

            when(result){
                is File -> {
                    sharedViewModel.position.value = position

                    val uri = getContentUri(result)

                    CardImageExporter.share(requireContext(), uri)
                }
                is Exception -> sharedViewModel.exceptionEvents.postValue(result)
            }
        }
    }
}
