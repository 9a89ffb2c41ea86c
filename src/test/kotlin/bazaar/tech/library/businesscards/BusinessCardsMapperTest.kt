/*
 * Checks the business-cards DataBinderMapperImpl for the list, card form and card page layouts,
 * and the adapter that binds cards onto pages. Each layout is inflated, handed to the mapper with
 * its id and cast to the expected binding, whose fields are compared with view ids. The mapper
 * gives null for a layout it does not hold, such as the dialog layout. The last test binds a
 * styled card and then an unstyled one onto the same page holder. It compares that page with a
 * fresh one, showing the second bind puts back the layout's colours and fonts.
 */
package bazaar.tech.library.businesscards

import adapter.BusinessCardAdapter
import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.databinding.ListBindingImpl
import app.card.BusinessCard
import app.card.BusinessCardClient
import app.databinding.ProfileSetupBindingImpl
import app.databinding.ShopCardBinding
import app.databinding.ShopCardBindingImpl
import com.tech.bazaar.talnevik.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The card sheet's list layout, handed to the business-cards mapper, comes back as its binding with the list bound. */
@RunWith(RobolectricTestRunner::class)
class BusinessCardsMapperTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val mapper = DataBinderMapperImpl()

    @Test
    fun bottomListLayoutBindsItsList() {
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_bottom_list, null)
        val binding = mapper.getDataBinder(null, root, R.layout.fragment_bottom_list) as ListBindingImpl

        assertEquals(R.id.list, binding.list.id)
        assertSame(binding, root.getTag(R.id.dataBinding))
        // The binding lives under the dataBinding key, leaving the plain tag null.
        assertNull(root.tag)
        assertEquals(R.layout.fragment_bottom_list, mapper.getLayoutId("layout/fragment_bottom_list_0"))
        // The dialog layout is not one this mapper holds, so it gives null.
        assertNull(mapper.getDataBinder(null, root, R.layout.layout_bazaar_dialog))
    }

    @Test
    fun cardFormAndPageLayoutsBindEveryField() {
        // The form's material fields need the app's theme, as the activity hosting the screen has.
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        val root = LayoutInflater.from(themed).inflate(R.layout.business_card_layout, null)
        val binding = mapper.getDataBinder(null, root, R.layout.business_card_layout) as ProfileSetupBindingImpl

        assertEquals(R.id.viewPager, binding.viewPager.id)
        assertEquals(R.id.businessType, binding.businessTypeLayout.id)
        assertEquals(R.id.textViewBusinessType, binding.businessTypeText.id)
        assertEquals(R.id.address, binding.address.id)
        assertEquals(R.id.addressInput, binding.addressInput.id)
        assertEquals(R.id.textViewWhatsApp, binding.textViewWhatsApp.id)
        // The key is looked up by layout name, apart from the business_card_layout inflated above.
        assertEquals(R.layout.fragment_business_card, mapper.getLayoutId("layout/fragment_business_card_0"))

        val pageRoot = LayoutInflater.from(themed).inflate(R.layout.item_business_card, null)
        val page = mapper.getDataBinder(null, pageRoot, R.layout.item_business_card) as ShopCardBindingImpl
        assertEquals(R.id.imgCard, page.imgCard.id)
        assertEquals(R.id.txtShopName, page.txtShopName.id)
        assertEquals(R.id.txtAddress, page.txtAddress.id)
        assertEquals(R.id.imageClient, page.imageClient.id)
    }

    @Test
    fun aCardWithoutColoursOrFontsShowsTheLayoutsOnAPageThatShowedAnother() {
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        // Built over the themed context so its pages inflate with the app theme.
        val adapter = BusinessCardAdapter(themed)
        // Colour and font are both null together for the unstyled card.
        fun card(color: String?, font: Int?) = BusinessCard("Asif Store", "Grocery", "Asif Ali", "03001234567", "Main Road",
            color, color, null, font, font, font, BusinessCardClient.EASY_KHATA, R.drawable.ic_easy_khata_logo_dark, R.drawable.ic_easy_khata_logo_light)
        // The first card sets white text and a font resource; the second sets neither.
        adapter.items = listOf(card("#FFFFFF", R.font.playfairdisplayregular), card(null, null))
        val parent = FrameLayout(themed)
        // Created but never bound: its texts keep the layout's own colours and typefaces, and
        // serve as the reference.
        val fresh = adapter.onCreateViewHolder(parent, 0).binding
        val page = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(page, 0)
        // The second bind must undo the first card's colour and font; otherwise this page would
        // still show white text.
        adapter.onBindViewHolder(page, 1)

        // Text colour and typeface of each field, in a fixed order, so the two lists compare field
        // by field.
        val looks = { b: ShopCardBinding ->
            listOf(b.txtShopName, b.txtShopType, b.txtUserName, b.txtPhoneNumber, b.txtAddress, b.textPoweredBy)
                .map { it.currentTextColor to it.typeface }
        }
        assertEquals(looks(fresh), looks(page.binding))
    }
}
