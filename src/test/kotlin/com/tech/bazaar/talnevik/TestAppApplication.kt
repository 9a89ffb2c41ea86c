package com.tech.bazaar.talnevik

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.content.FileProvider
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor
import testing.FakeAndroidKeyStore

/**
 * The app's own Application as Robolectric hosts every test (it takes "Test" + the manifest's
 * class name from the test class path): AppApplication with the keystore its encrypted
 * preferences read, which Robolectric lacks. Robolectric keeps statics from one test to the next,
 * so each test's application also starts without the WorkManager an earlier test's app set up.
 * With meta-data on the manifest's application (the Play services version), Robolectric leaves
 * the application's process name empty; WorkManager would then take the app for a secondary
 * process and run no work, so the process is named as Android names it, after the package.
 * Compose's UI dispatcher and snapshot manager are statics as well: Robolectric drops the main
 * looper's messages after each test, so a dispatch they had scheduled never runs and they wait for
 * it for good (no recomposition after a state change); each test starts them afresh. FileProvider
 * keeps the folders of the first test's app, whose files folder differs in each test: its cache is emptied.
 */
class TestAppApplication : AppApplication() {
    override fun onCreate() {
        FakeAndroidKeyStore.setup()
        applicationInfo.processName = applicationInfo.processName ?: packageName
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(ui, false)
        }
        val snapshots = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
        for (name in listOf("started", "sent")) {
            (snapshots.getDeclaredField(name).apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        }
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        super.onCreate()
    }
}
