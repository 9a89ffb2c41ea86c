package com.tech.bazaar.talnevik

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.databinding2.AppLockFragmentBindingImpl
import app.shared.ContextStringProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The build's pipeline: the app's resources linked by aapt, one of its layouts bound through the DataBinding mappers, one of its classes run. */
@RunWith(RobolectricTestRunner::class)
class BuildPipelineTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun layoutBindsThroughTheMappersAndStringsResolveThroughTheAppsProvider() {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.app_lock_fragment, null, false)
        assertTrue(binding is AppLockFragmentBindingImpl)

        // both R packages name the same resources
        assertEquals(R.string.app_name, com.tech.bazaar.easykhata.R.string.app_name)
        assertEquals("Easy Khata", ContextStringProvider(context).getString(com.tech.bazaar.easykhata.R.string.app_name))
    }
}
