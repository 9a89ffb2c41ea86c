package testing

import network.StubBackend
import org.junit.AfterClass
import org.junit.BeforeClass

/** Base of the tests that talk to the stand-in backend: one server per test class, started before its tests, stopped after. */
abstract class WithStubBackend {
    companion object {
        lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = StubBackend(tokenSeconds = 3600)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
