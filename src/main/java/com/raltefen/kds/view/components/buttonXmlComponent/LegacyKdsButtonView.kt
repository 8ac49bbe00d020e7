package com.raltefen.kds.view.components.buttonXmlComponent

import android.content.Context
import android.util.AttributeSet

/** Legacy KDS button inflated from layouts (scoreboard chat/notification buttons, input_button's clear button). */
class LegacyKdsButtonView(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractKdsButtonView(context, attrs)
