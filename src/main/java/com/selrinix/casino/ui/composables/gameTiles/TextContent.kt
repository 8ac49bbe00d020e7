/*
 * Renders a game tag as a branded badge. GameTag maps the tag's type to a drawable and passes it,
 * with the tag's label, to GameTagLabel. GameTagLabel draws a surface with two rounded corners
 * around icon-and-label content. The icon lookup is remembered by the type's ordinal, and GameTag
 * shifts its modifier change bits into the slot GameTagLabel reads.
 */
package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.model.enums.GameTagType
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.shape.RoundedCornerShape
import arch.compose.ComposerCalls

fun GameTag(tag: GameTag, modifier: Modifier?, composer: Composer?, changed: Int) {
    val type = tag.type
    val composerStartRestartGroup = composer!!.startRestartGroup(1432664437)
    // Both inputs are compared on every call: 4 or 2 under mask 6 describes the tag, and 32 or 16
    // under mask 48 describes the modifier.
    val i2 = (if (composerStartRestartGroup.changedInstance(tag)) 4 else 2) or changed or (if (composerStartRestartGroup.changed(modifier)) 32 else 16)
    if (composerStartRestartGroup.shouldExecute((i2 and 19) != 18, i2 and 1)) {
        sourceInformationMarkerStart(composerStartRestartGroup, -1893974625, "")
        // The drawable is looked up again only when the type's ordinal changes; a different tag
        // with the same type reuses the remembered id.
        val zY = composerStartRestartGroup.changed(type.ordinal)
        var objN = composerStartRestartGroup.rememberedValue()
        if (zY || objN === Composer.Empty) {
            val icon = when (type) {
                GameTagType.EXCLUSIVE -> R.drawable.ic_game_tag_exclusive
                GameTagType.NEW -> R.drawable.ic_game_tag_new
                GameTagType.BONUS_BUY -> R.drawable.ic_game_tag_bonus_buy
                // UNDEFINED shares the bonus-buy drawable, so its icon looks the same as
                // BONUS_BUY's.
                GameTagType.UNDEFINED -> R.drawable.ic_game_tag_bonus_buy
                else -> throw NoWhenBranchMatchedException()
            }
            objN = icon
            composerStartRestartGroup.updateRememberedValue(objN)
        }
        // The remembered id comes back boxed, hence the Number cast.
        val iconRes = (objN as Number).toInt()
        sourceInformationMarkerEnd(composerStartRestartGroup)
        // Shifting left by 3 and masking with 896 moves the modifier bits into GameTagLabel's
        // third slot and drops the rest. A changed modifier, 32, becomes 256. The tag bits would
        // become 16 or 32 but are masked out, so label and iconRes are compared afresh.
        GameTagLabel(tag.label, modifier, composerStartRestartGroup, iconRes, (i2 shl 3) and 896)
    } else {
        composerStartRestartGroup.skipToGroupEnd()
    }
    val recomposeScopeImplE = composerStartRestartGroup.endRestartGroup()
    if (recomposeScopeImplE != null) {
        recomposeScopeImplE.updateScope(androidx.compose.foundation.text.contextmenu.internal.f0(tag, modifier, changed, 3) as (Composer, Int) -> Unit)
    }
}

fun GameTagLabel(label: String, modifier: Modifier?, composer: Composer?, iconRes: Int, changed: Int) {
    val composerStartRestartGroup = composer!!.startRestartGroup(-2014270111)
    var i4 = if ((changed and 6) == 0) (if (composerStartRestartGroup.changed(label)) 4 else 2) or changed else changed
    if ((changed and 48) == 0) {
        i4 = i4 or (if (composerStartRestartGroup.changed(iconRes)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        i4 = i4 or (if (composerStartRestartGroup.changed(modifier)) 256 else 128)
    }
    // Mask 147 keeps bit 0 and the low bit of the label, icon and modifier slots. With all three
    // unchanged, 2+16+128 = 146, and the body is skipped.
    if (composerStartRestartGroup.shouldExecute((i4 and 147) != 146, i4 and 1)) {
        val f = 8f
        // Top-start and bottom-end corners are rounded by 8, and the other two corners stay
        // square. Shifting right by 6 and masking with 14 moves the modifier bits, 128 or 256,
        // down to 2 or 4 for the surface's first slot. The content lambda is tracked under key
        // 69461180 and wraps the icon id and label.
        ComposerCalls.surface(modifier, RoundedCornerShape(topStart = f, bottomEnd = f), KdsTheme.getColorScheme(composerStartRestartGroup).tagColours.background.brand.value, 0L, 0.0f, 0.0f, null, composableLambda(composerStartRestartGroup, 69461180, true, IconLabelContent(iconRes, label)), composerStartRestartGroup, ((i4 shr 6) and 14) or 12582912, 120)
    } else {
        composerStartRestartGroup.skipToGroupEnd()
    }
    val recomposeScopeImplE = composerStartRestartGroup.endRestartGroup()
    if (recomposeScopeImplE != null) {
        recomposeScopeImplE.updateScope(GameTagLabelRestart(modifier, label, iconRes, changed) as (Composer, Int) -> Unit)
    }
}
