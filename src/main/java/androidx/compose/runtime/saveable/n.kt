/*
 * Runs one of several two-argument bodies, with each invoke call switching on the integer field a.
 * Most bodies treat the arguments as a Composer and its changed flags and pass both to
 * shouldExecute. They then either emit UI or call skipToGroupEnd. A few bodies take an index and
 * an item and return a key string or Unit. Any selector without its own branch hands both
 * arguments to UserStateService.a. In the composable bodies, remembered values are stored in the
 * slot table on the first composition and read back in the same order afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.runtime.saveable

import arch.compose.invokeComposable
import BranoLio.ui.models.ModelUtils2
import ag.obraria.virtualstadium.datasdk.model.ModelLambda
import renlaFen.presentation.components.common.aiCard.AiCardCallback
import renlaFen.presentation.components.common.aiCard.AiCardLambda
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.u
import androidx.compose.material3.h6
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import casino.composables.common.evdeNex.EvdeNexComposables
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ThemeVariant
import com.selrinix.casino.betanojackpots.presentation.composables.lobby.JackpotsLobbyItemKt
import com.selrinix.casino.ui.composables.common.CasinoTypography
import com.selrinix.rewards.common.ui.header.HeaderWithExtraContentKt
import com.selrinix.sportsbook.market.MarketText
import com.selrinix.sportsbook.participant.ParticipantKt
import com.selrinix.sportsbook.participant.ParticipantNameUiItem
import com.selrinix.sportsbook.participant.ParticipantUiItem
import com.selrinix.ui.tabs.model.OfferTab
import com.selrinix.ui.utils.EmptyStringResources
import com.bellera.sdk.internal.FaceInstructionsComposables
import common.helpers.RewardsHelper
import ralmeTec.domain.model.all.MyDashboardFilterTab
import ralmeTec.domain.model.all.MyDashboardFilterTabs
import ralmeTec.ui.composables.filteredTabsList.FilteredTabsListKt
import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotToolTipContentKt
import gr.valdelor.sportsbook.foryou.ui.ForYouExcludedUserComposables
import gr.valdelor.sportsbook.helpers.DispatchingLambda
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.DefaultValueProvider
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.live.adapter.events.LiveEventComposables
import gr.valdelor.sportsbook.myBets.models.OpenBetFilter
import gr.valdelor.sportsbook.myBets.ui.MyBetsFilterChips
import gr.valdelor.sportsbook.preeventpage.pitch.PitchActionDispatcher
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardTab
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardContent
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardLambdaProvider
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannerUiModel
import gr.valdelor.sportsbook.viewholders.hottab.HotTabHeaderComposables
import io.getstream.chat.android.client.clientstate.UserState
import io.getstream.chat.android.client.clientstate.UserStateService
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

/**
 * Several two-argument lambda bodies merged into one class; [a] selects the body that runs.
 */
class n : Function2<Any?, Any?, Any?> {

    /**
     * Chooses the branch of invoke and is fixed at construction. The values 1, 2 and 3, anything
     * above 26 and any negative value reach the else branch.
     */
    @JvmField
    val a: Int

    /**
     * Ignores arity and always selects body 6, the lobby item preview.
     */
    constructor(arity: Int) {
        a = 6
    }

    /**
     * Uses arity as the selector; the Byte only tells this constructor apart from the one-argument
     * form.
     */
    constructor(arity: Int, b: Byte) {
        a = arity
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        // Sentinel that composer.rememberedValue() returns when a remembered slot has not been filled yet.
        val empty = Composer.Empty
        // The Modifier companion is the empty chain that the padding, height, clip and background
        // calls below extend.
        val baseModifier = Modifier
        return when (a) {
            // Acts as an identity on the second argument: first is ignored and second comes back
            // unchanged, null included.
            0 -> second
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                // Tests the low two bits of changed against 2. For changed = 2, (2 and 3) == 2
                // gives false with flags 0; for changed = 1, (1 and 3) == 1 gives true with flags
                // 1. shouldExecute then decides, and a false result means skip. This body emits
                // nothing when it does run.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Returns an animation spec object rather than Unit; both arguments are ignored.
            5 -> {
                // Animation spec with the arguments 150, 0 and easing LinearEasing; the trailing 2 is
                // passed through to h.e.
                return tween(durationMillis = 150, easing = LinearEasing)
            }

            6 -> {
                val composer = first as Composer
                // The cast still runs, so a second argument that is not an Int throws
                // ClassCastException even though its value is unused.
                second as Int
                // Passes updateChangedFlags(7) as the changed flags, so the lambda's own flags are ignored.
                JackpotsLobbyItemKt.LobbyItemPreview(composer, updateChangedFlags(7))
                return Unit
            }

            7 -> {
                val composer = first as Composer
                val changed = second as Int
                // Makes the same check as body 4 and likewise emits nothing when it runs.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reads the label, the caps style and the theme's primary text colour first.
                    // The text call then pads the label by 4 dp horizontally and 2 dp vertically
                    // and aligns it to the start.
                    val label = ComposerCalls.stringResource(composer, R.string.casino___category_label_new_caps)
                    val textStyle = CasinoTypography.labelCaps
                    val textColor = KdsTheme.colors(composer).text.primary
                    ComposerCalls.text(
                        label, baseModifier.padding(horizontal = 4.dp, vertical = 2.dp), textColor, null, 0L,
                        null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Start, 0L, 2, false, 1, 0, null,
                        textStyle, composer, 48, 12607872, 109560
                    )
                } else {
                    // A false result from shouldExecute leads here, and skipToGroupEnd moves past
                    // this body's group without emitting anything.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Both colour arguments are the same brand surface colour, and the shape
                    // rounds its corners by the theme's large radius; the trailing 0 and 1 are
                    // passed as given.
                    HeaderWithExtraContentKt.HeaderWithExtraContent(
                        null,
                        KdsTheme.brandColors(composer).surface,
                        KdsTheme.brandColors(composer).surface,
                        RoundedCornerShape(KdsTheme.radii(composer).large),
                        composer,
                        0,
                        1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Builds fixed sample data, a participant named Team A with the value "2",
                    // anew each time the body runs.
                    val participantName = ParticipantNameUiItem("Team A", 1)
                    ParticipantKt.Participant(
                        ParticipantUiItem(null, participantName, true, "2", null, 49),
                        null, null, false, 0.0f, null, composer, 0, 62
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // Only casts the index and the OfferTab and returns Unit; an argument of the wrong
                // type throws ClassCastException.
                first as Int
                second as OfferTab
                return Unit
            }
            12 -> {
                // Forwards both arguments and returns whatever FaceInstructions returns, unlike
                // the other composable bodies, which return Unit.
                return FaceInstructionsComposables.FaceInstructions(first as Composer, second as Int)
            }
            13 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The five fixed tabs are rebuilt on every run; the leading 2 and 0 go to
                    // MyDashboardFilterTabs as given.
                    val filterTabs = MyDashboardFilterTabs(
                        2, 0,
                        listOf(
                            MyDashboardFilterTab("Sportsbook", R.drawable.ic_offers_sportsbook, 5),
                            MyDashboardFilterTab("Casino", R.drawable.ic_offers_casino_chip, 5),
                            MyDashboardFilterTab("All Offers", R.drawable.ic_all_offers, 5),
                            MyDashboardFilterTab("Fantasy", R.drawable.ic_offers_fantasy, 5),
                            MyDashboardFilterTab("Virtuals", R.drawable.ic_offers_virtuals, 5)
                        )
                    )
                    // The remember step sits between this marker and the
                    // sourceInformationMarkerEnd below, and the two calls must stay paired.
                    sourceInformationMarkerStart(composer, -628188940, "")
                    // On the first composition the slot holds the Empty sentinel, so the callback
                    // is created once and stored. Later recompositions read back that same
                    // instance, which keeps the click handler stable.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = EvdeNexComposables(2)
                        composer.updateRememberedValue(remembered)
                    }
                    val onTabClick = remembered as Function3<*, *, *, *>
                    sourceInformationMarkerEnd(composer)
                    FilteredTabsListKt.FilteredTabsList(filterTabs, onTabClick, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    BetCopilotToolTipContentKt.BetCopilotToolTipContent(null, null, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ForYouExcludedUserComposables.ForYouExcludedUser(0, composer, null)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            16 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Adds vertical space equal to the theme's medium spacing.
                    ComposerCalls.spacer(composer, baseModifier.height(KdsTheme.spacing(composer).medium))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                first as Int
                // Builds a key from the event's id and only casts the index; an eventId of 42
                // yields "top_event_42".
                return "top_event_" + (second as TopEventUiModel).eventId
            }

            18 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps the shared LiveEventComposables content in the default theme variant.
                    // Body 26 does the same with the alternative variant and the hot tab header
                    // content.
                    KdsTheme.Theme(
                        ThemeVariant.Default(0), false, false, null,
                        LiveEventComposables.content as Function2<*, *, *>, composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                // Casts both strings and returns Unit, doing nothing else.
                first as String
                second as String
                return Unit
            }
            20 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, 1439747428, "")
                    // The selection flag is remembered first because the click lambda below is
                    // built from this same state object; the flag starts at false.
                    var rememberedState = composer.rememberedValue()
                    if (rememberedState === empty) {
                        rememberedState = mutableStateOf(false)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val selectedState = rememberedState as MutableState<*>
                    sourceInformationMarkerEnd(composer)
                    val filter = OpenBetFilter.LIVE
                    // Reading value during composition subscribes this body to the state, so a
                    // later change recomposes the chip with the new selection.
                    val isSelected = selectedState.value as Boolean
                    sourceInformationMarkerStart(composer, 1439752378, "")
                    var rememberedClick = composer.rememberedValue()
                    if (rememberedClick === empty) {
                        // Created once from the remembered state, so the same handler, bound to
                        // the same state, is passed on every recomposition.
                        rememberedClick = u(2, selectedState)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    MyBetsFilterChips.OpenBetFilterChip(filter, isSelected, onClick, null, composer, 390)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                first as Int
                second as BetAnswerSelected
                return Unit
            }
            22 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val fillWidth = baseModifier.fillMaxWidth()
                    val rewardsHelper = RewardsHelper(EmptyStringResources)
                    // The list state starts at item 0 with offset 0.
                    val listState = LazyListState(0, 0)
                    sourceInformationMarkerStart(composer, 82738688, "")
                    // Eight callbacks are remembered in a fixed sequence across two marker groups.
                    // The slot table returns values by position, so reordering, adding or removing
                    // one of these steps shifts which stored object each later read gets back.
                    var tabSelectedSlot = composer.rememberedValue()
                    if (tabSelectedSlot === empty) {
                        tabSelectedSlot = DispatchingLambda(6)
                        composer.updateRememberedValue(tabSelectedSlot)
                    }
                    val onTabSelected = tabSelectedSlot as Function1<*, *>
                    // The result of switchMarkerAndRead is compared with Empty exactly like a
                    // direct rememberedValue read, and the slot is filled only when they match.
                    var backSlot = ModelUtils2.switchMarkerAndRead(82741504, composer, composer, "")
                    if (backSlot === empty) {
                        backSlot = h6(20)
                        composer.updateRememberedValue(backSlot)
                    }
                    val onBackClick = backSlot as Function0<*>
                    var infoSlot = ModelUtils2.switchMarkerAndRead(82744256, composer, composer, "")
                    if (infoSlot === empty) {
                        infoSlot = LeaderboardLambdaProvider(0)
                        composer.updateRememberedValue(infoSlot)
                    }
                    val onInfoClick = infoSlot as Function0<*>
                    var refreshSlot = ModelUtils2.switchMarkerAndRead(82745280, composer, composer, "")
                    if (refreshSlot === empty) {
                        refreshSlot = DefaultValueProvider(4)
                        composer.updateRememberedValue(refreshSlot)
                    }
                    val onRefresh = refreshSlot as Function0<*>
                    var loadMoreSlot = ModelUtils2.switchMarkerAndRead(82746368, composer, composer, "")
                    if (loadMoreSlot === empty) {
                        loadMoreSlot = ModelLambda(24)
                        composer.updateRememberedValue(loadMoreSlot)
                    }
                    val onLoadMore = loadMoreSlot as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    // The leaderboard gets no entries and tab 0; the two colour strings that
                    // follow are passed as given.
                    val entries = emptyList<Any>()
                    val leaderboardTab = LeaderboardTab(0)
                    sourceInformationMarkerStart(composer, 82754688, "")
                    var prizesSlot = composer.rememberedValue()
                    if (prizesSlot === empty) {
                        prizesSlot = AiCardLambda(29)
                        composer.updateRememberedValue(prizesSlot)
                    }
                    val onPrizesClick = prizesSlot as Function0<*>
                    var rulesSlot = ModelUtils2.switchMarkerAndRead(82755712, composer, composer, "")
                    if (rulesSlot === empty) {
                        rulesSlot = AiCardCallback(19)
                        composer.updateRememberedValue(rulesSlot)
                    }
                    val onRulesClick = rulesSlot as Function0<*>
                    var userSelectedSlot = ModelUtils2.switchMarkerAndRead(82758304, composer, composer, "")
                    if (userSelectedSlot === empty) {
                        userSelectedSlot = PitchActionDispatcher(1)
                        composer.updateRememberedValue(userSelectedSlot)
                    }
                    val onUserSelected = userSelectedSlot as Function1<*, *>
                    sourceInformationMarkerEnd(composer)
                    LeaderboardContent.Leaderboard(
                        fillWidth, rewardsHelper, false, false, listState, onTabSelected, false, onBackClick,
                        false, onInfoClick, onRefresh, onLoadMore, entries, 5, "#FF0000", "#00FF00",
                        leaderboardTab, false, onPrizesClick, onRulesClick, false, onUserSelected, composer,
                        920325510, 918777270, 54
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer = first as Composer
                val changed = second as Int
                // Makes the same test as the other bodies with the operands of and swapped, which
                // gives the same value.
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // Emits a single MarketText holding the separator "|" through
                    // invokeComposable, with 6 passed as given.
                    invokeComposable(composer, 6) { MarketText("|") }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                first as Int
                second as OfferBannerUiModel
                // Returns an empty string for any banner; the index is only cast.
                return ""
            }

            25 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The order of the modifiers matters. The tag and the clip apply first, the
                    // highlight background then fills the clipped shape, and the padding applied
                    // inside it keeps the text away from the edges.
                    val badgeModifier = baseModifier.testTag("market_filter_new_badge").clip(RoundedCornerShape(KdsTheme.radii(composer).small)).background(KdsTheme.colors(composer).status().highlight.background, RectangleShape).padding(horizontal = KdsTheme.spacing(composer).small, vertical = KdsTheme.spacing(composer).small)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // The badge node measures its content with a box policy aligned to the top
                    // start.
                    val measurePolicy: MeasurePolicy =
                        ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // Starts the Layout group by hand; every open step must be matched by
                    // endSourceMarkers below, or the slot table goes out of balance.
                    val compositeKeyHash = BranoLio.ui.LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    // The locals map and the materialized modifier are read before the node
                    // starts, because the updater steps below write both into the node.
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, badgeModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Creating a node needs an applier; with none, this branch ends in an
                    // exception instead of emitting a node.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On the first composition a new layout node is built from the constructor; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Each updater step writes one property onto the node that was just created or
                    // reused, so these steps must follow the node step above.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, -261598593, "")
                    // The badge text comes from a string resource, in the small body style and the
                    // on-highlight primary colour, to match the highlight background above.
                    val label = ComposerCalls.stringResource(composer, R.string.tab_filter_new_badge)
                    val textStyle = KdsTheme.typography(composer).body.small
                    ComposerCalls.text(
                        label, null, KdsTheme.colors(composer).text.onHighlight.primary, null, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066
                    )
                    BranoLio.ui.MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    KdsTheme.Theme(
                        ThemeVariant.Alternative(0), false, false, null,
                        HotTabHeaderComposables.content as Function2<*, *, *>, composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Every selector without its own branch, including 1, 2, 3 and values above 26,
                // casts its arguments to the user-set state and the user-updated event and returns
                // the result of UserStateService.a.
                return UserStateService.a(
                    first as UserState.UserSet,
                    second as UserStateService.UserStateEvent.UserUpdated
                )
            }
        }
    }
}
