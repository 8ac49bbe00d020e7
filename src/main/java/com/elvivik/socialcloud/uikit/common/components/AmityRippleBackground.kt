package com.elvivik.socialcloud.uikit.common.components

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The audio recorder's background layer (rippleBackGround of amity_view_audio_recorder); its
 * binding reads it only as a view.
 */
class AmityRippleBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr)
