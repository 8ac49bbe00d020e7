package com.elvivik.socialcloud.uikit.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elvivik.socialcloud.uikit.common.databinding.AmityToolbarBinding

/**
 * Tool bar of the ui kits' screens: the left icon and text and the right action of amity_toolbar.
 */
class AmityToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: AmityToolbarBinding =
        AmityToolbarBinding.inflate(LayoutInflater.from(context), this, true)
}
