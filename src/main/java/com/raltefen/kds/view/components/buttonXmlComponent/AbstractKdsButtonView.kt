package com.raltefen.kds.view.components.buttonXmlComponent

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * Base of the KDS XML buttons: a Material button whose four colors (background, text, stroke,
 * icon) ButtonAnimatorUpdateListener blends from fromColors to toColors into currentColors.
 */
abstract class AbstractKdsButtonView(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialButton(context, attrs) {
    val fromColors = IntArray(4)
    val toColors = IntArray(4)
    val currentColors = IntArray(4)

    /** Paints the button with currentColors. */
    fun refreshColors() {
        backgroundTintList = ColorStateList.valueOf(currentColors[0])
        setTextColor(currentColors[1])
        strokeColor = ColorStateList.valueOf(currentColors[2])
        iconTint = ColorStateList.valueOf(currentColors[3])
    }
}
