/*
 * Builds, for tests, the analytics chain the shop's screens log through. A session over two fresh
 * in-memory Room databases and an AnalyticsImpl over clock, Firebase, context, Adjust and network
 * helpers both feed one EventTracker, which is wrapped twice to give the ProductShareTracker.
 */
package testing

import adjust.AdjustProvider
import analytics.AnalyticsImpl
import android.app.Application
import androidx.room.Room
import app.analytics.EventTracker
import app.analytics4.AnalyticsTracker
import app.analytics5.ProductShareTracker
import app.clock.TrueTimeClock
import app.events.ContextHolder
import app.prefs.KhataSessionManager
import com.squareup.moshi.Moshi
import com.tech.bazaar.talnevik.room.database.KhataDatabase
import com.tech.bazaar.talnevik.room.database.LanvonoDatabase
import firebase.FirebaseHelper
import org.greenrobot.eventbus.EventBus
import preferences.UserPreferences
import util.bundle.CellularNetwork

/** The shop's analytics tracker as the app builds it, over in-memory databases. */
fun shopAnalytics(app: Application, prefs: UserPreferences): ProductShareTracker {
    // Each call builds its own in-memory databases, so two trackers made here share no stored
    // session data.
    val session = KhataSessionManager(
        app, prefs, Room.inMemoryDatabaseBuilder(app, KhataDatabase::class.java).build(),
        Room.inMemoryDatabaseBuilder(app, LanvonoDatabase::class.java).build(), merger.ContextHolder(app), Moshi.Builder().build(),
    )
    val analytics = AnalyticsImpl(TrueTimeClock(app), FirebaseHelper(app), ContextHolder(app), AdjustProvider(app), CellularNetwork(app))
    // The process-wide default EventBus is handed in, so a test that registers a subscriber on
    // EventBus.getDefault() shares the bus this tracker is given.
    return ProductShareTracker(AnalyticsTracker(EventTracker(app, EventBus.getDefault(), session, analytics)))
}
