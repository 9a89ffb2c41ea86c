/*
 * Gathers stateless helpers in one object. It has assertion-style failures, a lookup over parallel
 * arrays, and binary searches that return an inverted insertion point on a miss. It also builds a
 * validated MutableSharedFlow, syncs a card's RoundRectDrawable with its delegate before setting
 * shadow padding, and finds an AppCompatActivity by unwrapping contexts. Compose helpers remember
 * overscroll and scroll state, and a timeout wrapper turns a non-positive limit into null. The
 * helpers keep no mutable state of their own; updateCardPadding changes only the drawable and
 * delegate it is handed.
 */
package app.support.internal

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.NoOpOverscrollEffect
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.b0_2
import hostcheck.HostResult
import hostcheck.HostResultListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.ceil

object CoroutineUtils : HostResultListener {

    @JvmField
    val NO_VALUE = b0_2(7, "NO_VALUE")

    /**
     * Zero-length shared instances, so handing the same array to many callers can never expose a
     * write.
     */
    @JvmField
    val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any?>(0)

    @JvmField
    val EMPTY_INT_ARRAY = IntArray(0)

    @JvmField
    val EMPTY_LONG_ARRAY = LongArray(0)

    /**
     * Formats message with String.format over args and throws AssertionError; the Nothing return
     * lets callers use it where a value is expected.
     */
    @JvmStatic
    fun fail(message: String, vararg args: Any?): Nothing {
        throw AssertionError("INTERNAL ASSERTION FAILED: ${String.format(message, *args)}")
    }

    @JvmStatic
    fun require(condition: Boolean, message: String, vararg args: Any?) {
        if (!condition) {
            fail(message, *args)
        }
    }

    @JvmStatic
    fun requireNonNull(value: Any?, message: String, vararg args: Any?) {
        if (value == null) {
            fail(message, *args)
        }
    }

    @JvmStatic
    fun lookupMappedValue(key: String?, keys: Array<String>, values: Array<String>): String? {
        val length = minOf(keys.size, values.size)
        for (index in 0 until length) {
            if (key === keys[index] || key == keys[index]) {
                return values[index]
            }
        }
        return null
    }

    @JvmStatic
    fun binarySearchInt(size: Int, value: Int, lookup: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // An unsigned shift halves the sum correctly even if lo+hi overflows Int.
            val mid = (lo + hi) ushr 1
            val midValue = lookup[mid]
            if (midValue < value) {
                lo = mid + 1
            } else if (midValue > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        return lo.inv()
    }

    @JvmStatic
    fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                lo = mid + 1
            } else if (midValue > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        return lo.inv()
    }

    @JvmField
    val CONDITION_FALSE = b0_2(7, "CONDITION_FALSE")

    @JvmStatic
    fun equalsOrBothNull(a: Any?, b: Any?): Boolean {
        return a === b || a != null && a.equals(b)
    }

    @JvmStatic
    fun <T> createSharedFlow(
        replay: Int = 0,
        extraBufferCapacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): MutableSharedFlow<T> {
        // These calls pass a lambda message, so they resolve to the standard library require, not
        // this object's, and throw IllegalArgumentException rather than AssertionError.
        require(replay >= 0) { "replay cannot be negative, but was $replay" }
        require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
        require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow === BufferOverflow.SUSPEND) {
            "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
        }
        return MutableSharedFlow(
            replay = replay,
            extraBufferCapacity = extraBufferCapacity,
            onBufferOverflow = onBufferOverflow
        )
    }

    /**
     * Casts the card background to RoundRectDrawable, so any other drawable throws
     * ClassCastException. It writes the drawable only when elevation, compat padding or corner
     * overlap differ, then sets shadow padding from the drawable's stored values.
     */
    fun updateCardPadding(delegate: CardViewDelegate, maxElevation: Float) {
        val background = delegate.cardBackground as RoundRectDrawable
        val useCompatPadding = delegate.useCompatPadding
        val preventCornerOverlap = delegate.preventCornerOverlap
        if (maxElevation != background.mPadding
            || background.mInsetForPadding != useCompatPadding
            || background.mInsetForRadius != preventCornerOverlap
        ) {
            background.mPadding = maxElevation
            background.mInsetForPadding = useCompatPadding
            background.mInsetForRadius = preventCornerOverlap
            // Bounds are recomputed before invalidation so the redraw uses the new insets.
            background.updateBounds(null)
            background.invalidateSelf()
        }

        if (!delegate.useCompatPadding) {
            // Without compat padding no inset is reserved on any side.
            delegate.setShadowPadding(0, 0, 0, 0)
        } else {
            val elevation = background.mPadding
            val radius = background.mRadius
            // Corners that must not overlap the content widen the horizontal inset
            val horizontal = if (delegate.preventCornerOverlap) {
                ((1.0 - RoundRectDrawableWithShadow.COS_45) * radius + elevation).toFloat()
            } else {
                RoundRectDrawableWithShadow.b
                // Without overlap prevention the horizontal inset is the elevation alone.
                elevation
            }
            // Both insets are rounded up to whole pixels, so 4.2 becomes 5; left/right and
            // top/bottom get equal values.
            val hPadding = ceil(horizontal.toDouble()).toInt()
            val vPadding = ceil(
                RoundRectDrawableWithShadow.calculateVerticalPadding(
                    elevation,
                    radius,
                    delegate.preventCornerOverlap
                ).toDouble()
            ).toInt()
            delegate.setShadowPadding(hPadding, vPadding, hPadding, vPadding)
        }
    }

    @JvmStatic
    fun findActivity(context: Context): AppCompatActivity? {
        return if (context is AppCompatActivity) {
            context
        } else if (context is ContextWrapper) {
            findActivity(context.baseContext)
        } else {
            null
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun rememberOverscroll(): OverscrollEffect {
        val context = LocalContext.current
        val config = LocalOverscrollConfiguration.current
        return if (config != null) {
            remember(context, config) { AndroidEdgeEffectOverscrollEffect(context, config) }
        } else {
            NoOpOverscrollEffect
        }
    }

    @JvmStatic
    @Composable
    fun rememberScrollPosition(): ScrollState {
        val initial = 0
        return rememberSaveable(saver = ScrollState.Saver) { ScrollState(initial) }
    }

    @JvmStatic
    fun Modifier.scrollVertically(state: ScrollState): Modifier {
        // Scrolling is always enabled and never reversed; a null flingBehavior leaves
        // verticalScroll to its default fling.
        return verticalScroll(state, enabled = true, flingBehavior = null, reverseScrolling = false)
    }

    @JvmStatic
    suspend fun <T> runWithTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
        if (timeMillis <= 0L) {
            return null
        }
        return withTimeoutOrNull(timeMillis, block)
    }

    override fun onResult(host: String, result: HostResult) {
        val isFailure = result is HostResult.Failure
    }

}
