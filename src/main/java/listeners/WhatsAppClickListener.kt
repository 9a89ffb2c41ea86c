package listeners

import android.content.Intent
import android.view.View
import bazaar.tech.library.businesscards.view.BusinessCardFragment
import app.util.CardImageExporter
import java.io.File

/**
 * Shares the current card's image on WhatsApp, the way the download button saves it: only when
 * the form is valid, with the card published first. index is the branch of the shared listeners
 * that this one stood for; only 0 (the business card) is used.
 */
class WhatsAppClickListener(private val fragment: BusinessCardFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            cardView = viewPager.findViewWithTag(viewPager.currentItem) as View
            if (!validateInputs() || !cardView.isEnabled) return
            sharedViewModel.publishCard(cardAdapter.list[viewPager.currentItem], viewPager.currentItem + 1, "WhatsApp")
            when (val result = CardImageExporter.export(requireContext(), cardView)) {
                is File -> {
                    val intent = Intent(Intent.ACTION_SEND).setType("image/png").setPackage("com.whatsapp")
                        .putExtra(Intent.EXTRA_STREAM, getContentUri(result))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        sharedViewModel.exceptionEvents.value = e
                    }
                }
                is Exception -> sharedViewModel.exceptionEvents.value = result
            }
        }
    }
}
