/*
 * Routes two untyped arguments to one of many small behaviours, chosen by the integer fixed at
 * construction, so one class can serve as many different two-argument functions. Most branches
 * cast the first argument to a Composer and the second to the changed-flags Int. They then draw
 * fixed or sample content, skip the group, or return a built AnnotatedString. The other branches
 * cast their arguments to pitch or chat types and forward them. Branches that create callbacks
 * keep them in the composer's remembered slots, so recompositions reuse the same instances. An
 * argument of the wrong type fails with a ClassCastException at its cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation.components.finalize

import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.LayoutGroups
import BranoLio.ui.models.ModelUtils2
import ag.obraria.virtualstadium.datasdk.services.CompositionProviders
import android.content.Context
import androidx.compose.material3.e8
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import arch.compose.ComposeModifiers
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.theme.ThemeSettings
import com.selrinix.casino.ui.composables.gameInfo.GameInfoSectionsKt
import com.selrinix.modifier.TabletModifiersKt
import com.selrinix.sportsbook.betofday.presentation.components.BetOfDayComponents
import com.selrinix.ui.ToastDimens
import com.selrinix.ui.rewards.models.ActiveRewardProgressState
import common.services.responsible_gaming.self_exclusion.service.SelfExclusionCallbacks
import gr.valdelor.sportsbook.detailedinfo.composables.LeagueEventsEmptyView
import gr.valdelor.sportsbook.live.event.pitches.PitchData
import gr.valdelor.sportsbook.models.BettingTutorials
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.ui.BettingTutorialsSamples
import gr.valdelor.sportsbook.myBets.ui.DefaultValueProvider
import gr.valdelor.sportsbook.myBets.ui.ShareBetCardConfiguration
import gr.valdelor.sportsbook.myBets.ui.ShareBetCardKt
import gr.valdelor.sportsbook.myBets.ui.body.BettingTutorialsSheetKt
import gr.valdelor.sportsbook.viewholders.PlayerStatsLambdas
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.response.ThreadResponse
import io.getstream.chat.android.client.socket.ChatSocketStateService
import social.core.presentation.models.highlights.HighlightsDefaultProvider
import social.network.presentation.components.suggestions.SuggestionsEmptyState
import social.profile.presentation.models.highlights.badges.BadgeCardKind
import social.profile.presentation.models.highlights.badges.BadgeCardUiModel
import social.ui.components.posts.betanalysis.BetAnalysisComposables
import social.ui.components.profile.highlights.badges.BadgeCards
import tournaments.shared.presentation.components.TournamentsHomeSkeletonKt
import trivia.presentation.components.TriviaResultComponentsKt
import braleria.ComposableLambdas2
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags

/**
 * Shared two-argument function that runs one of several composable contents or callbacks,
 * chosen by [delegate].
 */
class ComposeContentDispatcher(
    val delegate: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is ignored; only the second becomes delegate, so both constructors give
     * the same behaviour for the same delegate value.
     */
    constructor(unused: Int, delegate: Int) : this(delegate)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composer.Empty is what rememberedValue yields for a slot that holds nothing yet; the
        // remember steps below compare against it by identity to decide whether to build a new
        // callback.
        val empty = Composer.Empty
        // Values with no branch of their own, such as 16, negative numbers or anything above 22,
        // fall through to the else branch at the end.
        return when (delegate) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Bits 0 and 1 of changed decide skipping. For example, changed = 2 gives (2 and
                // 3) == 2 and bit 0 = 0, so the composer may skip. Changed = 1 sets bit 0, which
                // forces execution. When skipped, skipToGroupEnd keeps the slot table aligned
                // without emitting anything.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, -111122402, "")
                    // On first composition the slot is empty, so a FinalizeActions(0) is created
                    // and stored. Later recompositions read back that same instance, so
                    // ShareSection gets an unchanged callback and its identity stays stable.
                    var firstRemembered = composer.rememberedValue()
                    if (firstRemembered === empty) {
                        firstRemembered = FinalizeActions(0)
                        composer.updateRememberedValue(firstRemembered)
                    }
                    val primaryAction = firstRemembered as Function0<Unit>
                    // The value read here is treated like rememberedValue. It is compared with
                    // Composer.Empty and filled with CompositionProviders(2) only when empty, so
                    // the second callback is also created once per slot.
                    var secondRemembered = ModelUtils2.switchMarkerAndRead(-111121314, composer, composer, "")
                    if (secondRemembered === empty) {
                        secondRemembered = CompositionProviders(2)
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val secondaryAction = secondRemembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The remembered start and end markers must close before this call, so the two
                    // remembered slots sit in their own source group ahead of ShareSection's.
                    ShareSectionKt.ShareSection(true, true, primaryAction, secondaryAction, composer, 3510)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                // No skip check is made here, and the incoming flags are not used.
                // updateChangedFlags(7) passes a value with bit 0 set, so GameInfoSection is asked
                // to run instead of being skipped.
                GameInfoSectionsKt.GameInfoSection(composer, updateChangedFlags(7))
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                p2 as Int
                BetOfDayComponents.BetOfDayContent(composer, updateChangedFlags(1))
                Unit
            }
            // Both arguments are forwarded unchanged, and whatever renderProgress returns becomes
            // this branch's result.
            3 -> ActiveRewardProgressState.renderProgress(p1 as Composer, p2 as Int)
            4 -> com.bellera.sdk.internal.e.d(p1 as Composer, p2 as Int)
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LeagueEventsEmptyView.Content(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // This branch emits nothing. When it may run, it returns straight away. When it
                // may be skipped, skipToGroupEnd still has to be called to keep the composer's
                // group position in step.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                p2 as Int
                composer.startReplaceGroup(-117581251)
                // Builds a single text from five string resources, each joined to the next by a
                // space. The second and fourth pieces get an emphasized font span, and the whole
                // AnnotatedString is returned instead of Unit.
                val builder = AnnotatedString.Builder()
                builder.append(ComposerCalls.stringResource(composer, R.string.top_events_onboarding_text_1) + " ")
                composer.startReplaceGroup(-1326427479)
                val fontFamily: FontFamily = KdsFontFamilies.emphasized
                val firstStyle = SpanStyle(fontFamily = fontFamily)
                // The span start is the builder length before the append. For example, if text_1
                // has 5 characters, the builder holds 6 after "A… ", so firstStart = 6. If text_2
                // has 4 characters, the style covers 6 until 10.
                val firstStart = builder.length
                builder.append(ComposerCalls.stringResource(composer, R.string.top_events_onboarding_text_2))
                // addStyle uses the builder length after the append as the exclusive end, so only
                // the just-appended resource text is styled, not the surrounding spaces.
                builder.addStyle(firstStyle, firstStart, builder.length)
                composer.endReplaceGroup()
                builder.append(" " + ComposerCalls.stringResource(composer, R.string.top_events_onboarding_text_3) + " ")
                composer.startReplaceGroup(-1326421175)
                val secondStyle = SpanStyle(fontFamily = fontFamily)
                val secondStart = builder.length
                builder.append(ComposerCalls.stringResource(composer, R.string.top_events_onboarding_text_4))
                builder.addStyle(secondStyle, secondStart, builder.length)
                composer.endReplaceGroup()
                builder.append(" " + ComposerCalls.stringResource(composer, R.string.top_events_onboarding_text_5))
                val text = builder.toAnnotatedString()
                // Closes the outer replace group opened at the start of this branch. Each
                // startReplaceGroup here has one matching endReplaceGroup, in nested order.
                composer.endReplaceGroup()
                text
            }
            8 -> {
                // Only the casts take effect: a wrong Context or PitchData type throws, and
                // otherwise the branch returns null.
                p1 as Context
                p2 as PitchData
                null
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier.padding(8.dp)
                    val arrangement = Arrangement.spacedBy(32.dp)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(arrangement, Alignment.Start, composer, 6)
                    // Opens a Column-like layout with 8 dp padding whose children are spaced 32 dp
                    // apart and aligned to the start, then emits a single ShareBetCard child with
                    // sample data.
                    val keyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Emitting a UI node needs an applier, so a null applier is sent to
                    // invalidApplier before any node work.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting (first
                    // composition). On recomposition the existing node is reused, and the setters
                    // below update it in place.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The node's properties are applied in this order: measure policy, composition
                    // locals, key hash, deactivation check, then the materialized modifier. This
                    // happens before the child is emitted.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 703679574, "")
                    ShareBetCardKt.ShareBetCard(
                        ShareBetCardKt.INSTANCE,
                        ShareBetCardConfiguration(false, true, true, "Bet builder", false, false, false, false, 130816),
                        BetCardDataProviders.sampleBet,
                        null,
                        composer,
                        390
                    )
                    InsetsPaddingListener.endLayout(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same node setup as the previous layout branch, but as a 600 dp square box
                    // with contents aligned to the top start and a box measure policy.
                    val modifier = Modifier.size(600.dp)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // Passing false as the second argument, together with TopStart alignment, lets
                    // the helper return a cached policy instead of building a new one each time.
                    val policy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 1776187654, "")
                    val sheetModifier = Modifier.padding(8.dp)
                    val tutorials: BettingTutorials = BettingTutorialsSamples.tutorials
                    sourceInformationMarkerStart(composer, 1304227581, "")
                    // The two callbacks for the sheet are kept in consecutive remembered slots:
                    // FinalizeActions(29) as a no-argument function and SelfExclusionCallbacks(10)
                    // as a one-argument function. Both are created only when their slot is empty.
                    var firstRemembered = composer.rememberedValue()
                    if (firstRemembered === empty) {
                        firstRemembered = FinalizeActions(29)
                        composer.updateRememberedValue(firstRemembered)
                    }
                    val dismissAction = firstRemembered as Function0<Unit>
                    var secondRemembered = ModelUtils2.switchMarkerAndRead(1304228829, composer, composer, "")
                    if (secondRemembered === empty) {
                        secondRemembered = SelfExclusionCallbacks(10)
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val selectAction = secondRemembered as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    // The sheet gets the sample tutorials, both remembered callbacks and an 8 dp
                    // padding modifier, inside the 600 dp box.
                    BettingTutorialsSheetKt.BettingTutorialsSheet(tutorials, dismissAction, selectAction, sheetModifier,
                        composer, 3510, 0)
                    InsetsPaddingListener.endLayout(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps PlayerStatsLambdas.content in KdsTheme with ThemeSettings(0), so that
                    // content is drawn with the theme's settings.
                    KdsTheme.Theme(ThemeSettings(0), false, false, null, PlayerStatsLambdas.content, composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branches 13 to 15 do no composition. They cast both arguments to the exact chat
            // types listed and return the result of the forwarded call.
            13 -> MoshiChatApi.s(p1 as DomainMapping, p2 as ThreadResponse)
            14 -> ChatSocketStateService.H(
                p1 as ChatSocketStateService.State.Disconnected.NetworkDisconnected,
                p2 as ChatSocketStateService.Event.Stop
            )
            15 -> ChatSocketStateService.y(
                p1 as ChatSocketStateService.State.Disconnected.DisconnectedPermanently,
                p2 as ChatSocketStateService.Event.RequiredDisconnection
            )
            // Like branches 1 and 2, this ignores the incoming flags and forces a run through
            // updateChangedFlags(1).
            17 -> {
                val composer = p1 as Composer
                p2 as Int
                SuggestionsEmptyState.Content(composer, updateChangedFlags(1))
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Shows the avatar-change resource text in the theme's small body style with
                    // the neutral tertiary text colour. All other text options are left at the
                    // defaults the final mask selects.
                    val label = ComposerCalls.stringResource(composer, R.string.social___onboarding_can_change_avatar)
                    val textStyle: TextStyle = KdsTheme.typography(composer).body.small
                    ComposerCalls.text(label, null, KdsTheme.colors(composer).text.neutral.tertiary, null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws a bet analysis post from fixed literal strings and "45", padded by the
                    // theme's medium spacing. The post is built from these literals only, with no
                    // bet data.
                    BetAnalysisComposables.BetAnalysisPost(3510, 32, composer,
                        Modifier.padding(KdsTheme.spacing(composer).medium),
                        "Tonight's 3-Fold Bet Analysis",
                        "Interesting combination for tonight's matches. Let me know what you think!", "45",
                        null, false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Builds a VISITOR_ACHIEVED badge model, then remembers two callbacks,
                    // HighlightsDefaultProvider(6) and DefaultValueProvider(11), in consecutive
                    // slots before passing them to BadgeCard.
                    val badge = BadgeCardUiModel(BadgeCardKind.VISITOR_ACHIEVED, 0, 14)
                    sourceInformationMarkerStart(composer, 605039132, "")
                    var firstRemembered = composer.rememberedValue()
                    if (firstRemembered === empty) {
                        firstRemembered = HighlightsDefaultProvider(6)
                        composer.updateRememberedValue(firstRemembered)
                    }
                    val clickAction = firstRemembered as Function0<Unit>
                    var secondRemembered = ModelUtils2.switchMarkerAndRead(605040444, composer, composer, "")
                    if (secondRemembered === empty) {
                        secondRemembered = DefaultValueProvider(11)
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val infoAction = secondRemembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    BadgeCards.BadgeCard(badge, clickAction, infoAction, null, composer, 438)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The width is first limited by the tablet helper using ToastDimens.defaults,
                    // and the height then fills the parent.
                    val modifier = TabletModifiersKt.applyTabletWidth(Modifier, ToastDimens.defaults, composer).fillMaxHeight()
                    val topPadding = KdsTheme.spacing(composer).large
                    // The padding uses large spacing on top and small spacing on start, end and
                    // bottom. Spacing is read from the theme on each run, so it follows the
                    // current theme.
                    TournamentsHomeSkeletonKt.TournamentsHomeSkeleton(0, composer,
                        modifier.padding(start = KdsTheme.spacing(composer).small, top = topPadding, end = KdsTheme.spacing(composer).small, bottom = KdsTheme.spacing(composer).small))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = p1 as Composer
                p2 as Int
                // No skip check is made here; updateChangedFlags(1) sets bit 0 so TriviaResult
                // always runs when this branch is called.
                TriviaResultComponentsKt.TriviaResult(composer, updateChangedFlags(1))
                Unit
            }
            else -> {
                // Reached for 16 and every other value not matched above. When not skipped, it
                // calls e8.a with ComposableLambdas2.content as the content argument and all other
                // options at their defaults.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    e8.a(null, null, null, null, null, 0, 0L, 0L, null, ComposableLambdas2.content, composer, 805306368,
                        511)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
