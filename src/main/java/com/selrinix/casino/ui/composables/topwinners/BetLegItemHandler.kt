/*
 * Draws one of several small Jetpack Compose pieces, chosen by the integer given at construction:
 * a casino image from two URLs, a loyalty progress bar, a one-dp spacer, a snackbar feedback
 * message, a loader, a progress section, a text label, a slider track or leaderboard columns. Each
 * call gets its argument in p1 (several variants ignore it), the Composer in p2 and change flags
 * in p3. Every variant except 3 first decides from the flags and the composer whether to run its
 * body. When it does not run, skipToGroupEnd keeps what the previous composition produced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.selrinix.casino.ui.composables.topwinners

import BranoLio.ui.LayoutGroups
import BranoLio.ui.ComposeNodeSupport
import BranoLio.ui.models.ComposeBoxSupport
import androidx.compose.material3.SliderState
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.q7
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.common.CasinoImage
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.model.LevelsUiState
import com.selrinix.rewards.loyalty.screens.overview.presentation.progress.LoyaltyLevelProgressKt
import com.selrinix.ui.feedbackMessage.FeedbackMessageType
import com.selrinix.ui.feedbackMessage.FeedbackMessageView
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.snackbar.CustomSnackbarVisuals
import gr.valdelor.sportsbook.activities.ActivityCallbacks
import social.ui.components.common.indicators.ProgressSectionKt
import social.ui.components.leaderboard.leadboardList.LeaderboardColumns
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

/** Composable lambda bodies of several screens, selected by [variant]. */
class BetLegItemHandler(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Any loaded levels state selects variant 1; the state value itself is neither stored nor
     * read.
     */
    constructor(levelsState: LevelsUiState.Loaded) : this(1)

    /**
     * Returns Unit in every variant; the casts of p1, p2 and p3 throw ClassCastException if the
     * caller passes other types for the chosen variant.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                val pair = p1 as Pair<*, *>
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 of the flags are both clear, the caller did not know whether
                // the pair changed, so it is compared here: 4 marks it different and 2 marks it
                // the same.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(pair)) 4 else 2
                }
                // Worked example: the flags come in as 16 and the pair is unchanged, so they
                // become 18. Then 18 and 0x13 is 18, the first argument is false and the composer
                // may skip. Had the pair changed, the flags become 20, 20 and 0x13 gives 16, and
                // the body runs. Bit 0 is passed as the second argument.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // first is the ball image URL and second is the overlay URL; a component that
                    // is not a String throws.
                    val ballUrl = pair.first as String
                    val hotColdUrl = pair.second as String
                    val ballImage = ImageSource.Url(ballUrl)
                    val hotColdImage = ImageSource.Url(hotColdUrl)
                    // The 48 in the flags tells the callee that Modifier.fillMaxSize() is a static argument that it
                    // need not compare.
                    CasinoImage.Render(
                        ballImage, Modifier.fillMaxSize(), hotColdImage, null,
                        R.drawable.img_casino_game_gates_of_olympus, null, 0, false, null,
                        null, composer, 48, 0, 16312
                    )
                } else {
                    // Leaves this group's slots as the last run produced them.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // This variant has no argument to compare, so only the 0x11 bits of the incoming
                // flags decide: 16 alone permits a skip, and any other combination runs the body.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The progress bar fills the width, inset on both sides by the theme's page
                    // horizontal spacing, read through this composer.
                    LoyaltyLevelProgressKt.LoyaltyLevelProgress(
                        0, composer,
                        Modifier.fillMaxWidth().padding(horizontal = KdsTheme.spacing(composer).pageHorizontal)
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // A spacer one dp tall with no width set.
                    ComposerCalls.spacer(composer, Modifier.height(1.dp))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Draws nothing and reads none of its arguments.
            3 -> Unit
            4 -> {
                val snackbarData = p1 as SnackbarData
                val composer = p2 as Composer
                var changed = p3 as Int
                // Same comparison as variant 0, applied to the snackbar data.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(snackbarData)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only snackbars that carry CustomSnackbarVisuals are shown; any other visuals
                    // produce an empty group and no UI.
                    val visuals = snackbarData.visuals as? CustomSnackbarVisuals
                    if (visuals == null) {
                        // The two branches use different group keys, so the composer keeps the
                        // slots of the empty branch and the populated branch apart when the
                        // visuals type switches between compositions.
                        composer.startReplaceGroup(1566456779)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1566456780)
                        val message = visuals.message
                        // The message is always shown as an error, whatever the snackbar carried.
                        val type = FeedbackMessageType.ERROR
                        val startPadding = KdsTheme.spacing(composer).medium
                        val endPadding = KdsTheme.spacing(composer).medium
                        val topPadding = KdsTheme.spacing(composer).medium
                        // Start, top and end get the theme's medium spacing, and the bottom stays
                        // at zero.
                        val modifier = Modifier.padding(start = startPadding, top = topPadding, end = endPadding)
                        sourceInformationMarkerStart(composer, 637810985, "")
                        // True when the flags say snackbarData differs from the last run; the
                        // remembered dismiss lambda is then rebuilt so that it refers to the
                        // current snackbar.
                        val invalid = (changed and 0xe) == 4
                        var onDismiss = composer.rememberedValue()
                        // On first composition the slot holds Composer.Empty, so a lambda is
                        // created and stored; later runs with the same snackbar reuse the stored
                        // one.
                        if (invalid || onDismiss === Composer.Empty) {
                            onDismiss = ActivityCallbacks(snackbarData, 15)
                            composer.updateRememberedValue(onDismiss)
                        }
                        val dismissAction = onDismiss as () -> Unit
                        sourceInformationMarkerEnd(composer)
                        // As in the image call, 48 marks the second argument, the constant ERROR
                        // type, as static.
                        FeedbackMessageView.Render(message, type, modifier, dismissAction, composer, 48)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val strokeWidth = KdsTheme.strokes(composer).loaderWidth
                    val color = KdsTheme.colors(composer).palette().accent.primary
                    // Draws the loader at the theme's loader size, in the accent primary color and
                    // with the theme's stroke width; the other numeric arguments are zero.
                    q7.a(
                        Modifier.size(KdsTheme.sizes(composer).loaderSize), color, strokeWidth,
                        0L, 0, 0.0f, composer, 0, 56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same progress section as variant 9, with a null first argument.
                    ProgressSectionKt.ProgressSection(null, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Shows the fixed label Extra Info.
                    ComposerCalls.text(
                        "Extra Info", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                // Slider track: a filled bar proportional to the value over a faded background
                val sliderState = p1 as SliderState
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bit 3 selects the comparison: when it is clear the slider state is compared with
                // changed, and when it is set it is compared by instance with changedInstance.
                if ((changed and 6) == 0) {
                    val stateChanged = if ((changed and 8) == 0) {
                        composer.changed(sliderState)
                    } else {
                        composer.changedInstance(sliderState)
                    }
                    changed = changed or if (stateChanged) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The filled and unfilled parts share the neutral base color, at 75 and 25
                    // percent opacity.
                    val activeColor = KdsTheme.colors(composer).palette().neutral.base.copy(alpha = 0.75f)
                    val inactiveColor = KdsTheme.colors(composer).palette().neutral.base.copy(alpha = 0.25f)
                    // The track spans the full width at the theme's track height and is clipped to
                    // the theme's corner radius, so the rectangular fills inside take the rounded
                    // outline.
                    val trackModifier = Modifier.fillMaxWidth().height(KdsTheme.sizes(composer).trackHeight).clip(RoundedCornerShape(KdsTheme.sizes(composer).trackCornerRadius))
                    val shape = RectangleShape
                    val backgroundModifier = trackModifier.background(inactiveColor, shape)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // Top-start alignment puts the filled bar at the track's start edge.
                    val measurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(
                        Alignment.TopStart,
                        false
                    )
                    // Opens the layout group and returns the composite key hash that is later
                    // stored on the node.
                    val compositeKeyHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, backgroundModifier)
                    val constructor = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A node cannot be emitted without an applier, so a null applier ends in an
                    // exception.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // While inserting, a new layout node is created; on recomposition the existing
                    // node is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, -862546467, "")
                    // The filled bar's width fraction is the value divided by the range's upper
                    // end: value 30 in 0..60 gives 0.5, half the track. Value 75 in 50..100 gives
                    // 0.75, because the lower end is not subtracted.
                    ComposeBoxSupport.filledBox(
                        Modifier.fillMaxHeight().fillMaxWidth(sliderState.value / sliderState.valueRange.endInclusive).background(activeColor, shape),
                        composer, 0, composer, composer
                    )
                    ComposeNodeSupport.endNodeGroups(composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ProgressSectionKt.ProgressSection(null, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any variant outside 0 to 9 ends up here and treats p1 as a Dp width.
                val width = p1 as Dp
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // The width is compared by its float value in dp.
                    changed = changed or if (composer.changed(width.value)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only the width argument's bits, 0xe, are forwarded, so the callee learns
                    // whether the width changed without the other flags.
                    LeaderboardColumns.Render(width.value, null, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
