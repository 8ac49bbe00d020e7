/*
 * Builds the marketplace filter chips and the row that lays them out, calling the Compose runtime
 * directly. FilterChip takes spacing, border, corner radius and chip colours from KdsTheme and
 * passes a label lambda to ChipKt.Chip, re-packing its own change flags into that call's parameter
 * order. FilterRow resolves its padding, spaces items by the theme's medium spacing, tags itself
 * for tests and caches a content value built from the filters, selection and click callback. Both
 * functions skip their body when their flags show nothing new. Both then register a restart object
 * so the runtime can rerun them with the same arguments.
 */
@file:JvmName("MarketplaceFilterComponents")

package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier

import com.raltefen.kds.KdsTheme
import com.selrinix.ui.chips.ChipColors
import com.selrinix.ui.chips.ChipKt
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

fun FilterChip(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    label: String,
    onClick: Function0<*>,
    selected: Boolean
) {
    val restartComposer = composer.startRestartGroup(-146014593)
    // Each argument gets a slot in dirty: label, selected, onClick, then modifier. A slot holds
    // the higher value (4, 32, 256, 2048) when the runtime reports a change and the lower one (2,
    // 16, 128, 1024) otherwise, or'd with the caller's changed.
    val dirty = changed or (if (restartComposer.changed(label)) 4 else 2) or
        (if (restartComposer.changed(selected)) 32 else 16) or
        (if (restartComposer.changedInstance(onClick)) 256 else 128) or
        (if (restartComposer.changed(modifier)) 2048 else 1024)
    // 0x493 keeps the force bit 1 and the four "unchanged" values, and 1170 is 2+16+128+1024. So
    // with changed=0 and nothing new, dirty is 1170, the test is false and the body may be
    // skipped; any changed argument or a set force bit makes it run.
    if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // label is not read directly here; it reaches the chip only through the FilterChipContent
        // captured by this composableLambda.
        val labelContent = composableLambda(restartComposer, -718541776, true, FilterChipContent(0, label, selected))
        val horizontal = KdsTheme.getSemanticsLocal(restartComposer).spacingLarge
        val vertical = KdsTheme.getSemanticsLocal(restartComposer).spacingMedium
        // The order is start, top, end, bottom, so the chip gets large spacing left and right and
        // medium spacing above and below.
        val padding = PaddingValues(horizontal, vertical, horizontal, vertical)
        val borderWidth = KdsTheme.getComponentSemantics(restartComposer).borderWidth
        val border = BorderStroke(borderWidth, KdsTheme.getColorScheme(restartComposer).border.chip.color)
        sourceInformationMarkerStart(restartComposer, 293657591, "")
        val transparent = Color.Unspecified
        // The first four colours are the unselected set and the last four the selected set. Only
        // the background differs between them, since both use the chipLabel text colour, and the
        // other slots are Color.Unspecified.
        val colors = ChipColors(
            KdsTheme.getColorScheme(restartComposer).surface.chip.background.color,
            KdsTheme.getColorScheme(restartComposer).text.chipLabel.color, transparent, transparent,
            KdsTheme.getColorScheme(restartComposer).surface.chipSelected.background.color,
            KdsTheme.getColorScheme(restartComposer).text.chipLabel.color, transparent, transparent
        )
        sourceInformationMarkerEnd(restartComposer)
        // The last flag word maps slots into Chip's parameter order. onClick's slot shifted right
        // by 3 fills 0x70, so 256 becomes 32. modifier's slot shifted left by 3 fills 0xe000, so
        // 2048 becomes 16384. selected's slot shifted left by 18 fills 0x1c00000, so 32 becomes
        // 0x800000. labelContent's slot is the constant 6.
        ChipKt.Chip(
            labelContent, onClick, padding, border, modifier, colors,
            RoundedCornerShape(KdsTheme.getComponentSemantics(restartComposer).chipCornerRadius), selected, false, null, null,
            null, restartComposer,
            ((dirty shr 3) and 0x70) or 6 or (0xe000 and (dirty shl 3)) or ((dirty shl 18) and 0x1c00000), 0, 3840
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    // A non-null scope means this call can be recomposed by itself, so the restart object stores
    // the original arguments and changed, not dirty.
    restartComposer.endRestartGroup()?.updateScope(FilterChipRestart(changed, modifier, label, onClick, selected))
}

fun FilterRow(
    filters: List<*>,
    selectedFilter: String?,
    onFilterClick: Function1<*, *>,
    modifier: Modifier?,
    contentPadding: PaddingValues?,
    composer: Composer?,
    changed: Int
) {
    // composer must be non-null or this line throws NullPointerException; modifier may be null.
    val restartComposer = composer!!.startRestartGroup(315357501)
    // The first four slots match FilterChip's layout. The trailing 0x2000 gives contentPadding's
    // slot a fixed value, so padding is never passed to changed().
    val dirty = changed or (if (restartComposer.changed(filters)) 4 else 2) or
        (if (restartComposer.changed(selectedFilter)) 32 else 16) or
        (if (restartComposer.changedInstance(onFilterClick)) 256 else 128) or
        (if (restartComposer.changed(modifier)) 2048 else 1024) or 0x2000
    val padding: PaddingValues?
    if (restartComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        restartComposer.startDefaults()
        val dirtyWithoutPadding: Int
        // Padding is resolved between startDefaults and endDefaults. With the force bit set and
        // defaults still valid, the group is skipped and the padding passed in is kept.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            // Padding's slot (0xe000) is cleared in both branches, so the later checks look only
            // at the first three slots.
            dirtyWithoutPadding = dirty and 0xe000.inv()
            padding = contentPadding
        } else {
            // PaddingValues(horizontal = …) gives the theme's large spacing left and right and
            // zero at top and bottom.
            val defaultPadding = PaddingValues(horizontal = KdsTheme.getSemanticsLocal(restartComposer).spacingLarge)
            dirtyWithoutPadding = dirty and 0xe000.inv()
            padding = defaultPadding
        }
        restartComposer.endDefaults()
        val arrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal(restartComposer).spacingMedium)
        // A null modifier falls back to the plain Modifier; the tag lets UI tests locate the row
        // by that string.
        val taggedModifier = (modifier ?: Modifier).testTag("marketplace_filter_row")
        sourceInformationMarkerStart(restartComposer, -1884104194, "")
        // The content is rebuilt only if filters, selectedFilter or onFilterClick changed, found
        // by matching their slots against 4, 32 and 256; modifier is not part of the key. For
        // example, a new selectedFilter puts 32 in its slot and sets invalid to 1.
        val invalid = (if ((dirtyWithoutPadding and 0xe) == 4) 1 else 0) or
            (if ((dirtyWithoutPadding and 0x70) == 32) 1 else 0) or
            (if ((dirtyWithoutPadding and 0x380) == 256) 1 else 0)
        var contentValue = restartComposer.rememberedValue()
        // Composer.Empty means nothing is stored at this position yet, which is the case on the
        // first composition.
        if (invalid != 0 || contentValue === Composer.Empty) {
            contentValue = androidx.compose.foundation.text.k(filters, selectedFilter, onFilterClick)
            restartComposer.updateRememberedValue(contentValue)
        }
        val content = contentValue as Function1<*, *>
        sourceInformationMarkerEnd(restartComposer)
        // This call receives the tagged modifier, resolved padding, spacedBy arrangement and
        // cached content; the remaining arguments are fixed values.
        androidx.compose.foundation.lazy.d.b(
            taggedModifier, null, padding, arrangement, null, null, false, null, content, restartComposer,
            0, 490
        )
    } else {
        restartComposer.skipToGroupEnd()
        // On a skip, the caller's contentPadding goes into the restart object as it came.
        padding = contentPadding
    }
    // The restart object gets the resolved padding and the original changed, so a rerun reuses the
    // padding worked out above.
    restartComposer.endRestartGroup()
        ?.updateScope(FilterRowRestart(filters, selectedFilter, onFilterClick, modifier, padding, changed))
}
