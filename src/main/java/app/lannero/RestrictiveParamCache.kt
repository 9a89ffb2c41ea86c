/*
 * Keeps in-memory rules read from the app's settings JSON. load() rebuilds the list of events that
 * carry a restrictive_param object, along with the set of events that have a process_event_name
 * key. findParam() then answers event-and-parameter lookups from that list, so it returns null
 * until load has added entries. Both methods do nothing when CrashGuard shields this object. They
 * swallow Exceptions and report any other Throwable to CrashGuard.
 */
package app.lannero

import core.AppIdentity
import crash.CrashGuard
import org.json.JSONObject
import settings.ConfigRepository
import settings.JsonMaps
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * In-memory index of restrictive-parameter rules parsed from the app settings.
 * Also holds the set of event names flagged `process_event_name`.
 */
object RestrictiveParamCache {

    val entries: ArrayList<ParamEntry> = ArrayList()

    /** Event names whose settings entry has a `process_event_name` key. */
    val processEventNames: CopyOnWriteArraySet<String> = CopyOnWriteArraySet()

    var enabled: Boolean = false

    /**
     * Returns the value from the first entry whose eventName equals eventName and that has a key
     * equal to paramName. It returns null if nothing matches, if the object is shielded, or if an
     * error occurs.
     */
    fun findParam(eventName: String?, paramName: String?): String? {
        if (CrashGuard.isShielded(this)) return null
        return try {
            // The loop runs over a copy, so entries added or cleared by a later load do not change
            // the list being scanned.
            val snapshot = entries.toList()
            for (i in snapshot.indices) {
                val e = snapshot[i] ?: continue
                if (eventName != e.eventName) continue
                for (k in e.params.keys) {
                    if (paramName == k) {
                        return e.params[k]
                    }
                }
            }
            null
        } catch (ignored: Exception) {
            null
        } catch (t: Throwable) {
            CrashGuard.reportCrash(this, t); null
        }
    }

    fun load() {
        if (CrashGuard.isShielded(this)) return
        val json: JSONObject = try {
            val packageName = AppIdentity.getPackageName()
            // If the settings or their lanneRoJson are missing or empty, the method returns before
            // clearing, so the previous entries and processEventNames are kept.
            val config = ConfigRepository.fetchSettings(packageName, false) ?: return
            val raw = config.lanneRoJson
            if (raw == null || raw.isEmpty()) {
                return
            }
            // Malformed JSON throws a JSONException, which is caught just below, and the old data
            // is kept.
            JSONObject(raw)
        } catch (ignored: Exception) {
            return
        } catch (t: Throwable) {
            CrashGuard.reportCrash(this, t)
            return
        }
        try {
            // Clearing happens only after the new JSON has parsed, so a fetch or parse failure
            // never empties the cache.
            entries.clear()
        } catch (ignored: Exception) {
            return
        } catch (t: Throwable) {
            CrashGuard.reportCrash(this, t)
            return
        }
        try {
            processEventNames.clear()
            val keys = json.keys()
            while (keys.hasNext()) {
                val name = keys.next()
                // getJSONObject throws when a value is not an object; the catch then stops the
                // loop, keeping only what was added before that key.
                val obj = json.getJSONObject(name)
                if (obj == null) continue
                val restrictive = obj.optJSONObject("restrictive_param")
                // Events without restrictive_param are not added to entries, but they can still be
                // recorded in processEventNames.
                val entry = ParamEntry(HashMap(), name)
                if (restrictive != null) {
                    entry.params = JsonMaps.toStringMap(restrictive)
                    entries.add(entry)
                }
                if (obj.has("process_event_name")) {
                    processEventNames.add(name)
                }
            }
        } catch (ignored: Exception) {
        } catch (t: Throwable) {
            CrashGuard.reportCrash(this, t)
        }
    }

    class ParamEntry(params: HashMap<String, String>, val eventName: String) {
        /**
         * params is a var so that load can replace the initial empty HashMap with the converted
         * map.
         */
        var params: Map<String, String> = params
    }
}
