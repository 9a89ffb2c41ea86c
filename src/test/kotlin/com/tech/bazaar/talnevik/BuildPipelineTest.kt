package com.tech.bazaar.talnevik

import android.app.Application
import android.view.LayoutInflater
import androidx.fragment.app.FragmentContainerView
import androidx.test.core.app.ApplicationProvider
import app.shared.ContextStringProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The build's pipeline: the app's resources linked by aapt, one of its layouts inflated, one of its classes run. */
@RunWith(RobolectricTestRunner::class)
class BuildPipelineTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun launcherLayoutInflatesAndStringsResolveThroughTheAppsProvider() {
        val root = LayoutInflater.from(context).inflate(R.layout.activity_home, null)
        assertEquals("layout/activity_home_0", root.tag)
        assertTrue(root.findViewById<FragmentContainerView>(R.id.fragmentNavigation) != null)

        // both R packages name the same resources
        assertEquals(R.string.app_name, com.tech.bazaar.easykhata.R.string.app_name)
        assertEquals("Easy Khata", ContextStringProvider(context).getString(com.tech.bazaar.easykhata.R.string.app_name))
    }
}
