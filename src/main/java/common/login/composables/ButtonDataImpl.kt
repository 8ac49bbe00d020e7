package common.login.composables

import androidx.compose.foundation.BorderStroke

/**
 * The border stroke defaults to null, so only text and enabled state must be given.
 */
data class ButtonDataImpl @JvmOverloads constructor(
    val enabled: Boolean,
    val labelResourceEnum: Int?,
    val borderStroke: BorderStroke? = null
) : LoginButtonModel {
    // LoginButtonModel is a Java interface: its getters are overridden as functions.
    override fun isEnabled() = enabled
    override fun getText() = labelResourceEnum
    override fun getShape() = borderStroke
}
