/*
 * Maps a prompt icon constant to its drawable resource and returns null for UNKNOWN so callers can
 * leave the icon out. The when has no else branch, so adding a constant to RgpaPromptIcon breaks
 * compilation until a branch is added here.
 */
package common.services.responsible_gaming.risk_level.mapper

import androidx.annotation.DrawableRes

import com.betano.sportsbook.R

import common.services.responsible_gaming.risk_level.model.RgpaPromptIcon

@DrawableRes
fun RgpaPromptIcon.toDrawableRes(): Int? {
    return when (this) {
        RgpaPromptIcon.UNKNOWN -> null
        RgpaPromptIcon.CHECK -> R.drawable.ic_glass_check
        RgpaPromptIcon.SEND -> R.drawable.ic_glass_send
        RgpaPromptIcon.BAN -> R.drawable.ic_glass_ban
        RgpaPromptIcon.SHIELD_CHECK -> R.drawable.ic_glass_shield_check
        RgpaPromptIcon.INFO -> R.drawable.ic_glass_info
        RgpaPromptIcon.LOCK -> R.drawable.ic_glass_lock
        RgpaPromptIcon.PAUSE -> R.drawable.ic_glass_pause
        RgpaPromptIcon.SHIELD_QUESTION -> R.drawable.ic_glass_shield_question
        RgpaPromptIcon.WARNING -> R.drawable.ic_glass_warning
    }
}
