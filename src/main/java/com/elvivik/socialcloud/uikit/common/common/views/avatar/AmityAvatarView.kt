package com.elvivik.socialcloud.uikit.common.common.views.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elvivik.socialcloud.uikit.common.databinding.AmityViewAvatarBinding

/**
 * Avatar view: holds the avatar image and the camera badge of amity_view_avatar.
 */
class AmityAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: AmityViewAvatarBinding =
        AmityViewAvatarBinding.inflate(LayoutInflater.from(context), this, true)
}
