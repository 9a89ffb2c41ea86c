package app.util3

import com.google.android.gms.internal.measurement.pa_2
import com.google.android.gms.internal.measurement.sa_2
import com.tech.bazaar.talnevik.R
import java.lang.reflect.Method
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import org.bouncycastle.tls.TlsFatalAlert
import org.json.JSONArray
import xg.k2_2

class AppUtils : l7.h0_2, o90.f_2, t6.e_2, k2_2 {

    override fun a(j2: Long, b: Short, a0: n90.a0_2, bArr: ByteArray, i5: Int, i6: Int): o90.k_2 {
        // Reserves 5 leading zero bytes ahead of the copied payload. For example, i6 = 10 gives a
        // 15-byte array with the payload at indices 5..14, and that full length is passed on as
        // the size.
        val bArr2 = ByteArray(i6 + 5)
        System.arraycopy(bArr, i5, bArr2, 5, i6)
        return o90.k_2(bArr2.size, b, bArr2)
    }

    override fun b(i: Int): Int {
        return i
    }

    /**
     * j and a0 are not used; the slice bounds and type go through unchanged.
     */
    override fun c(j: Long, b: Short, a0: n90.a0_2, bArr: ByteArray, i: Int, i2: Int): o90.i_2 {
        return o90.i_2(i, i2, b, bArr)
    }

    override fun d(): Boolean {
        return true
    }

    override fun e(i: Int): Int {
        return i
    }

    /**
     * i2 is ignored and the first argument is returned unchanged.
     */
    override fun f(i: Int, i2: Int): Int {
        return i
    }

    override fun g(dVar: m7.c_2?, f2: Float): Any {
        // The product is rounded to the nearest Int, with halves rounding up: 2.5 * 3 = 7.5
        // becomes 8.
        return Integer.valueOf(Math.round(l7.p_2.d(dVar) * f2))
    }

    override fun h(): Boolean {
        return false
    }

    override fun i() {
        // Alert description 80 is TLS internal_error, so any call aborts the connection.
        throw TlsFatalAlert(80.toShort(), null, null)
    }

    override fun k() {
        throw TlsFatalAlert(80.toShort(), null, null)
    }

    override fun shutdown() {
    }

    override fun zza_5(): Any? {
        val b = xg.x_2.a
        return (pa_2.E.get() as sa_2).zzb()
    }

    companion object {
        @JvmField
        var loggingEnabled: Boolean = false

        @JvmField
        val instance = AppUtils()

        @JvmField
        val zoomageViewAttrs = intArrayOf(
            R.attr.zoomage_animateOnReset, R.attr.zoomage_autoCenter,
            R.attr.zoomage_autoResetMode, R.attr.zoomage_doubleTapToZoom,
            R.attr.zoomage_doubleTapToZoomScaleFactor, R.attr.zoomage_maxScale,
            R.attr.zoomage_minScale, R.attr.zoomage_restrictBounds,
            R.attr.zoomage_translatable, R.attr.zoomage_zoomable
        )

        @JvmField
        val defaultInstance = AppUtils()

        @JvmField
        val EMPTY_CONTINUATIONS = arrayOf<u20.d_2<Any>>()

        @JvmField
        val sharedInstance = AppUtils()

        @JvmStatic
        fun resumeDispatched(outcome: s50.q0_2, continuation: u20.d_2<Any>, dispatched: Boolean) {
            // A failed outcome is wrapped as a failure result, so the continuation resumes with
            // the exception rather than a value.
            var state: Any? = outcome.k()
            val exceptionOrNull = outcome.f(state)
            val unCompletedResult: Any? = if (exceptionOrNull != null) {
                c30.j_2.v0(exceptionOrNull)
            } else {
                outcome.i(state)
            }
            if (dispatched) {
                // When dispatched is true, the continuation must be an x50.g; any other type
                // throws ClassCastException.
                val dispatchedCont = continuation as x50.g<Any>
                val completion = dispatchedCont.H
                val context: u20.f_2 = completion.context
                val oldValue = x50.w_2.c(context, dispatchedCont.J)
                val undispatchedCompletion = if (oldValue !== x50.w_2.a_5) {
                    s50.x_2.c(completion, context, oldValue)
                } else null
                try {
                    (dispatchedCont).H.h(unCompletedResult)
                } finally {
                    // The saved context value is restored only when there is no undispatched
                    // completion or A0() allows it, even if resuming throws.
                    if (undispatchedCompletion == null || undispatchedCompletion.A0()) {
                        x50.w_2.a(context, oldValue)
                    }
                }
            } else {
                continuation.h(unCompletedResult)
            }
        }

        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long {
            val v1 = f1.toBits().toLong()
            val v2 = f2.toBits().toLong()
            // The mask is needed because toLong() sign-extends, which would overwrite the high
            // half for negative bit patterns. For example, (1f, 2f) packs to 0x3F800000_40000000.
            return (v1 shl 32) or (v2 and 4294967295L)
        }

        @JvmStatic
        fun methodSignature(method: Method): String {
            val parameters = r20.n_2.p1(method.parameterTypes, "(", ")") { parameterType: Class<*> ->
                x30.d_2.b(parameterType)
            }
            // The result is the method name, then the mapped parameter types in parentheses, then
            // the mapped return type.
            return method.name + parameters + x30.d_2.b(method.returnType)
        }

        @JvmStatic
        suspend fun collectFlow(collector: v50.d_2, flow: u50.m_2, closeWhenFinished: Boolean) {
            if (collector is v50.p0_2) {
                // Rejected before any element is taken from the flow.
                throw NullPointerException()
            }
            var throwable: Throwable? = null
            try {
                val iterator = flow.iterator()
                while (iterator.a()) {
                    collector.a(iterator.next())
                }
            } catch (t: Throwable) {
                // Recorded so the flow is closed with the cause, then rethrown unchanged.
                throwable = t
                throw t
            } finally {
                if (closeWhenFinished) {
                    // Runs on both normal and failing exits when closeWhenFinished is set.
                    a0.w0_2.x(flow, throwable)
                }
            }
        }

        @JvmStatic
        fun reportFeatureErrors(e: Throwable?) {
            // Does nothing when logging is off or there is no throwable.
            if (loggingEnabled && e != null) {
                val features = HashSet<String>()
                val stackTraceElements = e.stackTrace
                for (element in stackTraceElements) {
                    val className = element.className
                    val featureMapping = qd.m_2.b
                    // The map is filled once under the lock; the lookup below reads it outside the
                    // lock.
                    synchronized(qd.m_2.a) {
                        if (featureMapping.isEmpty()) {
                            featureMapping[qd.m_2.b_2.AAM] = arrayOf("com.facebook.appevents.aam.")
                            featureMapping[qd.m_2.b_2.CodelessEvents] = arrayOf("com.facebook.appevents.codeless.")
                            featureMapping[qd.m_2.b_2.CloudBridge] = arrayOf("com.facebook.appevents.cloudbridge.")
                            featureMapping[qd.m_2.b_2.ErrorReport] =
                                arrayOf("com.facebook.internal.instrument.errorreport.")
                            featureMapping[qd.m_2.b_2.AnrReport] =
                                arrayOf("com.facebook.internal.instrument.anrreport.")
                            featureMapping[qd.m_2.b_2.PrivacyProtection] = arrayOf("com.facebook.appevents.ml.")
                            featureMapping[qd.m_2.b_2.SuggestedEvents] =
                                arrayOf("com.facebook.appevents.suggestedevents.")
                            featureMapping[qd.m_2.b_2.RestrictiveDataFiltering] =
                                arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
                            featureMapping[qd.m_2.b_2.IntelligentIntegrity] =
                                arrayOf("com.facebook.appevents.integrity.IntegrityManager")
                            featureMapping[qd.m_2.b_2.ProtectedMode] =
                                arrayOf("com.facebook.appevents.integrity.ProtectedModeManager")
                            featureMapping[qd.m_2.b_2.MACARuleMatching] =
                                arrayOf("com.facebook.appevents.integrity.MACARuleMatchingManager")
                            featureMapping[qd.m_2.b_2.BlocklistEvents] =
                                arrayOf("com.facebook.appevents.integrity.BlocklistEventsManager")
                            featureMapping[qd.m_2.b_2.FilterRedactedEvents] =
                                arrayOf("com.facebook.appevents.integrity.RedactedEventsManager")
                            featureMapping[qd.m_2.b_2.FilterSensitiveParams] =
                                arrayOf("com.facebook.appevents.integrity.SensitiveParamsManager")
                            featureMapping[qd.m_2.b_2.EventDeactivation] =
                                arrayOf("com.facebook.appevents.eventdeactivation.")
                            featureMapping[qd.m_2.b_2.OnDeviceEventProcessing] =
                                arrayOf("com.facebook.appevents.ondeviceprocessing.")
                            featureMapping[qd.m_2.b_2.IapLogging] = arrayOf("com.facebook.appevents.iap.")
                            featureMapping[qd.m_2.b_2.Monitoring] = arrayOf("com.facebook.internal.logging.monitor")
                        }
                    }

                    var entryFeature: qd.m_2.b_2 = qd.m_2.b_2.Unknown
                    // The first prefix match in map iteration order wins. Names are plain string
                    // prefixes, so a package without a trailing dot also matches longer names.
                    for (mutableEntry in featureMapping) {
                        for (name in (mutableEntry.value)) {
                            if (className.startsWith(name)) {
                                entryFeature = mutableEntry.key
                                break
                            }
                        }
                        if (entryFeature != qd.m_2.b_2.Unknown) {
                            break
                        }
                    }

                    if (entryFeature != qd.m_2.b_2.Unknown) {
                        // Runs for every matching frame, so repeated frames rewrite the same key;
                        // the set below keeps each feature once.
                        val sharedPreferences = bd.j_2.a().getSharedPreferences(
                            "com.facebook.internal.FEATURE_MANAGER", 0
                        )
                        sharedPreferences
                            .edit()
                            .putString(entryFeature.toKey(), "17.0.0")
                            .apply()
                        features.add(entryFeature.toString())
                    }
                }
                // Nothing is sent unless bd.z_2.c() holds and at least one frame matched.
                if (bd.z_2.c() && !features.isEmpty()) {
                    val features2 = JSONArray(features)
                    sd.b_2(features2).c()
                }
            }
        }

        @JvmStatic
        fun formatDate(pattern: String?, date: Date): String {
            // Locale.ENGLISH keeps month names independent of the device language; the default
            // time zone applies.
            return SimpleDateFormat(pattern, Locale.ENGLISH).format(Timestamp(date.time))
        }

        @JvmStatic
        fun formatFullDate(date: Date): String {
            // Day 21 yields "21st", followed by the abbreviated month, a comma and the year.
            return withOrdinalSuffix(Integer.parseInt(formatDate("d", date))) + " " + formatDate("MMM, yyyy", date)
        }

        @JvmStatic
        fun formatWithOrdinalDay(pattern: String?, date: Date): String {
            return withOrdinalSuffix(Integer.parseInt(formatDate("d", date))) + " " + formatDate(pattern, date)
        }

        @JvmStatic
        fun formatDayAndMonth(date: Date): String {
            return withOrdinalSuffix(Integer.parseInt(formatDate("d", date))) + " " + formatDate("MMMM", date)
        }

        @JvmStatic
        fun toCalendarDate(date: Date?): Date {
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Keeps year, month and day; the time of day comes from dateOf, not from the
                // input.
                return dateOf(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            }
            // Null maps to the epoch instead of failing.
            return Date(0L)
        }

        @JvmStatic
        fun parseIsoDateTime(text: String): Date? {
            return try {
                // No zone or fraction is parsed, so the default time zone applies. Text after the
                // seconds is ignored, and any parse failure returns null.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(text)
            } catch (e: Exception) {
                null
            }
        }

        // The time of day is taken from the current moment.
        @JvmStatic
        fun dateOf(year: Int, month: Int, day: Int): Date {
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, year)
            // Calendar months are zero-based; with a lenient calendar an out-of-range day rolls
            // into the next month.
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, day)
            return cal.time
        }

        @JvmStatic
        fun withOrdinalSuffix(number: Int): String {
            val suffixes = arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
            // Expects number >= 0. Endings 11-13 take "th", so 112 gives "112th", 21 gives "21st"
            // and 0 gives "0th".
            return when (number % 100) {
                11, 12, 13 -> number.toString() + "th"
                else -> number.toString() + suffixes[number % 10]
            }
        }

        @JvmStatic
        fun yearOf(date: Date?): Int {
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                return calendar.get(Calendar.YEAR)
            }
            // Null yields 0, never a real year.
            return 0
        }

        @JvmStatic
        fun isFiniteOffset(packed: Long): Boolean {
            // True only when neither packed coordinate is infinite or NaN.
            val x = z0.c_2.c(packed)
            if (!x.isInfinite() && !x.isNaN()) {
                val y = z0.c_2.d(packed)
                if (!y.isInfinite() && !y.isNaN()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isSpecifiedOffset(packed: Long): Boolean {
            return packed != z0.c_2.d
        }

        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            // The comparison is case-sensitive, so "get" is treated as allowing a body.
            return method != "GET" && method != "HEAD"
        }
    }
}
