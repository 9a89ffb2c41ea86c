/*
 * Application entry point that gives WorkManager the injected worker factory and sets up the
 * injected event tracker on creation. It registers the tracker on its event bus after an Android
 * dependency check, then initializes the Firebase and Facebook analytics providers. Last, it
 * identifies the signed-in user if the session holds one.
 */
package com.tech.bazaar.talnevik

import androidx.appcompat.app.AppCompatDelegate
import app.analytics.EventTracker
import app.analytics2.AnalyticsProvider
import app.base.BaseActivity
import app.di.BaseAppApplication
import androidx.work.Configuration
import androidx.work.WorkerFactory
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import org.greenrobot.eventbus.android.AndroidComponents

open class AppApplication : BaseAppApplication(), Configuration.Provider {

  @Inject
  lateinit var workerFactory: WorkerFactory

  /**
   * Rebuilt from the injected workerFactory on each read, so WorkManager must not read it before
   * injection has set that lateinit field, or the access throws.
   */
  override val workManagerConfiguration: Configuration
    get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

  @Inject
  lateinit var analyticsInitializer: EventTracker

  lateinit var baseActivity: BaseActivity

  override fun onCreate() {
    super.onCreate()

    // Reads AppCompat statics so their classes are initialized early
    val widgetState = AppCompatDelegate.isCompatVectorFromResourcesEnabled()
    val tracker = analyticsInitializer

    // Registers the tracker's @Subscribe methods on its event bus
    val eventBus = tracker.eventBus
    // Detects Android by calling Looper.getMainLooper() through reflection. Any of the four caught
    // reflection failures yields false, so on a plain JVM the dependency check below is skipped.
    val androidSdkAvailable = try {
      Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null
    } catch (e: ClassNotFoundException) {
      false
    } catch (e: NoSuchMethodException) {
      false
    } catch (e: IllegalAccessException) {
      false
    } catch (e: InvocationTargetException) {
      false
    }
    if (androidSdkAvailable) {
      // On Android, startup fails with a RuntimeException when the EventBus Android components are
      // missing, before register() is ever reached.
      if (!AndroidComponents.areAvailable()) {
        throw RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.")
      }
    }
    // Registers every @Subscribe method of the tracker (the bus caches them per class).
    eventBus.register(tracker)

    // The analytics are initialized with exactly these two providers before identify can be called
    // below.
    val providers = listOf(AnalyticsProvider.FIREBASE, AnalyticsProvider.FACEBOOK)
    tracker.analytics.initialize(providers)
    val sessionManager = tracker.sessionManager
    val user = sessionManager.khataUser
    // Identification happens only when the session holds a user. The map is filled from a second
    // read of khataUser; if that read returns null, identify still runs with an empty map and the
    // first read's userId. The version entry is a fixed string literal.
    if (user != null) {
      val userId = user.userId
      val properties = LinkedHashMap<String, Any>()
      val currentUser = sessionManager.khataUser
      if (currentUser != null) {
        properties["userId"] = currentUser.userId
        properties["version"] = "415000"
        properties["phone"] = currentUser.phone
        properties["name"] = currentUser.firstName
      }
      tracker.analytics.identify(properties, userId)
    }
  }
}
