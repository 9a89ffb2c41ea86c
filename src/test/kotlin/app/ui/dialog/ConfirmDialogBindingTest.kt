/*
 * Inflates the dialog layout, hands the root to DataBinderMapperImpl and checks the binding that
 * comes back. The mapper chooses the binding by layout id. Once bound, the binding is kept under
 * the R.id.dataBinding tag and the view's plain tag is null. A layout the mapper does not hold
 * gives null. A root whose tag names another layout is refused with IllegalArgumentException.
 */
package app.ui.dialog

import android.app.Application
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.tech.bazaar.common.DataBinderMapperImpl
import com.tech.bazaar.talnevik.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dialog layout inflated and handed to the module's mapper comes back as its binding with every view bound. */
@RunWith(RobolectricTestRunner::class)
class ConfirmDialogBindingTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val mapper = DataBinderMapperImpl()

    @Test
    fun dialogLayoutBindsItsViews() {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_bazaar_dialog, null)
        val binding = mapper.getDataBinder(null, root, R.layout.layout_bazaar_dialog) as ConfirmDialogBinding

        assertEquals(R.id.dialog_title, binding.titleText.id)
        assertEquals(R.id.dialog_message, binding.messageText.id)
        assertEquals(R.id.dialog_btn_positive, binding.positiveButton.id)
        assertEquals(R.id.dialog_btn_negative, binding.negativeButton.id)
        assertEquals(R.id.imgDialog, binding.imageView.id)
        assertSame(root, binding.root)
        // The binding is found again from the root through the dataBinding key.
        assertSame(binding, root.getTag(R.id.dataBinding))
        assertNull(root.tag)
        binding.executePendingBindings()
        // After executePendingBindings nothing is left pending.
        assertFalse(binding.hasPendingBindings())
        // The tag key has the form layout/ + layout name + _0.
        assertEquals(R.layout.layout_bazaar_dialog, mapper.getLayoutId("layout/layout_bazaar_dialog_0"))
    }

    @Test
    fun unknownLayoutIsLeftToOtherMappersAndAWrongTagIsRefused() {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_bazaar_dialog, null)
        // Null rather than an exception, which leaves the layout to another mapper.
        assertNull(mapper.getDataBinder(null, root, R.layout.activity_home))
        // Overwrites the tag so it names a different layout than the one passed in.
        root.tag = "layout/other_0"
        assertTrue(runCatching { mapper.getDataBinder(null, root, R.layout.layout_bazaar_dialog) }.exceptionOrNull() is IllegalArgumentException)
    }
}
