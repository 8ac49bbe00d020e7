/*
 * Holds four captured values and a case number, and on `invoke` casts those values back to the
 * types that case expects. Most cases treat the two arguments as a `Composer` and change flags and
 * call one composable: a market card, a calendar card, a toast host, a mission bets card, the
 * leaderboard route, a bet post header, a themed dialog content or the tournament details content.
 * Case 2 is different: it treats the arguments as an input string and a prefix. It validates them
 * against the current login method, writes the result into two states and forwards the input,
 * masked if the method defines a mask. Each constructor stores its parameters into the same four
 * fields in a different order, so a case must read its fields exactly as its constructor filled
 * them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import android.view.ViewGroup
import androidx.compose.material3.i9
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.selrinix.ui.actionToast.ActionToastHostKt
import com.selrinix.ui.actionToast.ActionToastMessageFormat
import com.selrinix.ui.actionToast.ActionToastPosition
import common.login.utils.applyMask
import common.models.LoginMethodData
import common.models.LoginMethodExtraData
import gr.valdelor.sportsbook.enums.BetFinalResult
import gr.valdelor.sportsbook.models.missions.ui.SbMissionBetsUiModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.vector.ImageVector
import arch.compose.invokeComposable
import androidx.compose.runtime.updateChangedFlags

// Shared two-argument lambda; caseIndex selects which captured content is rendered or handled.
class MarketplaceComposableLambda : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 7 have their own branch, and any other value falls through to the tournament
     * details branch.
     */
    val caseIndex: Int
    /**
     * The meaning of each captured slot depends on the case, and the casts in `invoke` throw if a
     * slot holds a different type than its case expects.
     */
    val capturedA: Any?
    val capturedB: Any?
    val capturedC: Any?
    val capturedD: Any?

    constructor(
        capturedA: com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceTopOfferUiModel,
        capturedB: Function1<*, *>,
        capturedC: Modifier,
        capturedD: androidx.compose.foundation.interaction.m,
        unusedFlag: Int
    ) {
        // This is a fixed case 0 constructor that captures the offer, a callback, a modifier and
        // the value in the fourth slot for the market card.
        caseIndex = 0
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedD = capturedD
    }

    constructor(
        capturedA: com.selrinix.sportsbook.model.calendar.DayCardUiModel,
        capturedC: Modifier,
        capturedB: ImageVector,
        capturedD: Function0<*>,
        unusedFlag: Int
    ) {
        // This is a fixed case 1 constructor, and its parameter order puts the modifier (C) before
        // the icon (B).
        caseIndex = 1
        this.capturedA = capturedA
        this.capturedC = capturedC
        this.capturedB = capturedB
        this.capturedD = capturedD
    }

    /**
     * This is the general constructor, which stores the slots in A, B, C, D order under a case
     * number chosen by the caller.
     */
    constructor(capturedA: Any?, capturedB: Any?, capturedC: Any?, capturedD: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedD = capturedD
    }

    /**
     * This constructor takes the parameters in A, C, B, D order, and the caller supplies the case.
     */
    constructor(capturedA: Any?, capturedC: Any?, capturedB: Function1<*, *>, capturedD: kotlin.g, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.capturedA = capturedA
        this.capturedC = capturedC
        this.capturedB = capturedB
        this.capturedD = capturedD
    }

    /**
     * This constructor takes the parameters in A, B, D, C order, with the callbacks first and the
     * modifier last.
     */
    constructor(capturedA: Any?, capturedB: Function1<*, *>, capturedD: Function0<*>, capturedC: Modifier, unusedFlag: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedD = capturedD
        this.capturedC = capturedC
    }

    /**
     * For composable cases `p1` is the `Composer` and `p2` is the change flags. Case 2 instead
     * reads both as strings.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val offer = capturedA as com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceTopOfferUiModel
                val function = capturedB as Function1<*, *>
                val modifier = capturedC as Modifier
                val interactionSource = capturedD as androidx.compose.foundation.interaction.m
                val composer = p1 as Composer
                // Cases 0, 1, 4 and the final branch never read `p2`. They always call their
                // composable with fixed flags adjusted by `updateChangedFlags`.
                invokeComposable(composer, updateChangedFlags(3457)) { MarketCard(offer, function, modifier, interactionSource) }
                return Unit
            }
            1 -> {
                val dayCard = capturedA as com.selrinix.sportsbook.model.calendar.DayCardUiModel
                val modifier = capturedC as Modifier
                val icon = capturedB as ImageVector
                val function = capturedD as Function0<*>
                val composer = p1 as Composer
                com.selrinix.sportsbook.calendar.CalendarForYouCard(dayCard, modifier, icon, function, composer, updateChangedFlags(1))
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val function = capturedA as Function3<Any?, Any?, Any?, Any?>
                val state1: State<*> = capturedB as MutableState<*>
                @Suppress("UNCHECKED_CAST")
                val state2 = capturedC as MutableState<Any?>
                @Suppress("UNCHECKED_CAST")
                val state3 = capturedD as MutableState<Any?>
                // In this case `p1` and `p2` are the entered text and its prefix, not composition
                // arguments.
                var input = p1 as String
                val prefix = p2 as String
                val value = state1.value as LoginMethodData?
                state2.value = common.login.utils.LoginValidationUtils.validateInput(input, prefix, value?.validations)
                // `state3` becomes true exactly when validation returned a non-null string. For
                // example, a null result sets it to false.
                state3.value = (state2.value as String?) != null
                val value1 = state1.value as LoginMethodData?
                val inputMask: String? = value1?.extraData?.inputMask
                // `state1` is read again at each step, so each read sees its current value. The
                // mask is applied only when the current method defines one.
                if (inputMask != null) {
                    val value2 = state1.value as LoginMethodData?
                    val extraData: LoginMethodExtraData? = value2?.extraData
                    val mask = extraData?.inputMask ?: ""
                    input = applyMask(input, mask)
                }
                val value2 = state3.value as Boolean
                // The callback receives the possibly masked input, the prefix unchanged, and the
                // flag just written to `state3`.
                function.invoke(input, prefix, value2)
                return Unit
            }
            3 -> {
                val message = capturedA as String
                val view = capturedB as ComposeView
                val group = capturedC as ViewGroup
                val dispatcher = capturedD as gr.valdelor.sportsbook.betcopilot.ui.DispatchFunction1
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Bit 0 of the flags and a low-two-bit value other than 2 decide whether to
                // compose; if both say the content can be skipped, composer.skipToGroupEnd() skips it instead.
                if (composer.shouldExecute((intValue and 3) != 2, 1 and intValue)) {
                    // The toast model is rebuilt on every composition that runs. It shows the
                    // captured message as dynamic HTML text in a custom style built from theme
                    // colours and an icon.
                    val toastModel = com.selrinix.ui.actionToast.ActionToastUiModel(
                        null,
                        com.selrinix.ui.utils.UiText.DynamicText(message),
                        ActionToastMessageFormat.Html,
                        com.selrinix.ui.actionToast.ActionToastVariant.Custom(
                            com.selrinix.ui.actionToast.ActionToastStyle(
                                com.raltefen.kds.KdsTheme.colorScheme(composer).surface().toast.primary,
                                com.raltefen.kds.KdsTheme.colorScheme(composer).border().toast.secondary,
                                com.raltefen.kds.KdsTheme.colorScheme(composer).icon().toast.secondary,
                                com.raltefen.kds.KdsTheme.colorScheme(composer).text.primary,
                                com.raltefen.kds.KdsTheme.colorScheme(composer).text.primary,
                                Integer.valueOf(com.betano.sportsbook.R.drawable.ic_strokelarge)
                            )
                        ),
                        null,
                        17
                    )
                    val position = ActionToastPosition.Top
                    sourceInformationMarkerStart(composer, -2093858425, "")
                    // The dismissal and action callbacks are remembered in two consecutive slots.
                    // Because `rememberedValue` reads the next slot in order, the two blocks must
                    // keep their order and must both run on every composition.
                    val dismissChanged = composer.changedInstance(view) or composer.changedInstance(group)
                    var dismissCallback = composer.rememberedValue()
                    if (dismissChanged || dismissCallback === Composer.Empty) {
                        dismissCallback = i9(view, group, 20)
                        composer.updateRememberedValue(dismissCallback)
                    }
                    val onDismiss = dismissCallback as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -2093854593, "")
                    // The action callback is rebuilt when the dispatcher value changes or when the
                    // view or group instance changes.
                    val actionChanged = composer.changed(dispatcher) or composer.changedInstance(view) or composer.changedInstance(group)
                    var actionCallback = composer.rememberedValue()
                    if (actionChanged || actionCallback === Composer.Empty) {
                        actionCallback = arena.presentation.components.hypeBar.MultiActionLambda(dispatcher, 3, view, group)
                        composer.updateRememberedValue(actionCallback)
                    }
                    val onAction = actionCallback as Function1<*, *>
                    sourceInformationMarkerEnd(composer)
                    // The host is shown at the top with the remembered dismissal and action
                    // callbacks and a shared composable slot passed as the last content argument.
                    ActionToastHostKt.ActionToastHost(
                        toastModel, null, position, null, onDismiss, null, onAction,
                        gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositComposables.composable as Function3<*, *, *, *>,
                        composer, 12586368, 34
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val model = capturedA as SbMissionBetsUiModel
                val function = capturedB as Function1<*, *>
                val function1 = capturedD as Function0<*>
                val modifier = capturedC as Modifier
                val composer = p1 as Composer
                gr.valdelor.sportsbook.ui.composables.missions.SbMissionBetsCardKt.SbMissionBetsCard(
                    model, function, function1, modifier, composer, updateChangedFlags(385)
                )
                return Unit
            }
            5 -> {
                // The leaderboard route takes its arguments in A, C, B, D order, which differs
                // from the slot names.
                val function = capturedA as Function2<*, *, *>
                val function1 = capturedC as Function2<*, *, *>
                val function2 = capturedB as Function1<*, *>
                val function3 = capturedD as Function1<*, *>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, 1 and intValue)) {
                    social.leaderboard.LeaderboardRouteKt.LeaderboardRoute(function, function1, function2, function3, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val post = capturedA as social.core.presentation.models.posts.PostUiModel
                val bet = capturedB as gr.valdelor.sportsbook.myBets.models.BetUiModel
                // The secondary amount and the bonus are read from the bet before the skip check,
                // so they are read even when composition is skipped.
                val secondaryAmount = bet.totalAmountFormattedSecondaryCurrency
                val bonus = bet.betBonus
                val label = capturedC as String
                val function = capturedD as Function0<*>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Open bet posts get the open header, settled bet posts get the settled
                    // header, and each branch uses its own replace group key.
                    if (post is social.core.presentation.models.posts.OpenBetCardPostUiModel) {
                        composer.startReplaceGroup(1096513113)
                        val betTypeName = bet.betTypeName
                        val totalOdds = bet.totalOddsFormatted
                        val collapsedText = bet.collapsedHeaderText
                        val hasSecondaryAmount = secondaryAmount != null
                        val bonusPercentage: Int? = bonus?.bonusPercentage
                        // The max-reached flag is false whenever the bet has no bonus, and the
                        // percentage is then null.
                        val bonusMaxReached = bonus != null && bonus.hasReachedMax
                        val missionOffers = gr.valdelor.sportsbook.myBets.ui.header.MissionOffersCollection(bet.missionOffers)
                        val headerContent: ComposableLambda = social.ui.components.posts.bet.BetComposables.headerLambda
                        sourceInformationMarkerStart(composer, -1765718636, "")
                        val changed = composer.changed(function)
                        var remembered = composer.rememberedValue()
                        // The header's callback wraps `function` and is rebuilt only when
                        // `function` changes.
                        if (changed || remembered === Composer.Empty) {
                            remembered = com.selrinix.sportsbook.betbuilder.BetBuilderCallback(7, function)
                            composer.updateRememberedValue(remembered)
                        }
                        val function1 = remembered as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        gr.valdelor.sportsbook.myBets.ui.header.OpenBetCardHeaderKt.openBetCardHeader(
                            betTypeName, label, totalOdds, false, collapsedText, hasSecondaryAmount, false, false, false, false,
                            missionOffers, headerContent, null, false, bonusPercentage, bonusMaxReached, function1, null, null,
                            composer, 920128512, 405504
                        )
                        composer.endReplaceGroup()
                    } else {
                        if (post !is social.core.presentation.models.posts.SettledBetCardPostUiModel) {
                            // Any post that is neither an open nor a settled bet card ends
                            // composition of this content with the exception the helper returns.
                            throw BranoLio.ui.models.ModelUtils2.emptyReplaceGroupNoWhenBranch(composer, -1765745564)
                        }
                        composer.startReplaceGroup(1097585031)
                        val betTypeName = bet.betTypeName
                        val finalResult: BetFinalResult? = bet.betFinalResult
                        val finalResultText = bet.finalResultText
                        val collapsedText = bet.collapsedHeaderText
                        // This assumes the bet has a winnings summary with a total amount to show
                        // in the settled header.
                        val winningsAmount = bet.winningsSummary.total.amount
                        val hasSecondaryAmount = secondaryAmount != null
                        val bonusPercentage: Int? = bonus?.bonusPercentage
                        val bonusMaxReached = bonus != null && bonus.hasReachedMax
                        val footerContent: ComposableLambda = social.ui.components.posts.bet.BetComposables.footerLambda
                        sourceInformationMarkerStart(composer, -1765687468, "")
                        val changed = composer.changed(function)
                        var remembered = composer.rememberedValue()
                        // The callback is rebuilt only when `function` changes, as in the open-bet
                        // branch.
                        if (changed || remembered === Composer.Empty) {
                            remembered = common.composables.sessionlimits.SessionLimitsCallback(6, function)
                            composer.updateRememberedValue(remembered)
                        }
                        val function1 = remembered as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        gr.valdelor.sportsbook.myBets.ui.header.SettledBetHeaderKt.SettledBetCardHeader(
                            betTypeName, label, finalResult, finalResultText, false, collapsedText, hasSecondaryAmount,
                            winningsAmount, footerContent, null, false, null, null, function1, bonusPercentage,
                            bonusMaxReached, composer, 100687872, 7680
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val offer = capturedA as telnoFen.common.domain.model.StakeOfferEntryDialogModel
                val analytics = capturedC as common.helpers.AnalyticsEventListener
                val function = capturedB as Function1<*, *>
                val function1 = capturedD as Function0<*>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The saved state is created with no key inputs, so it is never reset by
                    // changed inputs.
                    val inputs = arrayOfNulls<Any>(0)
                    sourceInformationMarkerStart(composer, 163563491, "")
                    var remembered = composer.rememberedValue()
                    // The initializer is remembered without any change check, so it is built once,
                    // on first composition, and reused afterward.
                    if (remembered === Composer.Empty) {
                        remembered = social.core.domain.models.events.EventItemFactory(3)
                        composer.updateRememberedValue(remembered)
                    }
                    val init = remembered as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    // The returned value is cast to `MutableState` and shared with the dialog
                    // content below, which can read and update it.
                    val state = androidx.compose.runtime.saveable.c.d(inputs, init, composer, 48) as MutableState<*>
                    // The theme provider wraps the content in a tracked composable lambda that
                    // captures the offer, the saved state, the analytics listener and both
                    // callbacks.
                    com.raltefen.kds.KdsTheme.Provide(
                        com.raltefen.kds.ColorPalette.KdsButtonConfig(0), false, false, null,
                        composableLambda(composer, 959874235, true, common.services.responsible_gaming.risk_level.ui.ComposableContentLambda(offer, state, analytics, function, function1)) as Function2<*, *, *>,
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any case number outside 0 to 7 renders the tournament details content from the
                // captured state.
                val state = capturedA as tournaments.sportsbook.presentation.screens.details.DetailsState
                val function = capturedB as Function1<*, *>
                val function1 = capturedD as Function0<*>
                val modifier = capturedC as Modifier
                val composer = p1 as Composer
                tournaments.sportsbook.presentation.screens.details.TournamentDetailsScreen.TournamentDetailsContent(
                    state, function, function1, modifier, composer, updateChangedFlags(1)
                )
                return Unit
            }
        }
    }
}
