/*
 * Bundles nine composable or callback bodies behind one Function3. caseIndex chooses which body
 * runs, and captured holds the single value that body needs. Most cases treat p2 as the Composer
 * and p3 as the changed-bits Int, then either emit UI or call skipToGroupEnd. Cases 5 and 7
 * instead treat the parameters as plain callback arguments. Case 0 builds a Row layout node by
 * hand in this order: measure policy, group start, node creation or reuse, property updates,
 * content, then group end. Any caseIndex without its own branch falls through to the post header
 * at the end.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package BranoLio.ui

import androidx.compose.material3.ga
import androidx.compose.runtime.Composer
import androidx.compose.runtime.i3
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ui.models.KDSHeadingLevel
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsBottomSheetFragment
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.models.posts.CreatePostOption
import social.createPost.navigation.FinalizePostScreen
import social.host.SocialHostFragment
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

/**
 * captured is cast to a different type in each case, so pairing a caseIndex with the wrong
 * captured value throws ClassCastException on the first invoke.
 */
class CardContentLambda(
    val captured: Any?,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch returns Unit. A return is needed in each handled case so that control never
     * reaches the post-header fallback after the when.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            8 -> {
                val section = captured as social.core.presentation.models.suggestions.SuggestionSection
                val composer = p2 as Composer
                val changed = p3 as Int
                // shouldExecute gets false only when the masked bits equal 16. With changed = 16,
                // 16 and 0x11 is 16, so the composer may skip. With changed = 17 the result is 17,
                // which differs from 16, so the heading is emitted; the low bit 1 is also passed
                // along.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val level = KDSHeadingLevel.H5
                    // The title is resolved through the composer, so it is read inside composition
                    // rather than taken ready-made from the section.
                    val title = section.category.title.resolve(composer)
                    // Draws an H5 heading stretched to full width, with the theme's small spacing
                    // below it so following content does not touch the title.
                    com.raltefen.kds.components.headingComponent.HeadingComposables.KDSHeading(
                        com.raltefen.kds.components.headingComponent.KDSHeadingData(level, title, null, null, 5, 2, 316),
                        Modifier.fillMaxWidth().padding(bottom = KdsTheme.spacing(composer).spaceSmall),
                        composer, 0, 0
                    )
                } else {
                    // Skipping keeps the previously emitted heading. The else branch ensures the
                    // group is still handled when the body does not run.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Non-composable case: p1 is the throwable and p2 and p3 are ignored, so this instance
            // acts as an error callback that forwards to the captured handler.
            5 -> {
                val errorHandler = captured as gr.valdelor.sportsbook.adapters.ErrorHandler
                val error = p1 as Throwable
                errorHandler.invoke(error)
                return Unit
            }
            3 -> {
                val dismissState = captured as ga
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The captured dismissState is passed straight through, with no modifier.
                    gr.valdelor.sportsbook.betslip.ui.content.BetslipContentComposables.DismissBackground(dismissState, null, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val onClick = captured as () -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Start and end padding share this 16 value and top padding is 21 dp. The size
                    // modifiers follow the padding, so given room the 17 by 134 dp button sits
                    // inside it, making the whole element 38 dp tall and 166 dp wide.
                    val padding = 16f
                    com.selrinix.casino.ui.composables.common.CommonComposables.ActionButton(
                        onClick,
                        Modifier.padding(start = padding.dp, top = 21.dp, end = padding.dp).height(17.dp).width(134.dp),
                        8f, composer, 384, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val fragment = captured as BetslipSettingsBottomSheetFragment
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Wraps the settings content in the KDS theme. The content is passed as a
                    // composableLambda created with a fixed key, which must stay stable so
                    // recomposition can match the lambda's group.
                    KdsTheme.themed(
                        com.raltefen.kds.theme.ThemeOptions(0), false, false, null,
                        composableLambda(composer, -328278701, true, gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsComposable(fragment)),
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Unlike the other composable cases, this one has no shouldExecute check and always
            // emits the row and its text; p3 is not read.
            0 -> {
                val text = captured as String
                val composer = p2 as Composer
                sourceInformationMarkerStart(composer, 844473419, "")
                // Row layout node holding the text
                val measurePolicy = ComposerCalls.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                // Opens the Layout group and returns the composite key hash that is later stored
                // on the node.
                val keyHash = BranoLio.ui.LayoutGroups.startLayout(
                    -1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                )
                val localMap = composer.currentCompositionLocalMap
                val modifier = ComposeModifiers.materializeModifier(composer, Modifier)
                val factory = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                // A node can only be emitted while an applier is attached; otherwise
                // invalidApplier is called and a NullPointerException ends composition.
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // On first composition a new node is created from the factory; on recomposition
                // the existing node in this slot is reused. The setters below run in both cases.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Node properties are written in this order: measure policy, composition locals,
                // key hash, the reconcile step, then the materialized modifier.
                updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, modifier, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(composer, 1456264949, "")
                // The text uses the theme's secondary text color, read through colorsInGroup, and
                // the regular body style.
                ComposerCalls.text(
                    text, null,
                    ThemeGroupHelper.colorsInGroup(
                        427333704, composer, composer,
                        "C294@11591L6,295@11648L10,292@11512L283:InsightMarketCard.kt#yonisz"
                    ).text.secondary,
                    null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    KdsTheme.typography(composer).body.regular,
                    composer, 0, 24960, 110586
                )
                // Closes the node and the groups opened above. It must pair with startLayout, or
                // the slot groups become unbalanced.
                BranoLio.ui.LayoutGroups.endLayout(composer, composer, composer, composer, composer)
                return Unit
            }
            2 -> {
                val smartPick = captured as com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickUiModel
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val displayOptions = smartPick.displayOptions
                    val betBuilder = smartPick.betBuilder
                    // The summary appears only when both conditions hold; if showBetBuilder is
                    // true but betBuilder is null, nothing is shown.
                    if (displayOptions.showBetBuilder && betBuilder != null) {
                        // Each branch opens a replace group with its own key, and the single
                        // endReplaceGroup below closes whichever one was opened. Switching between
                        // showing and hiding therefore replaces the group instead of misaligning
                        // later slots.
                        composer.startReplaceGroup(1575108873)
                        com.selrinix.sportsbook.betbuilder.BetBuilderComposables.BetBuilderSummary(
                            betBuilder, Modifier.fillMaxWidth(), composer, 48
                        )
                    } else {
                        composer.startReplaceGroup(1565726072)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val screenActions = captured as calendar.v3.presentation.screens.CalendarScreenActions
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The header comes first, then the footer. The footer gets medium horizontal
                    // and large vertical theme spacing, plus the captured screen actions.
                    master.winners.ui.components.WinnersComponents.Header(0, composer, null)
                    val horizontal = KdsTheme.spacing(composer).spaceMedium
                    val vertical = KdsTheme.spacing(composer).spaceLarge
                    master.common.ui.CommonUi.Footer(0, composer, Modifier.padding(horizontal = horizontal, vertical = vertical), screenActions)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Non-composable case: all three parameters are navigation arguments rather than a
            // composer and changed bits.
            7 -> {
                val socialHost = captured as SocialHostFragment
                val option = p1 as CreatePostOption
                val selectedUserActivityId = p2 as String
                val previousPage = p3 as AnalyticsPageType
                // Navigates to the finalize-post screen with the chosen option, activity id and
                // previous page; the true flag is passed to navigate unchanged.
                socialHost.requireNavigator().navigate(
                    FinalizePostScreen(option, selectedUserActivityId, previousPage = previousPage),
                    true
                )
                return Unit
            }
            else -> {}
        }
        // Reached by any caseIndex outside 0 to 8, since every handled case returns early;
        // captured must then be a PostUiModel.
        val post = captured as social.core.presentation.models.posts.PostUiModel
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Only the post's header info is rendered, with no modifier.
            social.ui.components.posts.common.PostCommonComposables.UserHeaderInfo(post.header, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
