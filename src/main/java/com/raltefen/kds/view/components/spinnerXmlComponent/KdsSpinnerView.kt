/*
 * Shows a spinner by fixing progress at a quarter arc and turning the whole view with an endless,
 * linear, one-second rotation. Construction reads the colors, size and decorative flag from the
 * theme and passes them to applyPlacement, which sets the indicator size, the track thickness and
 * the accessibility label. Callers may call applyPlacement again later. The animator runs only
 * while the view is visible in aggregate and system animations are on, and it is cancelled on
 * detach. The accessibility info drops range and state, so the fixed arc is not read out as a
 * progress value.
 */
package com.raltefen.kds.view.components.spinnerXmlComponent

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.LinearInterpolator
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.raltefen.kds.ui.models.KdsSpinnerSize
import com.raltefen.kds.ui.models.KdsSpinnerUiModel
import com.raltefen.kds.ui.models.Logger2
import com.selrinix.kds.view.components.ComponentAttrs
import kotlin.math.roundToInt

/**
 * KDS spinner: a Material circular progress indicator rendered as a single rotating arc.
 */
class KdsSpinnerView(
    context: Context,
    defStyleAttr: Int,
) : CircularProgressIndicator(
    context,
    null,
    defStyleAttr,
) {
    private val rotationAnimator: ObjectAnimator

    init {
        rotationAnimator =
            ObjectAnimator.ofFloat(this, ROTATION, 0f, 360f).apply {
                duration = 1_000L
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }

        setIndicatorInset(0)
        setTrackCornerRadius(0)
        setIndicatorTrackGapSize(0)
        // With the default max of 100, this is 25, the arc length in progress units.
        val quarterSweep = (max * 0.25f).roundToInt()
        // A fixed quarter arc, spun by the rotation animator.
        setProgressCompat(quarterSweep, false)

        val defaultTrackColor = MaterialColors.getColor(this, R.attr.overlayGrayInvertedLow)
        val defaultActiveColor = MaterialColors.getColor(this, R.attr.fgGrayEmphasis)
        val defaultSize = KdsSpinnerSize.Md
        val defaultIsDecorative = false

        context.obtainStyledAttributes(null, ComponentAttrs.ATTRS_PROGRESS, 0, 0).apply {
            val sizeIndex = getInt(2, defaultSize.ordinal)
            // The stored value must be a valid ordinal of KdsSpinnerSize, because it indexes the
            // array directly.
            val size = KdsSpinnerSize.values()[sizeIndex]
            val isDecorative = getBoolean(1, defaultIsDecorative)

            val activeIndicatorColor = getColor(0, defaultActiveColor)
            val trackColor = getColor(3, defaultTrackColor)
            recycle()

            setIndicatorColor(activeIndicatorColor)
            setTrackColor(trackColor)
            // Passing false means construction never logs a missing label; the current
            // contentDescription is kept as the accessible name.
            applyPlacement(KdsSpinnerUiModel(size = size, isDecorative = isDecorative, accessibleName = contentDescription?.toString()), false)
        }
    }

    fun applyPlacement(
        placement: KdsSpinnerUiModel,
        logMissingLabel: Boolean,
    ) {
        // --- Apply Size Logic ---
        val sizeDpRes = when (placement.size) {
            KdsSpinnerSize.Xs -> R.dimen.semSizing16
            KdsSpinnerSize.Sm -> R.dimen.semSizing20
            KdsSpinnerSize.Md -> R.dimen.semSizing24
            KdsSpinnerSize.Lg -> R.dimen.semSizing32
        }
        val sizePx = resources.getDimensionPixelSize(sizeDpRes)
        setIndicatorSize(sizePx)

        // These dp numbers only drive the thickness calculation; the indicator size itself comes
        // from the dimension resources above.
        val sizeDp = when (placement.size) {
            KdsSpinnerSize.Xs -> 16
            KdsSpinnerSize.Sm -> 20
            KdsSpinnerSize.Md -> 24
            KdsSpinnerSize.Lg -> 32
        }

        // Track thickness is 1/8 of the size in dp, at least 1px.
        val targetThicknessPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            sizeDp / 8f,
            resources.displayMetrics
        ).roundToInt()

        // Example: Md is 24dp, divided by 8 gives 3dp, which is 6px at density 2; the 1px floor
        // only matters at very low densities.
        setTrackThickness(if (targetThicknessPx >= 1) targetThicknessPx else 1)

        // Decorative spinners return early, so they never look up or log a label.
        if (placement.isDecorative) {
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            contentDescription = null
            return
        }

        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_AUTO
        val label = placement.accessibleName
            ?: contentDescription?.toString()
        // The model's name wins, then the current contentDescription; a blank result counts as
        // missing and clears the description to null.
        val resolvedLabel = label?.takeIf { it.isNotBlank() }
        if (resolvedLabel == null && logMissingLabel) {
            Logger2.log(
                TAG,
                "Standalone KdsSpinnerView without android:contentDescription; TalkBack reads no label.",
            )
        }
        contentDescription = resolvedLabel
    }

    override fun onDetachedFromWindow() {
        // Stops the infinite animator so it does not keep rotating a view that has left the
        // window.
        rotationAnimator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Without this, the node would expose the fixed quarter progress as a range value;
        // stateDescription exists only from API 30, hence the version check.
        info.rangeInfo = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            info.stateDescription = null
        }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // A global scale of 0 means the user turned animations off, and the spinner then stays as
        // a still quarter arc; a missing setting reads as 1.
        val animationsDisabled = Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f,
        ) == 0f
        if (isVisible && !animationsDisabled) {
            // The isStarted check stops repeated visibility callbacks from restarting the rotation
            // at 0.
            if (!rotationAnimator.isStarted) {
                rotationAnimator.start()
            }
        } else {
            rotationAnimator.cancel()
        }
    }

    private companion object {
        private const val TAG = "KdsSpinnerView"
    }
}
