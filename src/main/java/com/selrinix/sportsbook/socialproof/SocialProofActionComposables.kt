/*
 * Holds six composable bodies behind one Function3: variants 0 to 4 each pick a body, and any
 * other value falls to the last branch. Each call receives a receiver, a Composer and a changed
 * bitmask. Most bodies pass the mask to shouldExecute and call skipToGroupEnd when it allows
 * skipping, so the composer keeps the earlier output. Only variant 1 reads the receiver, as a
 * SnackbarData, and only variant 2 draws without that check. Every branch returns Unit.
 */
package com.selrinix.sportsbook.socialproof

import androidx.compose.animation.core.h1
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.AppImage
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.snackbar.AppSnackbar
import com.selrinix.ui.snackbar.AppSnackbarVisuals
import gr.valdelor.sportsbook.myBets.ui.header.OpenBetCardHeaderContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import arch.compose.ComposerCalls
import androidx.compose.ui.layout.ContentScale

/**
 * Several composable lambda bodies merged into one class; [variant] picks the body that runs.
 */
class SocialProofActionComposables(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // This body emits no UI. The check only decides whether the composer skips the
                // group.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val snackbarData = receiver as SnackbarData
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // If the caller left bits 1–2 at zero, it has not said whether the snackbar data
                // changed, so the data is compared here. The result sets 4 for changed or 2 for
                // unchanged. For example, a changedArg of 0 with new data becomes 4, which later
                // makes dataFlags 4 and rebuilds both callbacks.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(snackbarData)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only AppSnackbarVisuals supply the message, action label and type used
                    // below. Any other visuals open the first replace group and render nothing
                    // inside it.
                    val visuals = snackbarData.visuals as? AppSnackbarVisuals
                    if (visuals == null) {
                        // The two branches use different group keys, so switching between "no
                        // visuals" and "visuals" replaces the group instead of reusing slots laid
                        // out for the other case.
                        composer.startReplaceGroup(-1808665208)
                    } else {
                        composer.startReplaceGroup(-1808665207)
                        val message = visuals.message
                        val actionLabel = visuals.actionLabel
                        val type = visuals.type
                        // The same medium spacing is used for start, end and bottom, and the top
                        // gets no padding.
                        val start = KdsTheme.getSemanticsLocal(composer).spacingMedium
                        val end = KdsTheme.getSemanticsLocal(composer).spacingMedium
                        val bottom = KdsTheme.getSemanticsLocal(composer).spacingMedium
                        val modifier = Modifier.padding(start = start, end = end, bottom = bottom)
                        sourceInformationMarkerStart(composer, -1831818635, "")
                        // The remembered callbacks are rebuilt only when the snackbar data changed.
                        val dataFlags = changed and 0xe
                        var rememberedAction = composer.rememberedValue()
                        // Composer.Empty means nothing was remembered yet (first composition), so
                        // the callback is built even when the data flag reports no change.
                        if (dataFlags == 4 || rememberedAction === Composer.Empty) {
                            rememberedAction = androidx.activity.f(snackbarData, 21)
                            composer.updateRememberedValue(rememberedAction)
                        }
                        val onAction = rememberedAction as () -> Unit
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, -1831816049, "")
                        var rememberedDismiss = composer.rememberedValue()
                        // The dismiss callback follows the same rule as the action callback, in
                        // its own remembered slot.
                        if (dataFlags == 4 || rememberedDismiss === Composer.Empty) {
                            rememberedDismiss = h1(snackbarData, 22)
                            composer.updateRememberedValue(rememberedDismiss)
                        }
                        val onDismiss = rememberedDismiss as () -> Unit
                        sourceInformationMarkerEnd(composer)
                        // The two trailing zeros pass no changed-flag hints and request no default
                        // arguments.
                        AppSnackbar(message, modifier, actionLabel, type, onAction, onDismiss, composer, 0, 0)
                    }
                    // This closes whichever of the two replace groups was started, so both the
                    // null and non-null paths must reach it.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                // This body draws a full-width strip, spacingSmall tall, with a vertical gradient
                // from the primary background colour at 30% alpha down to transparent. It has no
                // shouldExecute check, so it runs on every invocation.
                val modifier = Modifier.fillMaxWidth().height(KdsTheme.getSemanticsLocal(composer).spacingSmall)
                val shadowColor = KdsTheme.getColorScheme(composer).background.primary.color.copy(alpha = 0.3f)
                val transparent = Color.Transparent
                val colors = arrayOf(shadowColor, transparent)
                ComposerCalls.spacer(composer, modifier.background(brush = Brush.verticalGradient(colors.toList())))
                return Unit
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillSize = Modifier.fillMaxSize()
                    // The same drawable is passed as both source and placeholder, so one picture
                    // appears before and after the source resolves.
                    val source = ImageSource.Drawable(R.drawable.img_avatar_create)
                    val placeholder: Int = R.drawable.img_avatar_create
                    AppImage(
                        source, fillSize, ContentScale.Fit, null, null, null,
                        placeholder, null, null, 0, false, null, null, false, null, null, null, null, composer, 432,
                        0, 262072
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    OpenBetCardHeaderContent(0, composer, null)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Variants above 4 land here and fill all available space with the surface
                    // overlay colour in a plain rectangle.
                    ComposerCalls.spacer(
                        composer,
                        Modifier.fillMaxSize().background(KdsTheme.getColorScheme(composer).surface.overlay, RectangleShape)
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
