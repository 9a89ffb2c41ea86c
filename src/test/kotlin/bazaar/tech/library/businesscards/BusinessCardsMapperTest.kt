package bazaar.tech.library.businesscards

import android.app.Application
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.databinding.ListBindingImpl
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
        assertNull(root.tag)
        assertEquals(R.layout.fragment_bottom_list, mapper.getLayoutId("layout/fragment_bottom_list_0"))
        assertNull(mapper.getDataBinder(null, root, R.layout.layout_bazaar_dialog))
    }
}
