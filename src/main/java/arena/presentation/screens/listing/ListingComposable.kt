/*
 * ListingComposable packs twelve composable lambda bodies into one Function3 object, and the
 * variant field picks which body runs. invoke casts its three arguments to the receiver, the
 * Composer and the change flags, then runs the chosen body and returns Unit. Most bodies first
 * test the flags with composer.shouldExecute and call composer.skipToGroupEnd() when nothing
 * changed. Variants 1, 5 and 6 emit their content without that test. The bodies draw loading
 * indicators, a game tag label, an info icon, custom snackbar content, a chat button label, a
 * close icon, a spacer, a comments title, a "User actions" text and a gradient background.
 */
package arena.presentation.screens.listing

import renlaFen.presentation.DispatchAction
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.k9
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.e0
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.Brush
import arch.compose_theme.AppTypography
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.model.enums.GameTagType
import com.selrinix.casino.ui.composables.gameTiles.pixelPlusV2.PixelPlusV2GameTagKt
import com.selrinix.casino.ui.composables.gameTiles.pixelPlusV2.PixelPlusV2LabelSize
import com.selrinix.rewards.common.ui.background.Background
import com.selrinix.ui.snackbar.CustomSnackbarVisuals
import com.selrinix.ui.snackbar.SnackbarComposables
import com.selrinix.utils.primitives.hasText
import kotlin.collections.t
import social.singlePost.presentation.components.CommentsTitle
import social.ui.components.common.indicators.ProgressSection
import unnamed.UtilityHelpers
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import arch.compose.ComposerCalls
import androidx.compose.ui.unit.Dp

/**
 * The variant is fixed at construction, so one instance always renders the same body; any value
 * outside 0 to 10 falls through to the gradient background branch.
 */
class ListingComposable(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only variants 1, 2 and 3 read the receiver, as a GameTag, Modifier or SnackbarData; a
     * receiver of another type makes the cast throw ClassCastException. The other variants ignore
     * it.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flags: Any?): Any? {
        // Each variant is the body of a separate composable lambda.
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = flags as Int
                // The low bit of changed forces a run; the 0x11 mask equal to 16 means nothing
                // changed, so the body is skipped and composer.skipToGroupEnd() lets the group be reused.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Variants 0, 7 and 10 render the same loading indicator with the same
                    // arguments.
                    ProgressSection.LoadingIndicator(null, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // This body reads the flags for the tag's change bits but never tests them, so it
                // runs on every invocation.
                val tag = receiver as GameTag
                val composer = composerArg as Composer
                val changed = flags as Int
                // The label shows only when both checks pass; for example, a tag with text whose
                // type is UNDEFINED renders nothing and only opens and closes the empty group.
                if (tag.label.hasText() && tag.type != GameTagType.UNDEFINED) {
                    // Both branches open a replace group with distinct keys and share the single
                    // composer.endReplaceGroup() below, so every path closes exactly one group.
                    composer.startReplaceGroup(-1675877211)
                    // (changed and 0xe) forwards the tag's own change bits to TagLabel, and 0x180
                    // is or-ed in with them.
                    PixelPlusV2GameTagKt.TagLabel(tag, null, PixelPlusV2LabelSize.Medium, composer, (changed and 0xe) or 0x180)
                } else {
                    composer.startReplaceGroup(-1681607995)
                }
                composer.endReplaceGroup()
                return Unit
            }
            2 -> {
                val anchorModifier = receiver as Modifier
                val composer = composerArg as Composer
                var changed = flags as Int
                // When bits 1 and 2 are both zero the caller gave no change status for the
                // modifier, so composer.changed compares it to the last value: 4 records a change
                // and 2 records no change.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(anchorModifier)) 4 else 2)
                }
                // The 0x13 mask keeps the force bit and the modifier's status. For example, flags
                // 16 with an unchanged modifier become 18, which skips unless bit 0 is set. Flags
                // 16 with a changed modifier become 20, and 20 and 0x13 is 16, so the body runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val icon = ComposerCalls.vectorResource(R.drawable.ic_strokelarge, composer, 6)
                    val tint = KdsTheme.getColorScheme(composer).text.iconTint.color
                    // The receiver modifier is extended rather than replaced, so the caller's own
                    // modifiers still apply. A test tag is added, and the size comes from the
                    // theme's iconSize.
                    ComposerCalls.icon(
                        icon,
                        null,
                        anchorModifier.testTag("prime_picks_carousel_card_info_tooltip_button").size(KdsTheme.getTextSemantics(composer).iconSize),
                        tint,
                        composer,
                        48,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // The change detection here works on the SnackbarData in the same way as for the
                // modifier in variant 2.
                val snackbarData = receiver as SnackbarData
                val composer = composerArg as Composer
                var changed = flags as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(snackbarData)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only visuals of type CustomSnackbarVisuals produce content; any other
                    // visuals fall to the empty group.
                    val visuals = snackbarData.a() as? CustomSnackbarVisuals
                    if (visuals == null) {
                        // The empty group keeps the group structure balanced. The two keys differ
                        // by one, so switching branches replaces the group's contents instead of
                        // reusing them.
                        composer.startReplaceGroup(-186634428)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-186634427)
                        val message = visuals.actionMessage
                        val actionTitle = visuals.actionTitle
                        val style = visuals.style
                        val padStart = KdsTheme.getSemanticsLocal(composer).medium
                        val padEnd = KdsTheme.getSemanticsLocal(composer).medium
                        val padBottom = KdsTheme.getSemanticsLocal(composer).medium
                        // Start, end and bottom padding all use the theme's medium spacing, and no
                        // top padding is set.
                        val modifier = Modifier.padding(start = padStart, end = padEnd, bottom = padBottom)
                        sourceInformationMarkerStart(composer, 38156856, "")
                        // A value of 4 in the low slot means snackbarData differs from the last
                        // composition. In that case both remembered callbacks are rebuilt so they
                        // bind to the new data.
                        val dataChanged = changed and 0xe
                        val dismissInvalid = dataChanged == 4
                        var dismissAction = composer.rememberedValue()
                        val empty = Composer.Empty
                        // Composer.Empty marks a slot never filled. The callback is therefore
                        // created on first composition and reused until the data changes.
                        if (dismissInvalid || dismissAction === empty) {
                            dismissAction = DispatchAction(snackbarData, 19)
                            composer.updateRememberedValue(dismissAction)
                        }
                        val onDismiss = dismissAction as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        // The two rememberedValue reads are positional slots, so their order must
                        // stay the same or each callback would read the other's cached value.
                        sourceInformationMarkerStart(composer, 38161234, "")
                        val actionInvalid = dataChanged == 4
                        var performAction = composer.rememberedValue()
                        if (actionInvalid || performAction === empty) {
                            performAction = k9(snackbarData, 1)
                            composer.updateRememberedValue(performAction)
                        }
                        val onAction = performAction as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        // The message, action title and style come from the custom visuals, and
                        // the two remembered callbacks are passed as the last lambda arguments.
                        SnackbarComposables.SnackbarContent(message, modifier, actionTitle, style, onDismiss, onAction, composer, 0, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = flags as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The label comes from a string resource and uses the button typography. Its
                    // colour is replaced by the onButton text colour from the ThemeTokens provided
                    // through KdsTheme.LocalThemeTokens.
                    ComposerCalls.text(
                        ComposerCalls.stringResource(composer, R.string.copilot___chat_start_chat),
                        null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTypography.button.copy(color = (UtilityHelpers.rememberProvided(
                                composer,
                                2023513938,
                                "CC(<get-current>):CompositionLocal.kt#9igjgp",
                                KdsTheme.LocalThemeTokens,
                                composer
                            ) as ThemeTokens).text.onButton),
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as Composer
                // This body has no skip check, so it re-emits the icon each time it is invoked.
                val modifier = Modifier.size(KdsTheme.getTextSemantics(composer).iconSize)
                // Unlike variant 2 it loads the close drawable through painterResource, but it
                // takes the same iconSize and icon tint from the theme.
                ComposerCalls.icon(
                    ComposerCalls.painterResource(R.drawable.close, composer, 0),
                    null,
                    modifier,
                    KdsTheme.getColorScheme(composer).text.iconTint.color,
                    composer,
                    Painter.`$stable` or 0x30,
                    0
                )
                return Unit
            }
            6 -> {
                val composer = composerArg as Composer
                // The spacer's height is the theme's large spacing, and this body has no skip
                // check either.
                ComposerCalls.spacer(composer, Modifier.height(KdsTheme.getSemanticsLocal(composer).large))
                return Unit
            }
            7 -> {
                val composer = composerArg as Composer
                val changed = flags as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ProgressSection.LoadingIndicator(null, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = composerArg as Composer
                val changed = flags as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // CommentsTitle.Content receives 0 and a null final argument, the same call
                    // shape as the other shared components here.
                    CommentsTitle.Content(0, composer, null)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = composerArg as Composer
                val changed = flags as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The text is a literal rather than a string resource, and no style is passed.
                    ComposerCalls.text(
                        "User actions", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = composerArg as Composer
                val changed = flags as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ProgressSection.LoadingIndicator(null, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // This branch covers every variant value below 0 or above 10.
                val composer = composerArg as Composer
                val changed = flags as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier.fillMaxWidth()
                    // The two gradient stops run from the accent highlight start colour to the
                    // brand surface colour, both read from the current colour scheme.
                    val colors = arrayOfNulls<Color>(2)
                    val startColor = KdsTheme.getColorScheme(composer).accent.highlight.start
                    colors[0] = e0(startColor)
                    val endColor = KdsTheme.getColorScheme(composer).brand.surface.color
                    colors[1] = e0(endColor)
                    val brush = Brush.a_2.g(t.k(colors), 0.0f, 0.0f, 14)
                    // The background fills the width and is given the brush together with 320 dp.
                    Background.GradientBackground(modifier, null, Dp(320), brush, composer, 390, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
