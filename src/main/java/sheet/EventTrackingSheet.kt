package sheet

import app.analytics.EventLogger
import app.ui.base.BottomSheetFragment

/** A bottom sheet that logs through the event tracker the fragment component hands it. */
open class EventTrackingSheet : BottomSheetFragment() {
    lateinit var eventTracker: EventLogger
}
