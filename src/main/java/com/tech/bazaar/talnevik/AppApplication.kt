package com.tech.bazaar.talnevik

import androidx.appcompat.widget.e1_2
import app.analytics.EventTracker
import app.analytics2.AnalyticsProvider
import app.base.BaseActivity
import app.di.BaseAppApplication
import g4.a_2
import h.f_2
import t.b_2
import app.support2.e_2
import w90.h_2
import w90.j_2
import w90.k_2
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import javax.inject.Inject
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.android.AndroidComponentsImpl

/**
 * Work configuration comes from this app, so every worker is built through the injected
 * workerFactory.
 */
class AppApplication : BaseAppApplication(), androidx.work.a_2.b_2 {

  @Inject
  lateinit var workerFactory: a_2

  /**
   * workerFactory is lateinit, so calling this before injection throws
   * UninitializedPropertyAccessException.
   */
  override fun a(): androidx.work.a_2 {
    val builder = androidx.work.a_2.a_3()
    builder.a = workerFactory
    return androidx.work.a_2(builder)
  }

  @Inject
  lateinit var analyticsInitializer: EventTracker

  @Inject
  lateinit var baseActivity: BaseActivity

  override fun onCreate() {
    super.onCreate()

    // Reads AppCompat statics so their classes are initialized early
    val delegateRefs: b_2<WeakReference<f_2>> = f_2.s
    val widgetState = e1_2.a
    val tracker = analyticsInitializer
    e_2.g(tracker.context)

    // Registers the tracker's @Subscribe methods on its event bus
    val eventBus = tracker.eventBus
    // Android is assumed only if the main looper resolves by reflection and is non-null; any
    // reflection failure counts as not Android.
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
    // On Android the components class must load, or startup fails with RuntimeException instead of
    // registering without it.
    if (androidSdkAvailable) {
      var componentsAvailable = false
      try {
        val componentsFlag = AndroidComponentsImpl.d
        componentsAvailable = true
      } catch (e: ClassNotFoundException) {
      }
      if (!componentsAvailable) {
        throw RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.")
      }
    }
    val methodCache = k_2.a
    // The per-class cache lets a repeated registration skip the reflection scan.
    val cachedMethods = methodCache.get(EventTracker::class.java) as List<*>?
    val subscriberMethods: List<*>
    if (cachedMethods != null) {
      subscriberMethods = cachedMethods
    } else {
      val findState = k_2.b()
      findState.e = EventTracker::class.java
      findState.f = false
      while (true) {
        val currentClass = findState.e ?: break
        // If declared methods cannot be read, the public methods are used instead; they already
        // include inherited ones, so f is set to end the walk after this class.
        val declaredMethods: Array<Method> = try {
          currentClass.declaredMethods
        } catch (error: Throwable) {
          val methods: Array<Method> = try {
            findState.e.methods
          } catch (linkageError: LinkageError) {
            throw EventBusException("Could not inspect methods of " + findState.e.name +
                ". Please make this class visible to EventBus annotation processor to avoid reflection.", linkageError)
          }
          findState.f = true
          methods
        }
        for (method in declaredMethods) {
          val modifiers = method.modifiers
          // Keeps public methods that are not abstract, static, bridge or synthetic (0x1448 =
          // 0x400 | 0x8 | 0x40 | 0x1000).
          if ((modifiers and 1) != 0 && (modifiers and 0x1448) == 0) {
            val parameterTypes = method.parameterTypes
            if (parameterTypes.size == 1) {
              val annotation = method.getAnnotation(h_2::class.java)
              if (annotation != null) {
                val eventType = parameterTypes[0]
                val anyMethodByEventType = findState.b
                // The first method for an event type is stored as is. On a second one the stored
                // entry is re-checked and replaced by findState, and an earlier method that check
                // rejects throws IllegalStateException.
                val existing = anyMethodByEventType.put(eventType, method)
                val added = if (existing == null) {
                  true
                } else {
                  if (existing is Method) {
                    if (!findState.a(existing, eventType)) {
                      throw IllegalStateException()
                    }
                    anyMethodByEventType.put(eventType, findState)
                  }
                  findState.a(method, eventType)
                }
                if (added) {
                  val threadMode: ThreadMode = annotation.threadMode
                  findState.a.add(j_2(method, eventType, threadMode, annotation.priority, annotation.sticky))
                }
              }
            }
          }
        }
        if (findState.f) {
          findState.e = null
          continue
        }
        // Climbs superclasses and stops at the first java., javax., android. or androidx. class,
        // so platform classes are never scanned.
        findState.e = findState.e.superclass
        val className = findState.e.name
        if (!className.startsWith("java.") && !className.startsWith("javax.") &&
            !className.startsWith("android.") && !className.startsWith("androidx.")) {
          continue
        }
        findState.e = null
      }
      val found = k_2.a(findState)
      subscriberMethods = found
      // An empty result throws and is not cached, so a tracker without @Subscribe methods fails on
      // every start.
      if (found.isEmpty()) {
        throw EventBusException("Subscriber " + EventTracker::class.java.toString() +
            " and its super classes have no public methods with the @Subscribe annotation")
      }
      methodCache.put(EventTracker::class.java, found)
    }
    // Every subscriber method is registered while holding the bus monitor.
    synchronized(eventBus) {
      for (subscriberMethod in subscriberMethods as List<j_2>) {
        eventBus.h(tracker, subscriberMethod)
      }
    }

    val providers = listOf(AnalyticsProvider.FIREBASE, AnalyticsProvider.FACEBOOK)
    tracker.analyticsManager.enableProviders(providers)
    val sessionManager = tracker.sessionManager
    val user = sessionManager.user
    // User properties are sent only when a user exists. If the second read of user is null, an
    // empty map goes out with the first read's userId.
    if (user != null) {
      val userId = user.userId
      val properties = LinkedHashMap<String, Any?>()
      val currentUser = sessionManager.user
      if (currentUser != null) {
        properties["userId"] = currentUser.userId
        properties["version"] = "415000"
        properties["phone"] = currentUser.phone
        properties["name"] = currentUser.name
      }
      tracker.analyticsManager.setUserProperties(properties, userId)
    }
  }
}
