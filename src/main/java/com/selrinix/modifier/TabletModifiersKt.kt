/*
 * Groups small modifiers and value pickers that switch on DeviceSizeUtils.isLargeScreen, together
 * with click helpers and a horizontal negative padding. The tablet helpers either cap or fix the
 * width on large screens and fill the full width elsewhere, or return one of two values. The click
 * helpers delegate either to the foundation clickable without indication or to
 * ClickableDelayModifier as a composed factory.
 */
@file:JvmName("TabletModifiersKt")

package com.selrinix.modifier

import androidx.compose.foundation.clickable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.dp
import com.selrinix.ui.utils.DeviceSizeUtils

/**
 * Adds a click with no ripple or other indication and no shared interaction source; the handler
 * does not run while enabled is false.
 */
fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = this.then(
    Modifier.clickable(
        interactionSource = null,
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
)

fun Modifier.combinedClickableWithDelay(onClick: () -> Unit, onLongClick: () -> Unit, enabled: Boolean, debounceMillis: Long = 0L): Modifier {
    // A new source is created on every call, but ClickableDelayModifier keeps only the first one
    // it receives.
    val interactionSource = MutableInteractionSource()
    return composed(NoInspectorInfo, ClickableDelayModifier(debounceMillis, onClick, enabled, onLongClick, interactionSource) as @Composable Modifier.() -> Modifier)
}

/**
 * Gives the modifier a fixed width of [maxWidthDp] on tablets.
 */
@Composable
fun Modifier.fixedWidthIfTablet(maxWidthDp: Float): Modifier =
    if (DeviceSizeUtils.isLargeScreen(currentComposer)) {
        this.then(Modifier.width(maxWidthDp.dp))
    } else {
        this.then(Modifier.fillMaxWidth(1.0f))
    }

/**
 * Returns [phoneValue] on phones and [tabletValue] on tablets.
 */
@Composable
fun selectIntIfTablet(phoneValue: Int, tabletValue: Int): Int {
    return (if (DeviceSizeUtils.isLargeScreen(currentComposer)) {
        tabletValue
    } else {
        phoneValue
    })
}

/**
 * Returns [phoneValue] on phones and [tabletValue] on tablets as Float.
 */
@Composable
fun selectFloatIfTablet(phoneValue: Float, tabletValue: Float): Float {
    return (if (DeviceSizeUtils.isLargeScreen(currentComposer)) {
        tabletValue
    } else {
        phoneValue
    })
}

/**
 * Lazy item variant: caps the width at [maxWidthTablet] on tablets.
 * When [position] is 1, 1.0 is used instead of [maxWidth].
 */
@Composable
fun LazyItemScope.maxWidthIfTablet(maxWidthTablet: Float, position: Int, maxWidth: Float, modifier: Modifier): Modifier =
    modifier.composed(
        NoInspectorInfo,
        MaxWidthTabletModifier(modifier, maxWidthTablet, this, if (position == 1) {
            // The chosen fraction reaches fillParentMaxWidth only off large screens; on large
            // screens maxWidthTablet applies instead.
            1.0f
        } else {
            maxWidth
        }) as @Composable Modifier.() -> Modifier
    )

/**
 * Caps the width at [maxWidthTablet] on tablets.
 */
@Composable
fun Modifier.maxWidthIfTablet(maxWidthTablet: Float): Modifier =
    if (DeviceSizeUtils.isLargeScreen(currentComposer)) {
        this.then(Modifier.widthIn(max = maxWidthTablet.dp))
    } else {
        this.then(Modifier.fillMaxWidth(1.0f))
    }

/**
 * Only start and end are widened: with paddingDp 16 at density 2, the content may measure 64 px
 * wider than the parent allows and extends 32 px past each side.
 */
fun removePadding(paddingDp: Float): Modifier = Modifier.layout(NegativePaddingLayout(paddingDp, 0f, paddingDp, 0f))
