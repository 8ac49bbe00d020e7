/*
 * Draws a circular progress ring: a full background circle with a partial arc on top that starts
 * at 12 o'clock and runs clockwise. Progress is a percentage from 0 to 100. setProgress animates
 * the stored value towards the target, and each animation frame calls invalidate, so onDraw
 * repaints from the current value. The two colour setters only change the paints and do not
 * invalidate, so a new colour shows on the next redraw.
 */
package common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import common.helpers.extensions.getDimensionFromResource
import kotlin.math.min

class CircleProgressBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    enum class GradientStyle { TOP_TO_BOTTOM, CIRCLE }

    private val strokeWidth: Float = getDimensionFromResource(R.dimen.generic_margin, this)
    private val circlePaint: Paint
    private val progressPaint: Paint
    internal var progress = 0f
    private var progressAnimator: ValueAnimator? = null

    init {
        val backgroundColor = MaterialColors.getColor(this, R.attr.bgGraySubtleDefault)
        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = this@CircleProgressBarView.strokeWidth
            color = backgroundColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
        }

        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = this@CircleProgressBarView.strokeWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    override fun onDraw(canvas: Canvas) {

        val cX = width / 2f
        val cY = height / 2f
        // The radius is inset by half the stroke width so the stroke stays inside the view. For
        // example, a 200×100 view with an 8px stroke gives cX=100, cY=50 and r=50-4=46.
        val r = min(cX, cY) - progressPaint.strokeWidth/2

        // Background circle
        canvas.drawCircle(cX, cY, r, circlePaint)

        // Progress arc
        if(progress > 0) {
            // The sweep is shortened by the angle that half a stroke width covers at radius r,
            // which is what the round cap adds. With r=46, stroke 8 and progress 50, that is 180 -
            // deg(4/46) ≈ 175°. The result is floored at 0 for very small progress.
            canvas.drawArc(cX - r, cY - r, cX + r, cY + r, -90f,
                (360f * (progress/100) - Math.toDegrees((strokeWidth / 2 / r).toDouble()).toFloat()).coerceAtLeast(0f), false, progressPaint)
        }
    }

    fun setCircleColor(color: Int) {
        circlePaint.color = color
    }

    fun setProgress(progress: Float) {
        progressAnimator?.cancel()
        // A target of exactly 0 is set at once with no animation. Any other target is capped at
        // 100 and animated.
        when(progress) {
            0f -> { this.progress = 0f; invalidate() }
            else -> {
                val finalValue = if(progress > 100) 100f else progress
                // The animation starts from the current value, and any earlier animator is
                // cancelled first, so a new call continues from wherever the last one had reached.
                progressAnimator = ValueAnimator.ofFloat(this.progress, finalValue).apply {
                    duration = 800L
                    interpolator = DecelerateInterpolator()
                    addUpdateListener { animation ->
                        this@CircleProgressBarView.progress = animation.animatedValue as Float
                        invalidate()
                    }
                    // Each change waits 600 ms and then eases out over 800 ms.
                    startDelay = 600
                }.also { it.start() }
            }
        }
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
    }
}
