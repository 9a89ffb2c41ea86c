package app.util

import app.analytics5.ProductShareTracker
import lanvono.BaseEvent

/** The shop's analytics event: its name and, where given, its properties. */
fun newMapWrapper(analytics: ProductShareTracker, map: Map<String, Any>?, eventName: String): BaseEvent =
    BaseEvent(map, eventName)

@JvmName("trackerMapWrapper")
fun ProductShareTracker.newMapWrapper(map: Map<String, Any>?, eventName: String): BaseEvent =
    newMapWrapper(this, map, eventName)
