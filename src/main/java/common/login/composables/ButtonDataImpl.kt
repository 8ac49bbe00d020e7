package common.login.composables

import androidx.compose.foundation.BorderStroke

/**
 * The border stroke defaults to null, so only text and enabled state must be given.
 */
data class ButtonDataImpl(
    override val text: Int?,
    override val isEnabled: Boolean,
    override val borderStroke: BorderStroke? = null
) : LoginButtonModel
