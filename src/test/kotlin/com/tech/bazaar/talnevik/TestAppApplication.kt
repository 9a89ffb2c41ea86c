package com.tech.bazaar.talnevik

import testing.FakeAndroidKeyStore

/**
 * The app's own Application as Robolectric hosts every test (it takes "Test" + the manifest's
 * class name from the test class path): AppApplication with the keystore its encrypted
 * preferences read, which Robolectric lacks.
 */
class TestAppApplication : AppApplication() {
    override fun onCreate() {
        FakeAndroidKeyStore.setup()
        super.onCreate()
    }
}
