/*
 * Lays out a horizontal row of PausableProgressBar segments with 2dp spacers between them. The
 * segment count comes from the first StoriesProgressView styled attribute at construction, and
 * rebuildBars() recreates the row from it. resumeProgress() starts the first bar when no segment
 * is current, and otherwise resumes the current bar's animator.
 */
package stories.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.betano.sportsbook.R
import common.helpers.AppUtils

class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    companion object {
        /**
         * Zero width with weight 1 splits the row's width equally among all bars.
         */
        private val equalWeightParams =
            LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        private val spacerParams =
            LayoutParams(AppUtils.dpToPx(2), LayoutParams.WRAP_CONTENT)
    }

    val bars = ArrayList<PausableProgressBar>()
    /**
     * Each index stays -1 until it is set; segmentCount is replaced in init, where a missing
     * attribute gives 0 and so no bars.
     */
    var segmentCount = -1
    var currentIndex = -1
    var pageIndex = -1
    private var onComplete: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        context.obtainStyledAttributes(attrs, R.styleable.StoriesProgressView).apply {
            segmentCount = getInt(0, 0)
            recycle()
        }
        rebuildBars()
    }

    fun rebuildBars() {
        bars.clear()
        removeAllViews()
        for (i in 0 until segmentCount) {
            val bar = PausableProgressBar(context, null, 0).apply {
                durationMs = 4000L
                val inflater = LayoutInflater.from(context)
                inflater.inflate(R.layout.pausable_progress, this)
                frontView = findViewById(R.id.front_progress)
                maxView = findViewById(R.id.max_progress)
                layoutParams = equalWeightParams
                // The tag captures pageIndex at build time, so it reads p(-1) unless pageIndex was
                // set before rebuildBars().
                tag = "p($pageIndex) c($i)"
            }
            bars.add(bar)
            addView(bar)
            // Spacers go only between bars: 3 segments give bar, spacer, bar, spacer, bar.
            if (i < segmentCount - 1) {
                addView(View(context).apply {
                    layoutParams = spacerParams
                })
            }
        }
    }

    fun resumeProgress() {
        // With no bars nothing happens; with currentIndex -1, bar 0 is started fresh.
        if (currentIndex < 0 && bars.size > 0) {
            bars.getOrNull(0)?.apply {
                start()
            }
        } else {
            // getOrNull skips an out-of-range index, and nothing resumes if the bar's animator was
            // already released.
            bars.getOrNull(currentIndex)?.apply {
                animator?.resume()
            }
        }
    }

    private var onNext: (() -> Unit)? = null

    fun setOnNext(onNext: () -> Unit) {
        this.onNext = onNext
    }

    private var onPrev: (() -> Unit)? = null

    fun setOnPrev(onPrev: () -> Unit) {
        this.onPrev = onPrev
    }

    fun setOnComplete(onComplete: () -> Unit) {
        this.onComplete = onComplete
    }
}
