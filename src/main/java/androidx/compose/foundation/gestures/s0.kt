/*
 * Runs one of eighteen bodies from a single two-argument function, chosen by the Int a fixed at
 * construction, so one class can serve as many separate composable contents and one plain
 * callback. Each branch casts the captured values b and c_4 to the types it needs. In every branch
 * except 17, the call arguments are the Composer and an Int of changed flags. Most composable
 * branches follow the same order: test whether the body may be skipped, remember the lambdas they
 * pass down keyed on the captured values, then call one child composable; a few forward straight
 * to a child with forced flags. Within a branch, group and remember calls must keep a fixed order,
 * because the composer matches slots by position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.gestures

import casino.composables.gameInfoOnBoarding.VideoDialog
import common.composables.screens.RecentlyPlayedSection

import arch.compose.invokeComposable

import androidx.compose.material3.ud
import androidx.compose.material3.xd
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import casino.composables.filters.FilterComposablesKt
import casino.fragments.GameInfoOnboardingFragment
import casino.viewModels.CasinoFilteredGamesViewModel

import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.rewards.common.models.OfferProgress
import com.selrinix.rewards.common.ui.cards.RewardCardComposables
import com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubState
import com.selrinix.sportsbook.date.DateCaption
import com.selrinix.sportsbook.market.CollapsedStyle
import com.selrinix.sportsbook.market.ExpandedStyle
import com.selrinix.sportsbook.market.MarketStyle
import com.selrinix.sportsbook.modifier.ItemBackgroundKt
import com.selrinix.ui.onboarding.OnboardingPointerPosition
import com.selrinix.ui.onboarding.OnboardingTipComponents
import com.selrinix.ui.utils.PulseLoaderKt
import com.selrinix.ui.utils.UiText
import com.selrinix.updatemanager.models.RestartDialogResources

import common.composables.bets.BetStatusLabels
import common.composables.skeletons.SkeletonRowLayout
import common.models.casino.CasinoGameInfoConfigDto

import gr.valdelor.sportsbook.adapters.listitem.VirtualsLobbyListItem
import gr.valdelor.sportsbook.detailedinfo.model.statistics.StatisticsGroupItemValueType
import gr.valdelor.sportsbook.fragments.SwitchFunction1
import gr.valdelor.sportsbook.fragments.SwitchableLambda
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.foryou.ui.bets.viewmore.ForYouViewMoreComposables
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedConfig
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedModel
import gr.valdelor.sportsbook.statistics.StatisticsComposables
import gr.valdelor.sportsbook.ui.composables.MatchHeader
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEventHeader
import gr.valdelor.sportsbook.viewModels.EventClickListener
import gr.valdelor.sportsbook.viewholders.PaletteBindingViewHolder
import gr.valdelor.sportsbook.viewholders.virtuals.PulseAnimationAction
import gr.valdelor.sportsbook.viewholders.virtuals.VirtualsRecentlyPlayedViewHolder

import arena.presentation.components.comments.MultiActionInvoker
import renbeTo.presentation.components.bbboostSection.MultiCaseLambda
import renbeTo.presentation.components.bbboostSection.SwitchingFunction3Lambda
import calendar.v3.presentation.screens.CalendarTertiaryActions
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.composables.rewardsList.RewardsListSection

import io.getstream.chat.android.models.User

import master.details.ui.questions.components.QuestionComposables2
import master.details.ui.questions.components.QuestionSelectionLayouts
import master.details.ui.questions.models.MasterQuestionContentUiModel

import notificationCenter.features.customerMessages.presentation.CustomerMessagesAction
import notificationCenter.features.customerMessages.presentation.CustomerMessagesCallbacks
import notificationCenter.features.notificationDetails.presentation.NotificationItem

import social.core.presentation.models.posts.AiCardPostUiModel
import social.singlePost.presentation.SinglePostState
import social.singlePost.presentation.components.BottomSheetContent
import social.ui.components.profile.highlights.aiCard.AiCardKt2

import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.MultiTypeCallback

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls

/**
 * Shared body of several composable contents and callbacks; [a] selects which one runs
 * with the captured values [b] and [c_4].
 */
class s0(
    @JvmField val b: Any?,
    @JvmField val c_4: Any?,
    @JvmField val a: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes an extra marker Int and drops it; only b, c_4 and a reach the primary constructor, so
     * two instances that differ only in marker behave the same.
     */
    constructor(b: Any?, c_4: Any?, marker: Int, a: Int) : this(b, c_4, a)

    /**
     * Every branch returns Unit. Branch 17 takes a NotificationUiModel and a String; the others
     * take a Composer and Int flags. A value of the wrong type for b, c_4, p1 or p2 fails its cast
     * with ClassCastException before any composition work. Any a not listed, such as 0, 1, 15 or
     * anything above 19, falls into the final else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Captured once so branches can start child modifiers from the bare Modifier chain.
        val modifierCompanion = Modifier
        // rememberedValue returns Composer.Empty for a slot that has never been written. Comparing
        // against it lets each remember block below create its value on first composition, even
        // when its keys report no change.
        val emptyKey = Composer.Empty
        return when (a) {
            2 -> {
                val vm = b as CasinoFilteredGamesViewModel
                val modifier = c_4 as Modifier
                val composer = p1 as Composer
                // The cast still checks that p2 is an Int, but its value is not used.
                p2 as Int
                // Same pattern: the incoming flags are discarded and updateChangedFlags(1) is passed, so this
                // branch never skips and always delegates.
                FilterComposablesKt.renderCategoryFilters(vm, modifier, composer, updateChangedFlags(1))
                Unit
            }
            3 -> {
                val fragment = b as GameInfoOnboardingFragment
                val config = c_4 as CasinoGameInfoConfigDto?
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the low two flag bits equal 0b10 and the composer allows
                // skipping. For example, flags 2 give parametersChanged false with bit 0 clear, so
                // the body may be skipped; flags 3 give low bits 0b11, so it runs. When skipped,
                // skipToGroupEnd keeps the output from the previous composition.
                if (composer.shouldExecute((changed and 0b11) != 0b10, changed and 0b1)) {
                    // Reading .value inside this group links its recomposition to the collected
                    // state. The value is cast to Boolean, so a state holding another type fails
                    // here.
                    val isVisible = ComposerCalls.collectAsStateWithLifecycle(
                        fragment.visibleState, composer, 0
                    ).value as Boolean
                    // A null config gives empty strings for both URLs instead of skipping, so
                    // VideoDialog is still composed when no config is present.
                    val videoUrl = config?.onBoardingVideoUrl ?: ""
                    val imageUrl = config?.onBoardingImageUrl ?: ""

                    // Each marker pair wraps exactly one remember block. The three blocks below
                    // must keep this order, because each rememberedValue call reads the next slot
                    // in sequence.
                    sourceInformationMarkerStart(composer, 1704257169, "")
                    // Uses or rather than || so both changed calls run on every composition. Each
                    // call compares with and stores into its own slot, and skipping the second
                    // would shift every later slot. If either key differs, the function is
                    // rebuilt; a new config with the same fragment is enough.
                    val updateVisibility = composer.changedInstance(fragment) or composer.changed(config)
                    val updateVisibilityResult = composer.rememberedValue().let {
                        if (updateVisibility || it == emptyKey) {
                            androidx.compose.foundation.layout.s0(fragment, config, 4).also {
                                composer.updateRememberedValue(it)
                            }
                        } else it
                    } as Function1<*, *>
                    sourceInformationMarkerEnd(composer)

                    sourceInformationMarkerStart(composer, 1704261907, "")
                    // Keyed only on the fragment instance, so a new config alone does not rebuild
                    // this Function0. It is created on first composition and again only when a
                    // different fragment is passed.
                    val onDismiss = composer.changedInstance(fragment).let {
                        var result = composer.rememberedValue()
                        if (it || result == emptyKey) {
                            result = ag.obraria.virtualstadium.datasdk.services.t0(fragment, 17)
                            composer.updateRememberedValue(result)
                        }
                        result as Function0<*>
                    }
                    sourceInformationMarkerEnd(composer)

                    sourceInformationMarkerStart(composer, 1704265983, "")
                    // Keyed the same way as the previous block, but it holds its own slot, so both
                    // lambdas are stored and compared separately.
                    val onPlayAction = composer.changedInstance(fragment).let {
                        var result = composer.rememberedValue()
                        if (it || result == emptyKey) {
                            result = ag.obraria.virtualstadium.datasdk.services.SwitchLambdaDispatcher(fragment, 9)
                            composer.updateRememberedValue(result)
                        }
                        result as Function0<*>
                    }
                    sourceInformationMarkerEnd(composer)

                    // The remembered values are cast back to function types at the call site. The
                    // first remembered function becomes createPlayer, the second becomes
                    // onDismiss, and the third becomes onDialogDismissed.
                    invokeComposable(composer, 0) { VideoDialog(visible = isVisible, videoUrl = videoUrl, posterUrl = imageUrl, createPlayer = updateVisibilityResult as (Any?) -> Unit, onDismiss = onDismiss as () -> Unit, onDialogDismissed = onPlayAction as () -> Unit) }
                } else composer.skipToGroupEnd()
                Unit
            }
            4 -> {
                val progress = b as OfferProgress
                val mod = c_4 as Modifier
                val composer = p1 as Composer
                p2 as Int
                // Receives updateChangedFlags(1) in place of p2, so the flags reported by the
                // caller never reach CardProgressBar.
                RewardCardComposables.CardProgressBar(progress, mod, composer, updateChangedFlags(1))
                Unit
            }
            5 -> {
                val uiState = b as LoyaltyHubState
                val onActionClick = c_4 as Function1<*, *>
                val composer = p1 as Composer
                val flags = p2 as Int
                // Same skip test as branch 3.
                if (composer.shouldExecute((flags and 0b11) != 0b10, flags and 0b1)) {
                    val onboardingStep = uiState.onboardingStep
                    // A null step still emits a replace group, just an empty one, under its own
                    // key. Switching between null and non-null therefore replaces this content
                    // instead of reading the other branch's slots.
                    if (onboardingStep == null) {
                        composer.startReplaceGroup(622772705)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(622772706)
                        val desc = onboardingStep.description
                        val stepNumbers = onboardingStep.title
                        // The button text is a fixed DynamicText, not a string resource.
                        val nextStepText = UiText.DynamicText("GOT IT")
                        val arrowDirection = OnboardingPointerPosition.End
                        val tipModifier = modifierCompanion.fillMaxWidth()

                        sourceInformationMarkerStart(composer, 69231318, "")
                        // changed compares onActionClick by equality. A callback equal to the
                        // stored one reuses the remembered Function0; an unequal one builds a new
                        // one from CalendarTertiaryActions.
                        val nextStepAction = composer.changed(onActionClick).let {
                            var result = composer.rememberedValue()
                            if (it || result == emptyKey) {
                                result = CalendarTertiaryActions(2, onActionClick)
                                composer.updateRememberedValue(result)
                            }
                            result as Function0<*>
                        }
                        sourceInformationMarkerEnd(composer)

                        // The remembered action is passed in the next-step position, and the
                        // pointer is set to End, with the tip at full width.
                        OnboardingTipComponents.OnboardingTip(
                            desc,
                            tipModifier,
                            stepNumbers,
                            nextStepText,
                            true,
                            null,
                            nextStepAction,
                            arrowDirection,
                            composer,
                            805506096,
                            208
                        )
                        // Closes the non-null branch's group; each branch must open and close
                        // exactly one group.
                        composer.endReplaceGroup()
                    }
                } else composer.skipToGroupEnd()
                Unit
            }
            6 -> {
                val onActionClick = b as Function0<*>
                val dialogConfig = c_4 as RestartDialogResources
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 0b11) != 0b10, flags and 0b1)) {
                    sourceInformationMarkerStart(composer, 1895222715, "")
                    // Rebuilt only when onActionClick compares unequal to the stored value, so an
                    // unchanged callback keeps the same Function0 across recompositions.
                    val confirmActionLambda = composer.changed(onActionClick).let {
                        var result = composer.rememberedValue()
                        if (it || result == emptyKey) {
                            result = MultiActionInvoker(2, onActionClick)
                            composer.updateRememberedValue(result)
                        }
                        result as Function0<*>
                    }
                    sourceInformationMarkerEnd(composer)
                    // The button content is a composableLambda under a fixed key, built from
                    // dialogConfig, so the button label is driven by the captured dialog
                    // resources.
                    invokeComposable(composer, 805306368) {
                        androidx.compose.material3.TextButton(
                            onClick = confirmActionLambda as () -> Unit,
                            content = composableLambda(composer, 775413637, true, SwitchingFunction3Lambda(dialogConfig, 4)) as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
                        )
                    }
                } else composer.skipToGroupEnd()
                Unit
            }
            7 -> {
                val text = b as String
                val mod = c_4 as Modifier
                val composer = p1 as Composer
                p2 as Int
                // Flags are forced the same way as the other delegating branches; text and mod
                // come straight from the captured values.
                invokeComposable(composer, updateChangedFlags(1)) { BetStatusLabels.LiveOddsLabel(text, mod) }
                Unit
            }
            8 -> {
                val section = b as DashboardSection.RewardsList
                val onActionClick = c_4 as Function1<*, *>
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 0b11) != 0b10, flags and 0b1)) {
                    // Passes 0 as flags, so RewardsActionRow does its own comparison of section
                    // and onActionClick instead of relying on this caller's flags.
                    RewardsListSection.RewardsActionRow(section, onActionClick, composer, 0)
                } else composer.skipToGroupEnd()
                Unit
            }
            9 -> {
                val state = b as xd
                val onDismiss = c_4 as Function0<*>
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 0b11) != 0b10, flags and 0b1)) {
                    // Takes the theme's top-bar background colour for both of the first two colour
                    // arguments and the top-bar title text colour for the fourth. Each read goes
                    // through the current composer's theme, and the result is passed to the call
                    // below.
                    val topBarColors = ud.a(
                        KdsTheme.getColorScheme(composer).components().topBar.background.color,
                        KdsTheme.getColorScheme(composer).components().topBar.background.color,
                        0L,
                        KdsTheme.getColorScheme(composer).text.topBarTitle.color,
                        composer,
                        20
                    )
                    // The content lambda is built from onDismiss under a fixed key. The captured
                    // state is passed alongside the computed colours.
                    androidx.compose.material3.y.a(
                        ForYouViewMoreComposables.contentComposable,
                        null,
                        composableLambda(composer, 1800807751, true, SkeletonRowLayout(onDismiss, 1, 0.toByte())),
                        null,
                        48,
                        null,
                        topBarColors,
                        state,
                        composer,
                        24966,
                        42
                    )
                } else composer.skipToGroupEnd()
                Unit
            }
            10 -> {
                val fragment = b as SbMissionDetailsFragment
                val homeUrl = c_4 as String
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 0b11) != 0b10, flags and 0b1)) {
                    // Sets a theme from ColorPalette.KdsButtonConfig(0). The fragment and homeUrl
                    // are captured into the content lambda, so this branch only supplies the theme
                    // and passes them through.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        ColorPalette.KdsButtonConfig(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, 806389351, true, androidx.compose.foundation.text.contextmenu.internal.g0(
                                fragment,
                                homeUrl,
                                9
                            )),
                        composer,
                        24576,
                        14
                    )
                } else composer.skipToGroupEnd()
                Unit
            }
            11 -> {
                val homeUrl = b as String
                val type = c_4 as StatisticsGroupItemValueType
                val composer = p1 as Composer
                p2 as Int
                // Forced flags again: homeUrl and type reach StatisticValue unchanged, and p2 is
                // ignored.
                StatisticsComposables.StatisticValue(homeUrl, type, composer, updateChangedFlags(1))
                Unit
            }
            12 -> {
                val modifier = b as Modifier
                val uiModel = c_4 as BetBuilderPlusEventHeader
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 0b11) != 0b10, flags and 0b1)) {
                    // One padding value from the theme semantics feeds start, top and end, and
                    // bottom gets none. For example, if padding resolves to 16.dp, the column is
                    // inset 16.dp on three sides and 0 at the bottom.
                    val fullWidthModifier = modifier.fillMaxWidth()
                    val startPadding = KdsTheme.getSemanticsLocal(composer).padding
                    val endPadding = KdsTheme.getSemanticsLocal(composer).padding
                    val paddedModifier = fullWidthModifier.padding(start = startPadding, top = KdsTheme.getSemanticsLocal(composer).padding, end = endPadding)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // Top arrangement with start alignment: children stack downward from the top
                    // edge and line up on the start edge.
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    // The key hash, the composition-local map and the materialized modifier are
                    // gathered before the node exists, then written onto it by the setters below.
                    val compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A node can only be created or reused through an applier. When there is none,
                    // invalidApplier is called and a NullPointerException is thrown, so nothing
                    // after this line runs.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first insertion a new ComposeUiNode is created from the constructor. On
                    // later compositions the existing node is reused, and only the setters below
                    // update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Each set compares against the node's current value and applies only on
                    // change. The modifier is set last, after the measure policy, locals and key
                    // hash.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -994173604, "")
                    val dateText = uiModel.dateText
                    // Both branches open a replace group with adjacent keys, and the single
                    // endReplaceGroup after the if closes whichever one opened. A null dateText
                    // leaves an empty group, so the date header can appear or disappear without
                    // disturbing the slots after it.
                    if (dateText == null) {
                        composer.startReplaceGroup(-994186564)
                    } else {
                        composer.startReplaceGroup(-994186563)
                        // Horizontal insets use the theme's height value on both sides; top uses
                        // spacing and bottom uses padding.
                        val horizontalStart = KdsTheme.getSemanticsLocal(composer).height
                        val horizontalEnd = KdsTheme.getSemanticsLocal(composer).height
                        DateCaption.DateHeader(
                            0,
                            composer,
                            modifierCompanion.padding(start = horizontalStart, top = KdsTheme.getSemanticsLocal(composer).spacing, end = horizontalEnd, bottom = KdsTheme.getSemanticsLocal(composer).padding),
                            dateText
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-724790703)
                    // Expanded items get the expanded background; collapsed items get the
                    // collapsed background colour. Both use the same market stroke colour, stroke
                    // width and shape. The choice is made inside its own replace group on every
                    // composition, so toggling isExpanded only changes the modifier passed to
                    // MatchHeader.
                    val itemModifier = if (uiModel.options.isExpanded) {
                        ItemBackgroundKt.expandedBackground(
                            modifierCompanion,
                            MarketStyle.strokeColor(composer),
                            MarketStyle.strokeWidth(composer),
                            ExpandedStyle.backgroundColor(composer),
                            MarketStyle.shape(composer)
                        )
                    } else {
                        val strokeColor = MarketStyle.strokeColor(composer)
                        val strokeWidth = MarketStyle.strokeWidth(composer)
                        val backgroundColor = CollapsedStyle.backgroundColor(composer)
                        ItemBackgroundKt.collapsedBackground(
                            strokeColor,
                            strokeWidth,
                            MarketStyle.shape(composer),
                            backgroundColor
                        )
                    }
                    composer.endReplaceGroup()
                    // MatchHeader is the only child emitted into this column node.
                    invokeComposable(composer, 0) { MatchHeader(header = uiModel, modifier = itemModifier) }
                    // In this branch, the two source markers, the reusable node and the earlier
                    // markers opened above are not closed before this call. Whatever closes them
                    // must therefore come after the child content.
                    InsetsPaddingListener.endNodeGroups(composer, composer, composer, composer, composer)
                } else composer.skipToGroupEnd()
                Unit
            }
            13 -> {
                val viewHolder = b as PaletteBindingViewHolder
                val eventClickListener = c_4 as EventClickListener
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 0b11) != 0b10, flags and 0b1)) {
                    // Here the palette comes from the view holder rather than a fixed config. The
                    // view holder and the click listener are captured into the content lambda.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        viewHolder.palette,
                        false,
                        false,
                        null,
                        composableLambda(composer, 497623242, true, MultiCaseLambda(eventClickListener, viewHolder, 13)),
                        composer,
                        24576,
                        14
                    )
                } else composer.skipToGroupEnd()
                Unit
            }
            14 -> {
                val viewModel = b as VirtualsLobbyListItem.VirtualRecentlyPlayedItem
                val viewHolder = c_4 as VirtualsRecentlyPlayedViewHolder
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 0b11) != 0b10, flags and 0b1)) {
                    // The pulse runs between the skeleton shimmer start and end colours from the
                    // theme. It is created before any remember block below, so its own slots come
                    // first.
                    val pulseAnimation = PulseLoaderKt.rememberPulseAnimation(
                        KdsTheme.getColorScheme(composer).components().skeleton.shimmerStart,
                        KdsTheme.getColorScheme(composer).components().skeleton.shimmerEnd,
                        0,
                        composer,
                        0,
                        4
                    )
                    sourceInformationMarkerStart(composer, 810694246, "")
                    // Remembered with no key: it is created once as a MutableState holding
                    // VirtualRecentlyPlayedConfig(true). It is kept while this group stays in
                    // composition and is not reset by new b or c_4 values.
                    var configState = composer.rememberedValue()
                    if (configState == emptyKey) {
                        configState = mutableStateOf(VirtualRecentlyPlayedConfig(true))
                        composer.updateRememberedValue(configState)
                    }
                    val config = configState as androidx.compose.runtime.MutableState<*>
                    sourceInformationMarkerEnd(composer)
                    val isLoading = viewModel.isLoading
                    val title =
                        ComposerCalls.stringResource(
                            composer,
                            com.betano.sportsbook.R.string.virtuals___lobby_recently_played
                        )
                    val recentlyPlayedList: List<VirtualRecentlyPlayedModel> = viewModel.recentlyPlayedList
                    // Reading config.value here subscribes this scope, so a later write to the
                    // state recomposes the branch with the new config.
                    val expandedEvents = config.value as VirtualRecentlyPlayedConfig

                    sourceInformationMarkerStart(composer, 810707300, "")
                    // Rebuilt when pulseAnimation compares unequal to its stored value; the
                    // resulting Function0 is passed as skeletonColor.
                    val toggleEvent = composer.changed(pulseAnimation)
                        .let {
                            var result = composer.rememberedValue()
                            if (it || result == emptyKey) {
                                result = PulseAnimationAction(pulseAnimation)
                                composer.updateRememberedValue(result)
                            }
                            result as Function0<*>
                        }
                    sourceInformationMarkerEnd(composer)

                    sourceInformationMarkerStart(composer, 810711940, "")
                    // Keyed on the view holder instance, so rebinding the same holder keeps this
                    // Function1.
                    val onExpandCollapseClicked = composer.changedInstance(viewHolder)
                        .let {
                            var result = composer.rememberedValue()
                            if (it || result == emptyKey) {
                                result = SwitchFunction1(viewHolder, 11)
                                composer.updateRememberedValue(result)
                            }
                            result as Function1<*, *>
                        }
                    sourceInformationMarkerEnd(composer)

                    sourceInformationMarkerStart(composer, 810718875, "")
                    // Uses the same key as the previous block but a separate slot, so each lambda
                    // is compared and stored on its own.
                    val onItemClicked = composer.changedInstance(viewHolder)
                        .let {
                            var result = composer.rememberedValue()
                            if (it || result == emptyKey) {
                                result = SwitchableLambda(viewHolder, 11)
                                composer.updateRememberedValue(result)
                            }
                            result as Function1<*, *>
                        }
                    sourceInformationMarkerEnd(composer)

                    // The remembered lambdas are cast to the game-model function type at the call.
                    // onGameClicked gets the SwitchFunction1 and onLeagueClicked gets the
                    // SwitchableLambda.
                    invokeComposable(composer, 0) { RecentlyPlayedSection(recentlyPlayedLoading = isLoading, categoryName = title, recentlyPlayedList = recentlyPlayedList, virtualRecentlyPlayedConfig = expandedEvents, skeletonColor = toggleEvent, onGameClicked = onExpandCollapseClicked as (gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel) -> Unit, onLeagueClicked = onItemClicked as (gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel) -> Unit) }
                } else composer.skipToGroupEnd()
                Unit
            }
            16 -> {
                val onProgressClick = b as MasterQuestionContentUiModel
                val onEditClick = c_4 as Function0<*>
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 0b11) != 0b10, flags and 0b1)) {
                    // selectedOption chooses between edit and add. It is read twice, the second
                    // time with !!, which relies on it being unchanged between the two reads.
                    if (onProgressClick.selectedOption != null) {
                        composer.startReplaceGroup(-59421034)
                        // Shows the selected option's playerName. Both branches use full width
                        // with a height taken from textPadding in the text semantics, and both
                        // pass onEditClick through.
                        QuestionComposables2.EditAction(
                            0,
                            composer,
                            modifierCompanion.fillMaxWidth().height(KdsTheme.getTextSemantics(composer).textPadding),
                            onProgressClick.selectedOption!!.playerName,
                            onEditClick
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Distinct group keys let the composer tell the add and edit branches
                        // apart when selectedOption switches between null and a value.
                        composer.startReplaceGroup(-59100742)
                        QuestionSelectionLayouts.AddPlayerButton(
                            0,
                            composer,
                            modifierCompanion.fillMaxWidth().height(KdsTheme.getTextSemantics(composer).textPadding),
                            onEditClick
                        )
                        composer.endReplaceGroup()
                    }
                } else composer.skipToGroupEnd()
                Unit
            }
            17 -> {
                // The only non-composable branch: p1 and p2 are data here. When b is non-null, it
                // receives the model and URL unchanged; when b is null, the pair is wrapped in
                // MessageToastEvent and sent to onEvent. Exactly one of the two runs per call.
                val callback = b as Function2<Any?, Any?, Any?>?
                val messagesViewModel = c_4 as CustomerMessagesCallbacks
                val model = p1 as NotificationUiModel
                val url = p2 as String
                if (callback != null) {
                    callback.invoke(model, url)
                } else {
                    messagesViewModel.onEvent(CustomerMessagesAction.MessageToastEvent(model, url))
                }
                Unit
            }
            18 -> {
                val notificationUiModel = b as NotificationUiModel
                val modifier = c_4 as Modifier
                val composer = p1 as Composer
                p2 as Int
                // Delegates with forced flags updateChangedFlags(1), so the incoming flags are ignored.
                invokeComposable(composer, updateChangedFlags(1)) { NotificationItem(notificationUiModel, modifier) }
                Unit
            }
            19 -> {
                val singlePostStateData = b as SinglePostState.SinglePostContent
                val bottomSheetAction = c_4 as Function1<*, *>
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 0b11) != 0b10, flags and 0b1)) {
                    // Only bottomSheetType from the post content is used; null goes in the second
                    // position and 0 as flags.
                    BottomSheetContent.BottomSheetContent(
                        singlePostStateData.bottomSheetType,
                        null,
                        bottomSheetAction,
                        composer,
                        0
                    )
                } else composer.skipToGroupEnd()
                Unit
            }
            else -> {
                // model and postInfoUiModel are read before the skip test, so these reads happen
                // even when the body is skipped. Any a value that reaches this branch needs b to
                // be an AiCardPostUiModel.
                val model = b as AiCardPostUiModel
                val postInfoUiModel = model.postInfoUiModel
                val onCollectionToggled = c_4 as Function1<*, *>
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 0b11) != 0b10, flags and 0b1)) {
                    // When showCta is false, an empty group is emitted under its own key, so
                    // showing or hiding the button does not shift later slots.
                    if (postInfoUiModel.showCta) {
                        composer.startReplaceGroup(-1118258353)
                        val modifier = modifierCompanion.padding(horizontal = KdsTheme.getSemanticsLocal(composer).padding)
                        // The button counts as collected only when the CTA is active and not
                        // disabled. For example, active and disabled gives false; active and
                        // enabled gives true.
                        val isCollected =
                            postInfoUiModel.isCtaActive && !postInfoUiModel.isDisabled
                        sourceInformationMarkerStart(composer, 1210861831, "")
                        // Both changed calls always run because of or. A new onCollectionToggled
                        // or a model that compares unequal rebuilds the click handler; otherwise
                        // the stored one is reused.
                        val onCollectionButtonClick =
                            (composer.changed(onCollectionToggled) or composer.changed(model)).let {
                                var result = composer.rememberedValue()
                                if (it || result == emptyKey) {
                                    result = androidx.credentials.playservices.controllers.identityauth.getsigninintent.a_2(
                                        onCollectionToggled,
                                        model,
                                        16
                                    )
                                    composer.updateRememberedValue(result)
                                }
                                result as Function0<*>
                            }
                        sourceInformationMarkerEnd(composer)
                        // Receives the padded modifier, the remembered click handler and the
                        // computed collected flag, with 0 as flags.
                        AiCardKt2.CollectionButton(
                            0,
                            composer,
                            modifier,
                            onCollectionButtonClick,
                            isCollected
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1119848963)
                        composer.endReplaceGroup()
                    }
                } else composer.skipToGroupEnd()
                Unit
            }
        }
    }
}
