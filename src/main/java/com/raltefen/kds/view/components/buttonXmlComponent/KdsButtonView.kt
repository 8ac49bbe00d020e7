package com.raltefen.kds.view.components.buttonXmlComponent

import android.content.Context
import android.util.AttributeSet

/** KDS button inflated from layouts (button_recycler's cancel button). */
class KdsButtonView(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractKdsButtonView(context, attrs)
