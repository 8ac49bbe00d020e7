/*
 * Picks one of fourteen numbered composable bodies, or a default one, from a single two-argument
 * function object, using the case index and three captured values. The constructors store those
 * values, and invoke receives the Composer as p1 and the changed bits as p2. It casts the captured
 * values to the types the selected case expects, then renders that case. Most cases forward
 * straight to another component, passing changed flags built with updateChangedFlags. Cases 1, 10
 * and the default instead read p2, decide whether to run or skip, and emit their own content; case
 * 1 also builds a row layout node directly through the composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation.components.common

import BranoLio.ui.models.ModifierHelper
import obraria.virtualstadium.braleria.designsystem.color.d
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.o1
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import calendar.v3.presentation.ui.components.LambdaGroup
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.composables.gameplay.JackpotGameplayComponents
import com.selrinix.casino.betanojackpots.presentation.uimodels.JackpotPoolUiModel
import com.selrinix.casino.ui.composables.slots.SlotsState
import com.selrinix.casino.ui.composables.slots.helpers.ProviderGameSlotUIModel
import com.selrinix.rewards.common.ui.rewardPill.RewardPillStyle
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceComponents
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemModel
import com.selrinix.ui.carousel.AutoScrollConfig
import com.selrinix.ui.carousel.AutoScrollKt
import common.services.responsible_gaming.risk_level.ui.RiskLevelUiState
import copilot.models.ChatMessage
import copilot.views.components.ChatMessageComponents
import dashboard.domain.models.common.DashboardReward
import ralmeTec.ui.composables.filteredTabsList.FilteredTabsListComponents
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState
import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotComponents
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetUiModel
import gr.valdelor.sportsbook.foryou.ui.bets.ForYouBetsComponents
import gr.valdelor.sportsbook.homepage.ui.HomepageComponents
import gr.valdelor.sportsbook.live.danae.DanaeState
import gr.valdelor.sportsbook.models.BettingTutorials
import gr.valdelor.sportsbook.myBets.ui.body.MyBetsBodyComponents
import master.details.ui.questions.components.QuestionComponents
import master.details.ui.questions.models.QuestionOption
import social.onboarding.domain.models.SocialOnboardingModel
import social.profileSettings.presentation.model.ProfileSettingsUiModel
import social.redirection.presentation.RedirectionComponents
import social.redirection.presentation.RedirectionUiState
import social.ui.components.profileSettings.ProfileSettingsComponents
import streamPlayer.presentation.components.StreamPlayerComponents
import braleria.ExpandButtonComponents
import unnamed.ExpandState
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags

/**
 * Composable lambdas of several screens, grouped in one class; [caseIndex] selects the body.
 */
class ComposableLambdaWrapper(
    @JvmField val firstArg: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?
) : Function2<Any?, Any?, Any?> {

    // The trailing int is not used.
    constructor(item: MarketplaceItemModel, text: String, modifier: Modifier, flags: Int) :
        this(text, 2, item, modifier)

    // The fourth argument is not used.
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, flags: Int, caseIndex: Int) :
        this(firstArg, caseIndex, secondArg, thirdArg)

    /**
     * Every branch returns Unit, and any index other than 0 to 13 falls to the default branch. A
     * captured value of the wrong type, or a p1 that is not a Composer, makes the matching cast
     * throw ClassCastException. In cases 1 and 10 and the default branch, a p2 that is not an Int
     * also throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val value = firstArg as String
                val text = secondArg as String
                val cardGroupKey = thirdArg as String
                val composer = p1 as Composer
                // updateChangedFlags(1) updates the changed flags with bit 0 set, so the callee treats this call
                // as forced and does not skip it on parameter equality.
                MarketCardComponents.MarketCardText(value, text, cardGroupKey, composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val jackpotPool = firstArg as JackpotPoolUiModel
                val slotsState = secondArg as SlotsState
                val uiModel = thirdArg as ProviderGameSlotUIModel
                val composer = p1 as Composer
                // Only this case, case 10 and the default branch read p2; the pure forwarding
                // cases ignore it and pass fixed flags instead.
                val changed = p2 as Int
                // Bit 0 of changed is passed with the skip test; when the low two bits equal 2
                // nothing changed, so the body may be skipped and the else branch calls
                // composer.skipToGroupEnd() instead.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Spacing comes from the theme through the composer, so large horizontal and
                    // medium vertical padding follow whatever theme is active at this point of
                    // composition.
                    val paddedModifier = Modifier.fillMaxSize().padding(horizontal = KdsTheme.spacing(composer).large, vertical = KdsTheme.spacing(composer).medium)
                    val value = jackpotPool.id.value
                    // The pool's id value is appended so that each pool row gets its own test tag;
                    // a pool whose id value is 7 gets a tag ending in _7.
                    val poolTag = "betano_jackpots_pool_$value"
                    val rowModifier = paddedModifier.testTag(poolTag)
                    // Inlined row layout: label text followed by the pool amount.
                    sourceInformationMarkerStart(composer, 844473419, "")
                    // Children are placed from the start and centred vertically, so the label and
                    // the amount share one baseline band whatever their text sizes.
                    val measurePolicy = ComposerCalls.rowMeasurePolicy(
                        Arrangement.Start,
                        Alignment.CenterVertically,
                        composer,
                        48
                    )
                    // The returned hash is written onto the node below through
                    // SetCompositeKeyHash.
                    val compositeKeyHash = BranoLio.ui.LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    // The local map and the materialized modifier are read before the node is
                    // created or reused, so both values are ready for the setters that follow.
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, rowModifier)
                    val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Node operations need an applier, so the missing-applier case is reported
                    // before any node is started.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first insertion a new node is built through the factory; on recomposition
                    // the node already in the slot table is reused, and only the setters below
                    // update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in a fixed order: measure policy, composition locals and key
                    // hash first, then the reconcile step, and the modifier last.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, -551653258, "")
                    // The label uses the body style and the secondary text colour, so it reads as
                    // a caption beside the amount.
                    val label = jackpotPool.label
                    val labelStyle = KdsTheme.typography(composer).body.style
                    val labelColor = KdsTheme.colors(composer).text.secondary.color
                    val labelModifier = Modifier.testTag("betano_jackpots_pool_label")
                    ComposerCalls.text(
                        label, labelModifier,
                        labelColor, null, 0L, null, null,
                        null, 0L, null,
                        null, 0L, 2, false, 1, 0, null,
                        labelStyle, composer, 48, 24960, 110584
                    )
                    val amountStyle = KdsTheme.typography(composer).headline.style
                    // The list holds two sizes, headline first and then title, and is passed
                    // unchanged to the amount component.
                    val fontSizes = listOf(
                        androidx.compose.ui.unit.p(KdsTheme.typography(composer).headline.style.a.b),
                        androidx.compose.ui.unit.p(KdsTheme.typography(composer).title.style.a.b)
                    )
                    if (!(1.0F > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The amount is given weight 1.0F inside the row, so it takes the width the
                    // label leaves over, and it is aligned to the end.
                    JackpotGameplayComponents.JackpotPoolAmount(
                        jackpotPool, slotsState, uiModel, amountStyle,
                        fontSizes,
                        ModifierHelper.weightWithTestTag(1.0F, true, "betano_jackpots_pool_amount"),
                        Alignment.End, composer, 0xC00000
                    )
                    // Closes the node and groups opened above, so the composer's group nesting
                    // returns to where this case began.
                    BranoLio.ui.LayoutGroups.endLayout(composer, composer, composer, composer, composer)
                } else {
                    // With nothing changed and skipping allowed, the composer skips the content,
                    // and the row from the last composition stays as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // The constructor that takes a MarketplaceItemModel stores the text in firstArg
                // and the item in secondArg, so these casts read the fields crosswise.
                val value = secondArg as MarketplaceItemModel
                val text = firstArg as String
                val modifier = thirdArg as Modifier
                val composer = p1 as Composer
                MarketplaceComponents.MarketplaceItem(value, text, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            3 -> {
                val pagerState = firstArg as PagerState
                val autoScrollConfig = secondArg as AutoScrollConfig
                // The array is passed as it is, so the callee sees the same Boolean array the
                // caller still holds.
                val pauseNotifier = thirdArg as Array<Boolean>
                val composer = p1 as Composer
                AutoScrollKt.AutoScroll(pagerState, autoScrollConfig, pauseNotifier, composer, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val modifier = firstArg as Modifier
                // The action callback arrives typed to Any?, and the callee decides what it passes
                // to it.
                val message = secondArg as ChatMessage.Item
                val onAction = thirdArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                ChatMessageComponents.ChatMessageItem(modifier, message, onAction, composer, updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val value = firstArg as DashboardReward
                val item = secondArg as RewardPillStyle
                val modifier = thirdArg as Modifier
                val composer = p1 as Composer
                // The reward and the pill style are forwarded with the modifier; the flags again
                // force the callee to run.
                FilteredTabsListComponents.FilteredTabItem(value, item, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val state = firstArg as BetCopilotUiState
                val onAction = secondArg as Function1<Any?, Unit>
                val modifier = thirdArg as Modifier
                val composer = p1 as Composer
                BetCopilotComponents.BetCopilotContent(state, onAction, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            7 -> {
                val bet = firstArg as ForYouBetUiModel
                val selectedIds = secondArg as Set<String>
                val modifier = thirdArg as Modifier
                val composer = p1 as Composer
                ForYouBetsComponents.ForYouBetCard(bet, selectedIds, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            8 -> {
                // Either slot lambda may be null; the cast accepts a null value without throwing.
                val onNavigationClicked = firstArg as ComposableLambdaImpl?
                val onActionClicked = secondArg as ComposableLambdaImpl?
                val modifier = thirdArg as Modifier
                val composer = p1 as Composer
                // This callee takes its arguments in a different order from the other cases, with
                // the flags and composer first and the two slot lambdas and the modifier after
                // them.
                HomepageComponents.HomepageSection(updateChangedFlags(1), composer, onNavigationClicked, onActionClicked, modifier)
                return Unit
            }
            9 -> {
                val tutorials = firstArg as BettingTutorials
                val onTutorialClick = secondArg as Function1<Any?, Unit>
                val modifier = thirdArg as Modifier
                val composer = p1 as Composer
                MyBetsBodyComponents.BettingTutorialsContent(tutorials, onTutorialClick, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            10 -> {
                // Both options must be non-null QuestionOption values, or the casts throw.
                val option = firstArg as QuestionOption
                val selectedOption = secondArg as QuestionOption
                val onSelect = thirdArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val text = option.text
                    // Selection comes from asking the option itself whether it matches the
                    // currently selected option.
                    val isSelected = option.matches(selectedOption)
                    sourceInformationMarkerStart(composer, 1139249967, "")
                    // Both changed calls always run, because or does not short-circuit. Each call
                    // reads its own slot, so running both keeps the slot order the same on every
                    // composition.
                    val inputsChanged = composer.changed(onSelect) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    // The click lambda is rebuilt only on the first composition, when the
                    // remembered value is Composer.Empty, or when onSelect or the option has
                    // changed. Otherwise the same lambda object is reused, and the item sees a
                    // stable callback.
                    if (inputsChanged || onClick === Composer.Empty) {
                        // The new lambda captures the current onSelect and option, so a click
                        // reports the option that this row shows.
                        onClick = o1(onSelect, option, 21)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The item receives the option text, the remembered click action and the
                    // selection state, with a flags value of 0.
                    QuestionComponents.QuestionOptionItem(0, composer, null, text, onClickAction, isSelected)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val value = firstArg as SocialOnboardingModel
                val uiState = secondArg as RedirectionUiState
                // The dismiss callback is forwarded unchanged with the onboarding model and the
                // redirection state.
                val onDismiss = thirdArg as Function0<Unit>
                val composer = p1 as Composer
                RedirectionComponents.RedirectionContent(value, uiState, onDismiss, composer, updateChangedFlags(1))
                return Unit
            }
            12 -> {
                val settings = firstArg as ProfileSettingsUiModel
                val onClick = secondArg as Function0<Unit>
                val modifier = thirdArg as Modifier
                val composer = p1 as Composer
                // Unlike the other forwarding cases, this one builds its flags from 385 instead of
                // 1.
                ProfileSettingsComponents.ProfileSettingsSection(settings, onClick, modifier, composer, updateChangedFlags(385))
                return Unit
            }
            13 -> {
                val modifier = firstArg as Modifier
                val danaeState = secondArg as DanaeState
                val riskLevel = thirdArg as RiskLevelUiState
                val composer = p1 as Composer
                // This case builds its flags from 7 instead of 1.
                StreamPlayerComponents.StreamPlayerContent(modifier, danaeState, riskLevel, composer, updateChangedFlags(7))
                return Unit
            }
            else -> {
                // The default branch serves every case index outside 0 to 13.
                val onExpandChange = firstArg as Function1<Any?, Unit>
                val colorScheme = secondArg as d
                // The state is typed as MutableState<*>, and its value is cast to ExpandState
                // below, so a value of any other type throws there.
                val expandState = thirdArg as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The button has a fixed size of 40 dp, whatever the caller's layout.
                    val modifier = Modifier.size(40.dp)
                    // Reading the value here subscribes this composition to the state, so an
                    // expand or collapse recomposes the button with the new isExpanded.
                    val isExpanded = expandState.value as ExpandState == ExpandState.Expanded
                    val callbackChanged = composer.changed(onExpandChange)
                    var onClick = composer.rememberedValue()
                    // Only onExpandChange is compared, so the remembered lambda is rebuilt on the
                    // first composition or when that callback changes. It keeps the same
                    // expandState object it captured when it was made.
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = LambdaGroup(onExpandChange, expandState, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    // The colour argument is taken from colorScheme.o() on each composition and is
                    // not remembered.
                    ExpandButtonComponents.ExpandButton(
                        modifier, isExpanded, onClick as Function0<Unit>, colorScheme.o(), composer, 6, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
