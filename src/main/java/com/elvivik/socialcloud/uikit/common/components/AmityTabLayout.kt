package com.elvivik.socialcloud.uikit.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elvivik.socialcloud.uikit.common.databinding.AmityTabLayoutBinding

/**
 * Tab bar with its pager: the tab layout and view pager of amity_tab_layout.
 */
class AmityTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: AmityTabLayoutBinding =
        AmityTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)
}
