/*
 * Inflates the language bottom-sheet layout and wraps it in LanguageSelectionBinding. It attaches
 * an AppLanguageVM and clicks the fourth radio button. The test then checks both directions of the
 * binding: the click reaches the view model's locale, and the locale comes back to the buttons.
 */
package app.databinding2

import android.app.Application
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.khata.language.LanguageOption
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.locale.viewmodel.AppLanguageVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Ledger

/** The app-language sheet's binding: its layout's radio buttons are bound, a tap picks the language in the view model and the binding checks that one button. */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectionBindingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun tappedLanguageIsChosenAndCheckedAlone() {
        val root = LayoutInflater.from(app).inflate(R.layout.layout_app_ki_zaban_bottom_sheet, null)
        // Building the binding on the root tags that root with the binding under R.id.dataBinding,
        // which the next line checks by identity.
        val binding = LanguageSelectionBinding(null, root)
        assertSame(binding, root.getTag(R.id.dataBinding))
        val model = AppLanguageVM(app, Ledger().events)
        binding.setViewModel(model)
        // executePendingBindings applies the model to the views right away; without it, the checks
        // would read views that have not been bound yet.
        binding.executePendingBindings()
        // The model's starting locale leaves the fourth button unchecked, so the later check shows
        // a real change.
        assertFalse(binding.radioOption4.isChecked)

        binding.radioOption4.performClick()
        // A second pass pushes the locale the click set back onto all four buttons.
        binding.executePendingBindings()

        // In this layout the fourth button stands for URDU.
        assertEquals(LanguageOption.URDU, model.locale.value)
        assertTrue(binding.radioOption4.isChecked)
        assertFalse(binding.radioOption1.isChecked || binding.radioOption2.isChecked || binding.radioOption3.isChecked)
    }
}
