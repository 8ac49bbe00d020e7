package com.raltefen.kds.view.components.buttonXmlComponent

import android.animation.ValueAnimator
import com.google.android.material.animation.ArgbEvaluatorCompat

/**
 * Drives the button's color transition from fromColors to toColors on every animator frame.
 */
class ButtonAnimatorUpdateListener(val view: AbstractKdsButtonView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Blend each of the four colors between its start and end value.
        for (i in 0 until 4) {
            // The evaluator returns Any, so the cast to Int is needed to store a packed ARGB
            // color.
            view.currentColors[i] = ArgbEvaluatorCompat.getInstance()
                .evaluate(animation.animatedFraction, view.fromColors[i], view.toColors[i]) as Int
        }
        // Redraw only after all four colors are updated so one frame never mixes old and new
        // values.
        view.refreshColors()
    }
}
