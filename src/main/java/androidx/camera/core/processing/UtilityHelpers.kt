/*
 * Groups static helpers exposed to Java through @JvmStatic, alongside fixed SheetConfig values
 * that the class itself supplies. The helpers are independent of one another. They cover
 * thread-dependent dispatch onto an executor, JSON error logging, an interval binary search,
 * key-code matching, line-by-line text drawing, use-case flag formatting and two checks on lists
 * of Double boundaries. None of them keeps state between calls; the only fields are zero-valued
 * constants.
 */
package androidx.camera.core.processing

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.foundation.lazy.layout.l
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Shadow as n1
import androidx.compose.ui.text.t
import com.betano.sportsbook.R
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import BranoLio.ui.models.MarketCardUtils
import social.onboarding.helpers.SheetConfig
import java.util.concurrent.ExecutorService
import org.json.JSONException
import androidx.compose.ui.graphics.Brush

/**
 * Every SheetConfig getter returns a constant: width -1, not dismissible, not full screen,
 * no_radius corners, steel background and an animation duration of 400.
 */
class UtilityHelpers : com.bumptech.glide.manager.o, SheetConfig {

    override fun getWidth(): Int = -1

    override fun isDismissible(): Boolean = false

    override fun getCornerRadius(): Int = R.dimen.no_radius

    override fun getAnimationDuration(): Long = 400L

    override fun isFullScreen(): Boolean = false

    override fun getBackgroundColor(): Int = R.color.steel

    companion object {
        /**
         * All twelve constants are 0, so a value alone cannot show which of them a caller used.
         */
        const val DEFAULT_STATE = 0
        const val DEFAULT_MODE = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_OFFSET = 0
        const val DEFAULT_COUNT = 0
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_TYPE = 0
        const val DEFAULT_ID = 0
        const val DEFAULT_POSITION = 0
        const val DEFAULT_LEVEL = 0
        const val DEFAULT_SIZE = 0
        const val DEFAULT_PRIORITY = 0

        @JvmStatic
        fun defaultScale(): androidx.compose.ui.unit.e = androidx.compose.ui.unit.e(1.0f, 1.0f)

        // When called from the main thread the runnable goes to the executor, otherwise it runs inline.
        @JvmStatic
        fun ExecutorService.runOnMainThread(runnable: Runnable) {
            // Looper.myLooper() returns null on a thread without a looper, which never equals the
            // main looper, so such threads also run the task inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                execute(runnable)
                return
            }
            runnable.run()
        }

        @JvmStatic
        fun JSONException.logJsonError(parent: StringBuilder, logLevel: Int, tag: String) {
            // The message is appended to the caller's builder, so parent still holds it after the
            // call; a null message appends the text null.
            parent.append(message)
            // The whole builder, including any prefix the caller put there, goes to OTLogger.a
            // with the given level and tag.
            OTLogger.a(logLevel, tag, parent.toString())
        }

        // Finds the index of the interval whose start is the closest one not above key.
        @JvmStatic
        fun binarySearchIndex(key: Int, intervals: androidx.compose.runtime.collection.c<*>): Int {
            var low = 0
            // When intervals.c is 0, high starts at -1, the loop never runs and 0 is returned;
            // when it is 1, 0 is also returned without reading any item.
            var high = intervals.c - 1
            while (low < high) {
                // mid comes from MarketCardUtils.scaleOffset applied to high, low, 2 and low, and
                // the search needs it to fall inside low..high.
                val mid = MarketCardUtils.scaleOffset(high, low, 2, low)
                val items = intervals.a
                val interval = items[mid] as l
                if (interval.a == key) {
                    return mid
                }
                if (interval.a < key) {
                    low = mid + 1
                    // Once the start at mid is below key, the next interval decides: if its start
                    // already exceeds key, mid holds the closest start not above key and is
                    // returned at once.
                    if (key < (items[low] as l).a) {
                        return mid
                    }
                } else {
                    high = mid - 1
                }
            }
            // When the range collapses without an early return, low is returned as is, without
            // comparing its start to key.
            return low
        }

        @JvmStatic
        fun childClassId(s: String, parent: kotlin.reflect.jvm.internal.impl.name.c): kotlin.reflect.jvm.internal.impl.name.c {
            return parent.c(kotlin.reflect.jvm.internal.impl.name.f.e(s))
        }

        @JvmStatic
        fun matchesKeyCode(key: Int, event: KeyEvent): Boolean {
            // Takes the value that input.key.c.a returns for the event, keeps its upper 32 bits
            // and compares them with key; the lower 32 bits are ignored.
            return ((androidx.compose.ui.input.key.c.a(event) shr 32).toInt() == key)
        }

        @JvmStatic
        fun drawTextLines(textLines: t,
                          canvas: Canvas,
                          brush: Brush,
                          alpha: Float,
                          shadow: n1?,
                          decoration: androidx.compose.ui.text.style.h?,
                          drawStyle: androidx.compose.ui.graphics.drawscope.c?
        ) {
            // Lines are drawn in list order, and after each draw canvas.e is called with 0 and
            // that line's a.c() before the next line is drawn.
            textLines.h.forEach { line ->
                line.a.j(canvas, brush, alpha, shadow, decoration, drawStyle)
                canvas.e(0.0f, line.a.c())
            }
        }

        @JvmStatic
        fun useCaseFlagsToString(flags: Int): String {
            val strings: MutableList<String> = ArrayList()
            // Names always appear in the order IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE whatever
            // their bit values; for example, flags 5 (4|1) gives IMAGE_CAPTURE|PREVIEW, and flags
            // 7 gives all three names.
            if (flags and 4 != 0) {
                strings.add("IMAGE_CAPTURE")
            }
            if (flags and 1 != 0) {
                strings.add("PREVIEW")
            }
            if (flags and 2 != 0) {
                strings.add("VIDEO_CAPTURE")
            }
            val sb = StringBuilder()
            val segmentIterator = strings.iterator()
            // The bar goes only between names, so a single flag has no bar, and 0 or bits outside
            // 1, 2 and 4 give an empty string.
            if (segmentIterator.hasNext()) {
                while (true) {
                    sb.append(segmentIterator.next())
                    if (!segmentIterator.hasNext()) {
                        break
                    }
                    sb.append("|")
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun validateNoInfiniteBoundaries(boundaries: List<*>) {
            // Only the first element and the one getFromEnd(1, boundaries) returns are checked; an
            // empty list passes, NaN counts as not infinite, and each checked element must be a
            // Double.
            if (boundaries.isNotEmpty() && ((boundaries[0] as Double).isInfinite() ||
                        (CollectionHelpers.Lists.getFromEnd(1, boundaries) as Double).isInfinite())) {
                throw IllegalArgumentException("invalid boundaries: contains explicit +/-Inf")
            }
        }

        @JvmStatic
        fun validateSortedBoundaries(boundaries: List<*>) {
            var i = 0
            val stop: Int = boundaries.size
            // Each adjacent pair is compared once, so lists of size 0 or 1 run no check.
            while (i < stop - 1) {
                val min = boundaries[i++] as Double
                val max = boundaries[i] as Double
                // Values must strictly increase: [1.0, 2.0, 2.0] fails on the equal pair, and
                // because Double.compareTo orders NaN above every number, [NaN, 1.0] fails too;
                // the message shows the whole list.
                require(min.compareTo(max) < 0) { "invalid boundaries: $boundaries" }
            }
        }
    }
}
