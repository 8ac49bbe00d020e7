/*
 * Supplies five composable bodies, one per caseIndex. Each reads its captured inputs from arg0 to
 * arg2, the receiver scope from p1 where one is used, the Composer from p2 and the changed flags
 * from p3. Case 0 draws a double-arrow button, case 1 a titled row with a selection button, case 2
 * an activity settings section and case 3 search results. The default case shows casino stake
 * offers as loading, error or content with a footer. Click and error callbacks are kept in the
 * composer's remembered slots and rebuilt only when their inputs change. So the rememberedValue
 * and updateRememberedValue calls must run in the same order on every composition.
 */
package gr.valdelor.sportsbook.myBets.ui

import BranoLio.ui.GroupComposerOutlines
import BranoLio.ui.LayoutComposerOutlines
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.selections.SelectionButtonKt
import com.selrinix.sportsbook.selections.SelectionUiModel
import com.selrinix.ui.buttons.DoubleArrowButtonKt
import common.views.betslip.BetslipViewLambdas
import gr.valdelor.sportsbook.activities.ActivitiesLambdas
import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotLambdas
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsLambdas
import gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositLambdas
import gr.valdelor.sportsbook.ui.composables.SelectionDimens
import kotlinx.coroutines.CoroutineScope
import social.accountSettings.presentation.AccountSettingsUiState
import social.network.presentation.NetworkUiState
import social.network.presentation.components.search.SearchResultsKt
import social.ui.components.accountSettings.ActivitySettingsSectionKt
import telnoFen.casino.ui.CasinoStakeOffersUiState
import telnoFen.casino.ui.CasinoUiLambdas
import telnoFen.casino.ui.TelnoFenCasinoViewModel
import telnoFen.casino.ui.composables.CasinoStakeOffersContentKt
import telnoFen.common.ui.composables.StakeOffersErrorKt
import telnoFen.common.ui.composables.StakeOffersFooterKt
import telnoFen.common.ui.composables.StakeOffersLoadingKt
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

/**
 * The three captures are untyped, and their meaning depends on caseIndex. invoke casts them
 * differently per case, so pairing a caseIndex with the wrong argument set fails with a
 * ClassCastException.
 */
class MyBetsComposeLambda2(
    val arg0: Any?,
    val caseIndex: Int,
    val arg1: Any?,
    val arg2: Any?
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Every case returns Unit. Every case except 0 gates its body on shouldExecute and calls
     * skipToGroupEnd when it returns false.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        when (caseIndex) {
            0 -> {
                val onScrollToTop = arg0 as Function0<*>
                val scope = arg1 as CoroutineScope
                val listState = arg2 as LazyListState
                val composer = p2 as Composer

                sourceInformationMarkerStart(composer, 785624057, "")
                // changed compares onScrollToTop and listState by equality. changedInstance
                // compares scope by reference. A change in any of the three forces a new click
                // action.
                val invalid = composer.changed(onScrollToTop) or composer.changedInstance(scope) or composer.changed(listState)
                var onClick = composer.rememberedValue()
                // Composer.Empty marks a slot that has never been written, so the first
                // composition always builds the ScrollToTopAction. Later compositions reuse the
                // same instance until an input changes.
                if (invalid || onClick === Composer.Empty) {
                    onClick = ScrollToTopAction(onScrollToTop, scope, listState)
                    composer.updateRememberedValue(onClick)
                }
                sourceInformationMarkerEnd(composer)
                // There is no shouldExecute check here, so the button is emitted on every
                // invocation with the remembered action.
                DoubleArrowButtonKt.DoubleArrowButton(0, 1, composer, null, onClick as Function0<*>)
            }

            1 -> {
                val title = arg0 as String
                val selection = arg1 as SelectionUiModel
                val onSelectionClick = arg2 as Function1<*, *>
                val boxScope = p1 as androidx.compose.foundation.layout.t
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the mask-6 bits are still zero, they are filled in from the composer: 4 if
                // boxScope changed, 2 if not. Example: changed = 0 with an unchanged scope becomes
                // 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.changed(boxScope)) 2 else 4
                }
                // Example: changed = 2 gives 2 and 0x13 = 2, which is not 18, so true is passed.
                // Example: changed = 18 keeps its bits, and 18 and 0x13 = 18, so false is passed
                // and the body is skipped.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The selection takes half of the available width, but never less than the minimum
                    var selectionWidth = boxScope.e() / 2
                    val minWidth = SelectionDimens.minWidth
                    if (androidx.compose.ui.unit.g.a(selectionWidth, minWidth) < 0) {
                        selectionWidth = minWidth
                    }
                    val modifierCompanion = Modifier
                    // The background spacer, with the slot color and 12 dp rounded corners, is
                    // emitted before the row, so it comes first among the children of this scope.
                    ComposerCalls.spacer(
                        composer,
                        boxScope.b(modifierCompanion).background(KdsTheme.colors(composer).components().selectionSlot.background.color, RoundedCornerShape(12.dp))
                    )
                    val paddedModifier = modifierCompanion.padding(KdsTheme.spacing(composer).medium)
                    // The row content is centered inside the scope and inset by the medium theme
                    // spacing on all sides.
                    val rowModifier = boxScope.a(Alignment.Center, paddedModifier)
                    sourceInformationMarkerStart(composer, 844473419, "")
                    val rowPolicy: MeasurePolicy = ComposerCalls.rowMeasurePolicy(
                        Arrangement.Start,
                        Alignment.CenterVertically,
                        composer,
                        48
                    )
                    // The value returned here is written onto the node below through
                    // SetCompositeKeyHash.
                    val keyHash = LayoutComposerOutlines.startLayout(
                        -1159599143,
                        composer,
                        composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, rowModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A node cannot be created without an applier, so invalidApplier is called
                    // before any node work starts.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    // On first insertion, a new node is built from ComposeUiNode.Constructor. On
                    // later compositions, the node already at this position is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Properties are written only after the node exists, in this order: measure
                    // policy, composition locals, key hash, then the modifier.
                    updaterSet(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, -1964886743, "")
                    // Small spacers separate the start of the row from the title and the title
                    // from the selection button.
                    ComposerCalls.spacer(composer, modifierCompanion.width(KdsTheme.spacing(composer).small))
                    val textColor = KdsTheme.colors(composer).text.neutral.primary
                    val textStyle = KdsTheme.typography(composer).body.medium
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    ComposerCalls.text(
                        title,
                        androidx.compose.foundation.layout.q1(1.0f, true),
                        textColor,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        3,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        24960,
                        110584
                    )
                    ComposerCalls.spacer(composer, modifierCompanion.width(KdsTheme.spacing(composer).small))
                    // The button gets the width computed above. Even a narrow container keeps it
                    // at SelectionDimens.minWidth or wider.
                    SelectionButtonKt.SelectionButton(
                        selection,
                        modifierCompanion.width(selectionWidth),
                        onSelectionClick,
                        null,
                        0L,
                        composer,
                        0,
                        24
                    )
                    // This pairs with the start calls made after shouldExecute. Groups opened in
                    // this invocation have to be closed before it returns.
                    GroupComposerOutlines.endRowLayout(composer, composer, composer, composer, composer)
                } else {
                    // When shouldExecute declines, skipToGroupEnd leaves this group's earlier
                    // output in place instead of recomposing it.
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val state = arg0 as AccountSettingsUiState
                val onActivityVisibilityChange = arg1 as Function2<*, *, *>
                val onWinningsStakeChange = arg2 as Function2<*, *, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                // This case has no receiver scope to check, so only mask 0x11 is tested. Example:
                // changed = 16 gives 16 and 0x11 = 16, so false is passed and the section is
                // skipped.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // All three flags shown by the section come from this one settings object. The
                    // two change callbacks are passed through unchanged.
                    val settings = state.content.activitySettings
                    // The four labels are resolved from string resources on each execution, so a
                    // locale change is picked up on the next composition.
                    val sectionTitle = ComposerCalls.stringResource(
                        composer,
                        com.betano.sportsbook.R.string.social___activity_section
                    )
                    val activityVisibilityLabel = ComposerCalls.stringResource(
                        composer,
                        com.betano.sportsbook.R.string.social___profile_activity_visibility
                    )
                    val displayWinningsLabel = ComposerCalls.stringResource(
                        composer,
                        com.betano.sportsbook.R.string.social___display_winnings_stake
                    )
                    val winningsHiddenLabel = ComposerCalls.stringResource(
                        composer,
                        com.betano.sportsbook.R.string.social___winnings_stake_hidden
                    )
                    val bottomPadding = KdsTheme.spacing(composer).medium
                    // The section is given a bottom inset equal to the medium theme spacing.
                    ActivitySettingsSectionKt.ActivitySettingsSection(
                        sectionTitle,
                        activityVisibilityLabel,
                        displayWinningsLabel,
                        winningsHiddenLabel,
                        settings.isProfileActivityVisible,
                        settings.isWinningsStakeDisplayed,
                        settings.isWinningsStakeEnabled,
                        onActivityVisibilityChange,
                        onWinningsStakeChange,
                        Modifier.padding(bottom = bottomPadding),
                        composer,
                        113246208
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val results = arg0 as List<*>
                val networkState = arg1 as NetworkUiState
                val onUserClick = arg2 as Function1<*, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The query text comes from networkState, while the list comes separately from
                    // arg0. The results and the query can therefore come from different sources.
                    SearchResultsKt.SearchResults(results, networkState.searchQuery, onUserClick, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val contentPadding = arg0 as PaddingValues
                val viewModel = arg1 as TelnoFenCasinoViewModel
                val uiStateHolder = arg2 as State<*>
                val containerScope = p1 as androidx.compose.foundation.layout.o
                val composer = p2 as Composer
                var changed = p3 as Int
                // This follows the same rule as case 1, with the branches written the other way
                // round: 4 when containerScope changed, 2 when it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(containerScope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val topPadding: Float
                    // The top inset is the header_height dimension only when the offers carry a
                    // header. Otherwise it is 0f, so the modifiers below add no extra top space.
                    if ((uiStateHolder.value as CasinoStakeOffersUiState).offers.details.hasHeader) {
                        composer.startReplaceGroup(-2024112508)
                        topPadding = ComposerCalls.dimensionResource(composer, com.betano.sportsbook.R.dimen.header_height)
                        composer.endReplaceGroup()
                    } else {
                        // The no-header branch opens an empty group with its own key, so both
                        // outcomes of the header check leave a group in the same place.
                        composer.startReplaceGroup(-2024031443)
                        composer.endReplaceGroup()
                        topPadding = 0f
                    }
                    // The branches are checked in this order: loading first, then a visible error,
                    // then content. If isLoading and error.isVisible are both true, only the
                    // loading view is shown.
                    if ((uiStateHolder.value as CasinoStakeOffersUiState).isLoading) {
                        composer.startReplaceGroup(-2023932305)
                        // The modifier stacks contentPadding, the header inset and 16 dp. Example:
                        // with no header, the view gets contentPadding plus 16 dp on every side.
                        StakeOffersLoadingKt.StakeOffersLoading(
                            0,
                            composer,
                            Modifier.fillMaxSize().padding(contentPadding).padding(top = topPadding.dp).padding(16.dp)
                        )
                        composer.endReplaceGroup()
                    } else if ((uiStateHolder.value as CasinoStakeOffersUiState).error.isVisible) {
                        // Each branch uses its own replace-group key, so the slots of the loading,
                        // error and content branches are kept apart when the state switches.
                        composer.startReplaceGroup(-2023543162)
                        val modifier =
                            Modifier.fillMaxSize().padding(contentPadding).padding(top = topPadding.dp).padding(16.dp)
                        val errorModel = (uiStateHolder.value as CasinoStakeOffersUiState).error.model
                        sourceInformationMarkerStart(composer, 2012945255, "")
                        // The error action depends only on the viewModel instance. It is rebuilt
                        // only when a different viewModel is passed in.
                        val invalid = composer.changedInstance(viewModel)
                        var onErrorAction = composer.rememberedValue()
                        if (invalid || onErrorAction === Composer.Empty) {
                            onErrorAction = CasinoUiLambdas(viewModel, 1)
                            composer.updateRememberedValue(onErrorAction)
                        }
                        sourceInformationMarkerEnd(composer)
                        StakeOffersErrorKt.StakeOffersError(
                            errorModel,
                            onErrorAction as Function1<*, *>,
                            modifier,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2022830348)
                        val offers = (uiStateHolder.value as CasinoStakeOffersUiState).offers
                        // Three actions are cached in consecutive remembered slots. Their order
                        // has to stay fixed, or a slot would return an action built for another
                        // parameter.
                        sourceInformationMarkerStart(composer, 2012960562, "")
                        val firstInvalid = composer.changedInstance(viewModel)
                        var firstAction = composer.rememberedValue()
                        if (firstInvalid || firstAction === Composer.Empty) {
                            firstAction = OneClickDepositLambdas(viewModel, 11)
                            composer.updateRememberedValue(firstAction)
                        }
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, 2012966035, "")
                        val secondInvalid = composer.changedInstance(viewModel)
                        var secondAction = composer.rememberedValue()
                        if (secondInvalid || secondAction === Composer.Empty) {
                            secondAction = ActivitiesLambdas(viewModel, 27)
                            composer.updateRememberedValue(secondAction)
                        }
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, 2012972182, "")
                        val thirdInvalid = composer.changedInstance(viewModel)
                        var offerAction = composer.rememberedValue()
                        if (thirdInvalid || offerAction === Composer.Empty) {
                            offerAction = BetslipSettingsLambdas(viewModel, 21)
                            composer.updateRememberedValue(offerAction)
                        }
                        sourceInformationMarkerEnd(composer)
                        // Only the bits under mask 0xe are forwarded. This is where the
                        // containerScope flag set above sits.
                        CasinoStakeOffersContentKt.CasinoStakeOffersContent(
                            containerScope,
                            offers,
                            firstAction as Function0<*>,
                            secondAction as Function0<*>,
                            offerAction as Function1<*, *>,
                            composer,
                            changed and 0xe
                        )
                        // The footer is only composed in the content branch. Loading and error
                        // states show no footer.
                        val footerInfo = (uiStateHolder.value as CasinoStakeOffersUiState).offers.details.footer.info
                        val footerExpanded =
                            (uiStateHolder.value as CasinoStakeOffersUiState).offers.details.footer.isExpanded
                        sourceInformationMarkerStart(composer, 2012990138, "")
                        // The two footer actions follow the same rule: each is rebuilt only when
                        // the viewModel instance changes.
                        val fourthInvalid = composer.changedInstance(viewModel)
                        var footerFirstAction = composer.rememberedValue()
                        if (fourthInvalid || footerFirstAction === Composer.Empty) {
                            footerFirstAction = BetCopilotLambdas(viewModel, 22)
                            composer.updateRememberedValue(footerFirstAction)
                        }
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, 2012995728, "")
                        val fifthInvalid = composer.changedInstance(viewModel)
                        var footerSecondAction = composer.rememberedValue()
                        if (fifthInvalid || footerSecondAction === Composer.Empty) {
                            footerSecondAction = BetslipViewLambdas(viewModel, 14)
                            composer.updateRememberedValue(footerSecondAction)
                        }
                        sourceInformationMarkerEnd(composer)
                        StakeOffersFooterKt.StakeOffersFooter(
                            footerInfo,
                            footerExpanded,
                            footerFirstAction as Function0<*>,
                            footerSecondAction as Function0<*>,
                            null,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
