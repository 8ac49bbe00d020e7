/*
 * Implements a three-argument function whose behaviour is chosen by selector: each branch casts
 * captured to the type it needs and treats p1, p2 and p3 by position. Selectors 0, 1, 2, 5, 7 and
 * 13 forward UI events such as clicks, stream selection or video requests to a view model, adapter
 * or callback. Selectors 3, 4, 6, 8, 9, 10, 11, 12 and the fallback are composable bodies, where
 * p2 must be the current Composer and p3 its change flags. The file-level suppression lets these
 * bodies call Composer members that are not public, such as shouldExecute. A captured value or
 * argument that does not match the branch's expected type throws ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renbeTo.presentation.components.bbboostSection

import arch.compose.AppComposerCalls
import BranoLio.ui.ComposeGroups
import BranoLio.ui.models.ComposeGroupEnds
import android.os.Bundle
import androidx.activity.compose.u
import androidx.camera.core.x0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsAvailableThemes
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.mapper.CasinoGameMapper
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventUiModel
import com.selrinix.sportsbook.betbuilder.DateLabelKt
import com.selrinix.sportsbook.betting_common.presentation.bottomsheet.BottomSheetButtonData
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel
import com.selrinix.ui.buttons.ButtonStyle
import com.selrinix.ui.utils.UiText
import com.selrinix.updatemanager.models.RestartDialogResources
import com.selrinix.utils.enums.EnumsCommon
import common.composables.webview.WebViewKt
import app.device.ViewInflater
import common.fragments.virtuals.VirtualSportsFragment
import common.helpers.analytics.virtuals.VirtualSportsEvent
import common.helpers.compose.ActionFunction
import casino.composables.reliablefreespins.ScreenContentLambda
import casino.fragments.GameEntryPointFragment
import casino.fragments.GameOffersEntryPointController
import casino.fragments.LoyaltyHostFragment
import casino.viewholders.JackpotsViewHolder
import casino.widgets.game_offers_entry_point.WidgetHeaderData
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointLoyaltyItem
import gr.valdelor.sportsbook.betslip.model.BetslipInsufficientBalanceWarningType
import gr.valdelor.sportsbook.betslip.ui.BetslipInsufficientBalanceBottomSheet
import gr.valdelor.sportsbook.live.adapter.LiveEventsAdapter
import gr.valdelor.sportsbook.ui.composables.TabFilterComposables
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusState.BetBuilderPlusContent
import gr.valdelor.sportsbook.acca.presentation.model.AddToBetSlipButtonUIModel
import social.suggestions.presentation.SuggestionsContract.SuggestionsList
import social.ui.components.common.indicators.ProgressIndicatorsKt
import social.ui.components.posts.common.PostsEvent
import strings.StringConcat
import BranoLio.ui.models.InsightCardsUtils
import theme.KaizenThemeLocals
import unnamed.RaltefenTypography
import tournaments.shared.presentation.components.details.TournamentDetailsHeroUiModel
import tournaments.shared.presentation.components.tournament.PrizePoolKt
import loyalty.analytics.LoyaltyWidgetAnalytics
import loyalty.domain.model.LoyaltyEntryInfo
import java.util.Locale
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls

/**
 * Shared three-argument lambda body; [selector] picks which behaviour runs with the [captured] value.
 */
class SwitchingFunction3Lambda(
    val captured: Any?,
    val selector: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Any selector outside 0 to 13, negative ones included, falls to the tournament branch; every
     * branch returns Unit except selector 7, which returns null.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (selector) {
        0 -> {
            // The cast is unchecked for the lambda's parameter types, so a mismatch only surfaces
            // when f is called with the cast arguments.
            val f = captured as (SbEventUiModel, String, Int) -> Unit
            val (p1, p2, p3) = Triple(p1 as SbEventUiModel, p2 as String, p3 as Int)
            f.invoke(p1, p2, p3)

            Unit
        }
        1 -> {
            val f = captured as GameEntryPointFragment
            // p1 becomes the sheet header text, p2 the loyalty entry id as text and p3 a number
            // stored with the offer.
            val (p1, p2, p3) = Triple(p1 as String, p2 as String, p3 as Int)
            val mViewModel = f.viewModel
            // The view model state and analytics are updated before any UI work, so they change
            // even when the bottom sheet below is not shown.
            mViewModel.setLoyaltyOffer(GameEntryPointLoyaltyItem(p2, p3))
            val analyticsEngine = mViewModel.analyticsEngine
            val screenViewPage = mViewModel.screenViewPage
            val event = LoyaltyWidgetAnalytics()
            val action = LoyaltyWidgetAnalytics.WidgetAction.OPEN.value
            val params = event.properties
            // The event's properties bundle is filled in place, so both keys must be set before
            // onEvent sends the event.
            params.putString("event_action", action)
            params.putString("pageType", screenViewPage.pageType)
            analyticsEngine.onEvent(event)
            // Polling stops whenever the offer is opened, including the cases below where no sheet
            // is shown.
            mViewModel.stopPolling()
            val listener = GameOffersEntryPointController(f)
            val entryPoint = f.offersEntryPoint
            // The loyalty screen is added only if the entry point exists, its sheet is not
            // animating and its binding is present; otherwise nothing further happens.
            if (entryPoint != null) {
                val bottomSheet = entryPoint.bottomSheet
                if (!bottomSheet.isAnimating) {
                    // The maximum height is recomputed and applied before the child fragment is
                    // added, so the new content is laid out at the current limit.
                    bottomSheet.updateMaxHeight()
                    bottomSheet.applyMaxHeight()
                    val binding = bottomSheet.binding
                    if (binding != null) {
                        // The header state is stored under the host fragment's class name, with p1
                        // as the title and the background colour resolved from the sheet's root
                        // view theme.
                        bottomSheet.widgetStates[LoyaltyHostFragment::class.java.name] =
                            WidgetHeaderData(
                                p1,
                                ViewInflater.getColorFromView(
                                    R.attr.bgLayout,
                                    binding.root
                                ),
                                true
                            )
                        // A non-numeric id falls back to 0, so "42" gives 42 while "abc" or ""
                        // gives 0.
                        val entryId = p2.toIntOrNull() ?: 0
                        val hostFragment = LoyaltyHostFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("arg_entry_info", LoyaltyEntryInfo(entryId))
                        hostFragment.arguments = bundle
                        // requireArguments returns the bundle assigned on the line before, so the
                        // dark theme flag is added to that same bundle.
                        hostFragment.requireArguments().putBoolean("force_dark_theme", true)
                        hostFragment.bottomSheetHolder = listener
                        // The four animations are enter, exit, pop-enter and pop-exit. Because of
                        // addToBackStack, back navigation removes the fragment, and
                        // commitAllowingStateLoss lets the commit run even after state is saved,
                        // at the risk of losing it on restore.
                        bottomSheet.childFragmentManager.beginTransaction().setCustomAnimations(
                            R.anim.slide_right_in,
                            R.anim.slide_left_out,
                            R.anim.slide_right_in,
                            R.anim.slide_left_out
                        ).add(
                            binding.fragmentContainer.id,
                            hostFragment,
                            hostFragment.fragmentTag
                        ).addToBackStack(null).commitAllowingStateLoss()
                    }
                }
            }

            Unit
        }
        2 -> {
            val viewHolder = captured as JackpotsViewHolder
            // The mapped game is given p2 as its index in the list before it is passed on; p3 is
            // the favourite flag.
            val f = CasinoGameMapper.map(p1 as GameCardModel).apply { this.setIndexInList(p2 as Int) }
            val isFavourite = p3 as Boolean
            val clickHandler = viewHolder.clickHandler
            val sectionId = viewHolder.sectionId
            // The position comes from the holder at click time; RecyclerView reports NO_POSITION
            // (-1) if the holder is no longer bound.
            val position = viewHolder.absoluteAdapterPosition
            val slug = viewHolder.slug
            clickHandler.onGameClick(sectionId, f, position, slug, isFavourite)

            Unit
        }
        3 -> {
            val p = captured as SmartPickCardUiModel
            val composer = p2 as Composer
            val changed = p3 as Int
            // The body runs unless the masked flags equal 16. For example, changed = 16 gives 16
            // and 0x11 = 16, which passes false, while changed = 17 gives 17, which passes true;
            // the low bit goes in as the second argument.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (p.uiConfig.showDivider) {
                    // Each branch opens a replace group with its own key, so switching showDivider
                    // replaces the content instead of reusing the other branch's slots; the empty
                    // branch still opens a group so that endReplaceGroup stays balanced.
                    composer.startReplaceGroup(308983962)
                    DateLabelKt.DateLabel(p.date, null, p.sportDrawable, 0, composer, 4)
                } else {
                    composer.startReplaceGroup(299885431)
                }
                composer.endReplaceGroup()
            } else {
                // When execution is skipped, the composer moves to the end of the current group
                // and keeps what was composed before.
                composer.skipToGroupEnd()
            }

            Unit
        }
        4 -> {
            val restartResources = captured as RestartDialogResources
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Locale.ROOT makes the upper-casing the same on every device locale, for example
                // avoiding the Turkish dotted capital I.
                val f = ComposerCalls.stringResource(composer, restartResources.okButton).uppercase(Locale.ROOT)
                val f1 = KdsTheme.getColorScheme(composer).text.primary
                // The marker pair brackets the typography read; the start and end calls must
                // match.
                sourceInformationMarkerStart(
                    composer, -77295104,
                    "C(<get-typography>)24@670L7:RaltefenTheme.kt"
                )
                // The value provided for LocalTypography must be a RaltefenTypography, otherwise
                // the cast throws.
                val typography = InsightCardsUtils.readCompositionLocal(
                    composer, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", KaizenThemeLocals.LocalTypography, composer
                ) as RaltefenTypography
                sourceInformationMarkerEnd(composer)
                ComposerCalls.text(
                    f, null, f1, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, typography.regular14Small,
                    composer, 0, 0, 131066
                )
            } else {
                composer.skipToGroupEnd()
            }

            Unit
        }
        5 -> {
            val fragment = captured as VirtualSportsFragment
            val streamUrl = p1 as String
            val viewModel = fragment.virtualSportsViewModel
            viewModel.streamUrl = streamUrl
            val sportType = viewModel.getSelectedSportId() ?: ""
            val sportId = viewModel.getSelectedSportId()
            val virtualLeagueDay = viewModel.virtualLeagueDay
            val league = viewModel.getSelectedLeague()
            val leagueName = league?.leagueName
            val selectedStreamName = viewModel.getSelectedStreamName()
            val sportType2 = viewModel.getSportType2()
            val any = VirtualSportsEvent.factory.create(
                "Select Stream",
                sportType,
                sportId,
                null,
                virtualLeagueDay,
                leagueName,
                selectedStreamName,
                sportType2
            )
            viewModel.analyticsEngine.onEvent(any)

            val view = viewModel.view
            val streamTitle = viewModel.getStreamTitle()
            view.refreshStream()
            val binding = view.binding
            binding?.runningStatusRow?.selectedStreamLabel?.setText(streamTitle)

            Unit
        }
        6 -> {
            val bottomSheet = captured as BetslipInsufficientBalanceBottomSheet
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // A null warning type means there is nothing to show, so the sheet is dismissed
                // and composes no content in this pass.
                val state = bottomSheet.contentLazy.value as BetslipInsufficientBalanceWarningType?
                if (state == null) {
                    bottomSheet.dismiss()
                } else {
                    val depositLabel = ComposerCalls.stringResource(
                        composer,
                        R.string.betslip___insufficient_funds_deposit_button
                    )
                    val depositStyle = ButtonStyle.BrandSecondaryButtonStyle.INSTANCE
                    sourceInformationMarkerStart(composer, -2017321250, "")
                    // The deposit callback is rebuilt only when the sheet instance changes or
                    // nothing has been remembered yet, so recompositions reuse the same lambda.
                    val sheetChanged = composer.changedInstance(bottomSheet)
                    var onDeposit = composer.rememberedValue()
                    if (sheetChanged || onDeposit === Composer.Empty) {
                        onDeposit = ActionFunction(bottomSheet, 7)
                        composer.updateRememberedValue(onDeposit)
                    }
                    sourceInformationMarkerEnd(composer)
                    val depositButton = BottomSheetButtonData(
                        depositStyle,
                        depositLabel,
                        onDeposit as () -> Unit
                    )

                    val updateStakeLabel = ComposerCalls.stringResource(
                        composer,
                        R.string.betslip___insufficient_funds_update_stake_button
                    )
                    val updateStakeStyle = ButtonStyle.ActionButtonStyle.INSTANCE
                    sourceInformationMarkerStart(composer, -2017308744, "")
                    // The non-short-circuit or makes both changed calls run on every pass, so each
                    // input is checked and recorded in the same order each time; the callback is
                    // rebuilt when either the state or the sheet changes.
                    val inputsChanged = composer.changed(state) or composer.changedInstance(bottomSheet)
                    var onUpdateStake = composer.rememberedValue()
                    if (inputsChanged || onUpdateStake === Composer.Empty) {
                        onUpdateStake = u(bottomSheet, state, 13)
                        composer.updateRememberedValue(onUpdateStake)
                    }
                    sourceInformationMarkerEnd(composer)
                    val updateStakeButton = BottomSheetButtonData(
                        updateStakeStyle,
                        updateStakeLabel,
                        onUpdateStake as () -> Unit
                    )

                    // The sheet content runs inside the default KDS theme; the update-stake button
                    // is passed only when the state enables it, otherwise the content receives
                    // null for it.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        KdsAvailableThemes.Default(0), false, false, null,
                        composableLambda(composer, 2116750170, true, ScreenContentLambda(
                                bottomSheet,
                                state,
                                depositButton,
                                if (state.isUpdateStakeEnabled) updateStakeButton else null,
                                3
                            )),
                        composer, 24576, 14
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }

            Unit
        }
        7 -> {
            val adapter = captured as LiveEventsAdapter
            // p2 is not used here; the event and click type go straight to the adapter's favourite
            // listener.
            val event = p1 as LiveEventViewModel
            val clickType = p3 as EnumsCommon.FavouriteClickTypes
            adapter.favouriteListener.onFavouriteClick(event, clickType)
            null
        }
        8 -> {
            val f1 = captured as BetBuilderPlusContent
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // captured must be the Expanded variant, because any other BetBuilderPlusContent
                // subtype throws at this cast.
                TabFilterComposables.TabFilterRow(
                    (f1 as BetBuilderPlusContent.Expanded).tabFilters,
                    null, composer, 0
                )
            } else {
                composer.skipToGroupEnd()
            }

            Unit
        }
        9 -> {
            val marketItem2 = captured as MarketItem2
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            var changed = p3 as Int
            // If the caller has not set the modifier's flag bits, they are filled in here: 4 when
            // the modifier differs from the last composition, 2 when it is equal.
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changed(modifier)) 4 else 2
            }
            // With the modifier bits included, the mask is 0x13. For example, changed = 16 with an
            // unchanged modifier becomes 18, so 18 and 0x13 = 18 and the first argument is false;
            // a changed modifier gives 20, 20 and 0x13 = 16, and it is true.
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                val labelsPlayerProps = marketItem2.labelsPlayerProps
                // Without player-prop labels an empty replace group is emitted, so the slot layout
                // still matches the non-null branch's key sequence.
                if (labelsPlayerProps == null) {
                    composer.startReplaceGroup(-1307169060)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1307169059)
                    // Column layout emitted by hand: measure policy, node creation and child content
                    val verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal(composer).itemSpacing)
                    sourceInformationMarkerStart(composer, 844473419, "")
                    val measurePolicy = ComposerCalls.rowMeasurePolicy(verticalArrangement, Alignment.Top, composer, 0)
                    val compositeKeyHash = ComposeGroups.compositeKeyHash(-1159599143, composer, composer, "")
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Creating a layout node needs an applier, so its absence is reported through
                    // invalidApplier before any node work.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The updater calls apply measure policy, composition locals, key hash, the
                    // deactivation check and finally the materialized modifier to the node just
                    // created or reused.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, 1102190999, "")
                    val topSpacing = KdsTheme.getSemanticsLocal(composer).topSpacing
                    val paddedModifier = Modifier.padding(top = topSpacing)
                    // The text is the resolved title, a space, the labels and a trailing space;
                    // for example a title "Stats" with labels "Goals" gives "Stats Goals ".
                    ComposerCalls.text(
                        StringConcat.concat(
                            AppComposerCalls.resolveComposable(UiText.ResourceText(
                                R.string.live_event__current_stats_title,
                                arrayOf<Any>()
                            ), composer),
                            " ",
                            labelsPlayerProps,
                            " "
                        ),
                        paddedModifier,
                        KdsTheme.getColorScheme(composer).text.secondary.regular,
                        null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        KdsTheme.getSemanticsLocalB(composer).body.textStyle,
                        composer, 0, 0, 131064
                    )
                    ComposeGroupEnds.endGroups(composer, composer, composer, composer, composer)
                }
            } else {
                composer.skipToGroupEnd()
            }

            Unit
        }
        10 -> {
            val uiModel = captured as AddToBetSlipButtonUIModel
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val state = uiModel.buttonState
                // Label text and colours all come from the current button state, so the label,
                // arrow and odds change together when the state changes.
                val label = state.label(composer)
                // The Caption1 style is copied with only the line height replaced.
                val labelStyle = TextStyles.Caption1.copy(lineHeight = x0.l(12))
                ComposerCalls.text(
                    label,
                    null,
                    state.contentColor(composer),
                    null, 0L, null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null,
                    labelStyle,
                    composer, 0, 24960, 110586
                )

                // The arrow icon sits between the label and the odds, padded on both sides by the
                // theme's horizontal spacing and tinted with the state's border colour.
                ComposerCalls.icon(
                    ComposerCalls.painterResource(R.drawable.ic_arrow_right_double, composer, 0),
                    null,
                    Modifier.padding(horizontal = KdsTheme.getSemanticsLocal(composer).horizontalSpacing),
                    state.borderColor(composer),
                    composer, AppComposerCalls.PAINTER_STABLE or 0x30, 0
                )
                val totalOddsText = uiModel.totalOddsText
                val oddsStyle = TextStyles.Label1
                ComposerCalls.text(
                    totalOddsText,
                    null,
                    state.contentColor(composer),
                    null, 0L, null, null, null, 0L, null, null, 0L,
                    3, false, 1, 0, null,
                    oddsStyle,
                    composer, 0, 12607872, 110586
                )
            } else {
                composer.skipToGroupEnd()
            }

            Unit
        }
        11 -> {
            val f = captured as String
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // captured is the content string for the web view, which fills the available
                // width.
                WebViewKt.WebViewContent(
                    f, Modifier.fillMaxWidth(), null, null, null, null, false,
                    composer, 48, 124
                )
            } else {
                composer.skipToGroupEnd()
            }

            Unit
        }
        12 -> {
            val suggestionsList = captured as SuggestionsList
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The progress section is shown only while more suggestions are loading; the other
                // key produces an empty group so that start and end stay paired.
                if (suggestionsList.isLoadingMore) {
                    composer.startReplaceGroup(-492551966)
                    ProgressIndicatorsKt.ProgressSection(null, composer, 0, 1)
                } else {
                    composer.startReplaceGroup(1906885906)
                }
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }

            Unit
        }
        13 -> {
            val f = captured as (PostsEvent) -> Unit
            // p1 and p2 become the event's number and text; p3 is ignored.
            f.invoke(PostsEvent.FetchVideoUrl(p1 as Int, p2 as String))

            Unit
        }
        else -> {
            val model = captured as TournamentDetailsHeroUiModel
            val scope = p1 as androidx.compose.foundation.layout.BoxScope
            val composer = p2 as Composer
            var changed = p3 as Int
            // The scope's flag bits are filled in the same way as in selector 9, from whether the
            // BoxScope differs from the last composition.
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                val prizePool = model.prizePool
                val f = Modifier.fillMaxWidth()
                // The prize pool is drawn with a full-width modifier passed through scope.a
                // together with BottomCenter alignment.
                PrizePoolKt.PrizePool(
                    prizePool,
                    scope.a(Alignment.BottomCenter, f),
                    composer, 0
                )
            } else {
                composer.skipToGroupEnd()
            }

            Unit
        }
    }
}
