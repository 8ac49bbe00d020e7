package com.elvivik.socialcloud.uikit.common.common.views.text

import android.content.Context
import android.util.AttributeSet

/** Text view of post and comment bodies. */
open class AmityExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AmityTextView(context, attrs, defStyleAttr)
