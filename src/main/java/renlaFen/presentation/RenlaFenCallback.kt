/*
 * Routes a single two-argument invoke to one of many unrelated UI bodies, chosen by an integer
 * selector fixed at construction, so one class can stand in for many callbacks. Most branches
 * treat p1 as a Compose Composer and p2 as its Int changed flags, cast the two captured values to
 * the types that branch needs, and then either emit composables or skip the group. Branch 10
 * instead takes an Int and a View and opens stories, and branch 18 forwards to a stream player
 * surface handler and returns that handler's result. Each branch casts without checking, so the
 * caller must pair each selector with captures of matching types, or the `as` casts throw
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation

import arch.compose.invokeComposable
import BranoLio.ui.GroupEndOutlines
import BranoLio.ui.ImageOutlines
import BranoLio.ui.LayoutOutlines
import BranoLio.ui.models.MarkerOutlines
import BranoLio.ui.models.WhenBranchOutlines
import ag.obraria.virtualstadium.datasdk.services.n2
import renlaFen.presentation.components.finalize.FinalizeSheetKt
import renlaFen.presentation.components.share.JoinSocialSheetKt
import renlaFen.presentation.components.welcome.WelcomeSheetKt
import renlaFen.presentation.fragment.RenlaFenFragmentLambda
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection
import renbeTo.presentation.components.bbboostSection.BbBoostSectionKt
import renbeTo.presentation.models.RenbeToUiModel
import calendar.v3.presentation.models.CalendarTimelineOffer
import calendar.v3.presentation.ui.components.OfferCardKt
import casino.helpers.GameLabelFactory
import casino.viewholders.CasinoGameRowViewHolder
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.gameTiles.GameTileKt
import com.selrinix.rewards.common.ui.timer.TimerSize
import com.selrinix.sportsbook.market.MarketColors
import com.selrinix.sportsbook.modifier.MarketModifiers
import com.selrinix.ui.utils.UiText
import common.composables.tabs.MarketTabsRowModel
import common.composables.tabs.TabClickLambda
import common.composables.tabs.TabItemKt
import common.composables.texts.HtmlText
import common.models.rewards.presentation.RewardsTermsUiModel
import common.services.responsible_gaming.risk_level.ui.RiskLevelPopupKt
import copilot.views.components.StartChatSection
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.composables.common.SectionMessageKt
import gr.valdelor.sportsbook.adapters.MarketAdapterLambda
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiLambda
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipLambda
import gr.valdelor.sportsbook.fragments.SwitchedFunction0
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.homepage.moregames.MoreGamesViewHolder
import gr.valdelor.sportsbook.preeventpage.PreEventOffersParams
import gr.valdelor.sportsbook.preeventpage.PreEventViewParts
import gr.valdelor.sportsbook.preeventpage.smartpicks.PreEventSmartPicksData
import gr.valdelor.sportsbook.ui.composables.MarketRowLayouts
import gr.valdelor.sportsbook.ui.composables.tablemarket.StandingsGroupName
import gr.valdelor.sportsbook.ui.composables.tablemarket.StandingsGroupNameUiModel
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewholders.MarketViewHolder
import social.profile.presentation.models.highlights.userStatistics.UserStatisticsUiModelItem
import social.profileSettings.presentation.actions.editAvatar.EditAvatarState
import social.profileSettings.presentation.actions.editAvatar.EditAvatarViewModel
import social.profileSettings.presentation.actions.editAvatar.personalize.PersonalizeViewKt
import social.ui.components.profile.highlights.activityHighlights.ActivityHighlightsKt
import telnoFen.common.domain.model.StakeOfferBadge
import telnoFen.common.ui.composables.ExtraContentKt
import streamPlayer.StreamPlayerViewModel
import streamPlayer.presentation.StreamPlayerView
import unnamed.CompositionLocalOutlines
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags

/**
 * Two-argument callback shared by several screens; [selector] picks which body runs
 * and how [firstCapture] and [secondCapture] are interpreted.
 */
class RenlaFenCallback : Function2<Any?, Any?, Any?> {
    /**
     * Chooses which branch of invoke runs. It is set once in a constructor and is a val, so one
     * instance always runs the same body. Any value not matched by an explicit branch, such as 1,
     * a negative number or anything above 18, falls through to the final else body for rewards
     * terms.
     */
    @JvmField
    val selector: Int

    /**
     * Second captured value, whose type depends on selector: for example a Function1 for 0, a
     * Modifier for 2, a MarketViewHolder for 14 and a RewardsTermsUiModel for the else branch.
     */
    @JvmField
    val secondCapture: Any?

    @JvmField
    val firstCapture: Any?

    constructor(firstCapture: MutableState<*>, secondCapture: Function1<*, *>) {
        // The typed parameters fit branch 7, which reads first as a MutableState and second as a
        // Function1, so this constructor always fixes selector at 7.
        selector = 7
        this.secondCapture = secondCapture
        this.firstCapture = firstCapture
    }

    /**
     * General form. The caller supplies the selector and must pass captures whose runtime types
     * match the casts in that branch of invoke.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, selector: Int) {
        this.selector = selector
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    constructor(firstCapture: Any?, secondCapture: Any?, flags: Int, selector: Int) {
        this.selector = selector
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    /**
     * Both the result and the meaning of p1 and p2 depend on selector. Composable branches return
     * Unit after emitting or skipping. Branch 10 returns Unit after opening stories. Branch 18
     * returns whatever onSurfaceChanged returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once here so the two column layouts (branch 14 and the else branch) can pass it as
        // the column's horizontal alignment.
        val start = Alignment.Start
        val modifierCompanion = Modifier
        // This is the Compose sentinel for a remember slot that has never been written. Each
        // remember block below compares against it by identity, so the first composition always
        // builds its callback even when no key has changed.
        val emptyValue = Composer.Empty
        val second = secondCapture
        val first = firstCapture
        // Each branch casts the captures to its own types. A wrong pairing fails at the first
        // cast, before anything is emitted.
        return when (selector) {
            0 -> {
                val state = first as RenlaFenState
                val onAction = second as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed decide skipping. With changed = 2, (2 and 3) == 2,
                // so the first argument is false and changed and 1 is 0, which lets the composer
                // skip. With changed = 3 or 1 the first argument is true and the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only one sheet is emitted per composition, picked by state.sheetType. An
                    // enum value not listed here reaches the throwing else.
                    when (state.sheetType) {
                        RenlaFenContract.RenlaFenSheetType.RARITY -> {
                            // Each sheet type opens a replace group with its own key. When
                            // sheetType changes, the previous sheet's slots are replaced rather
                            // than reused for a different sheet.
                            composer.startReplaceGroup(-1524431004)
                            WelcomeSheetKt.WelcomeSheet(state.rarityInfo, composer, 0)
                            composer.endReplaceGroup()
                        }
                        RenlaFenContract.RenlaFenSheetType.SHARE -> {
                            composer.startReplaceGroup(-1524427298)
                            val isLoading = state.isLoading
                            val isShared = state.isShared
                            sourceInformationMarkerStart(composer, -1524422397, "")
                            // Save and share are each remembered in their own slot, keyed only on
                            // onAction. A new onAction rebuilds both callbacks; an unchanged one
                            // reuses the stored instances, so FinalizeSheet sees stable lambdas.
                            val saveChanged = composer.changed(onAction)
                            var saveAction = composer.rememberedValue()
                            if (saveChanged || saveAction === emptyValue) {
                                saveAction = ShareSheetSaveAction(0, onAction)
                                composer.updateRememberedValue(saveAction)
                            }
                            val onSaveClick = saveAction as Function0<*>
                            // Its Boolean result plays the same role as saveChanged: true, or an
                            // empty slot, rebuilds the share action, and otherwise the stored one
                            // is reused.
                            val shareChanged = MarkerOutlines.nextMarkerChangedInstance(
                                composer, composer, -1524419597, "", onAction,
                            )
                            var shareAction = composer.rememberedValue()
                            if (shareChanged || shareAction === emptyValue) {
                                shareAction = ShareSheetShareAction(0, onAction)
                                composer.updateRememberedValue(shareAction)
                            }
                            val onShareClick = shareAction as Function0<*>
                            sourceInformationMarkerEnd(composer)
                            // The loading and shared flags are read from state at this
                            // composition, so a new state instance with different flags recomposes
                            // the sheet with them.
                            FinalizeSheetKt.FinalizeSheet(isLoading, isShared, onSaveClick, onShareClick, composer, 0)
                            composer.endReplaceGroup()
                        }
                        RenlaFenContract.RenlaFenSheetType.NONE -> {
                            // NONE still opens and closes a group, even though it is empty, so the
                            // group structure stays balanced when switching to or from a visible
                            // sheet.
                            composer.startReplaceGroup(-12201461)
                            composer.endReplaceGroup()
                        }
                        RenlaFenContract.RenlaFenSheetType.JOIN_SOCIAL -> {
                            composer.startReplaceGroup(-1524411936)
                            sourceInformationMarkerStart(composer, -1524410125, "")
                            val joinChanged = composer.changed(onAction)
                            var joinAction = composer.rememberedValue()
                            if (joinChanged || joinAction === emptyValue) {
                                joinAction = JoinSocialAction(0, onAction)
                                composer.updateRememberedValue(joinAction)
                            }
                            val onJoinClick = joinAction as Function0<*>
                            sourceInformationMarkerEnd(composer)
                            JoinSocialSheetKt.JoinSocialSheet(onJoinClick, composer, 0)
                            composer.endReplaceGroup()
                        }
                        else -> throw WhenBranchOutlines.noBranchMatched(composer, -1524432878)
                    }
                } else {
                    // Taken when the flags allow skipping. It keeps the previously emitted content
                    // in place without re-running the body.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branches 2, 3, 6, 12, 13 and 16 ignore p2 and never skip. They pass
            // updateChangedFlags of a fixed value to the child, so that child decides whether to
            // skip on its own.
            2 -> {
                val contentUiModel = first as RenbeToUiModel
                val modifier = second as Modifier
                val composer = p1 as Composer

                BbBoostSectionKt.BbBoostSection(contentUiModel, modifier, composer, updateChangedFlags(1))

                Unit
            }
            3 -> {
                val offer = first as CalendarTimelineOffer
                val offerSelected = second as Function0<*>
                val composer = p1 as Composer

                OfferCardKt.OfferCard(offer, offerSelected, composer, updateChangedFlags(385))

                Unit
            }
            4 -> {
                val tileSlot = first as CasinoGameRowViewHolder.TileSlot
                val holder = second as CasinoGameRowViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The tile's StateFlow is collected with lifecycle awareness. A new emission
                    // recomposes this body and re-reads the game below.
                    val tileState = ComposerCalls.collectAsStateWithLifecycle(tileSlot.state, composer, 0)
                    // When the tile state has no game, invoke returns Unit at once. Nothing is
                    // emitted and no remember slots are touched for that composition.
                    val game = (tileState.value as CasinoGameRowViewHolder.TileState).game ?: return Unit
                    tileState.value as CasinoGameRowViewHolder.TileState
                    val imageUrl = game.getDisplayInfo().imageUrl
                    // The label is built from the current Android Context, read from LocalContext,
                    // and the game. Its text and icon are then passed to the tile separately.
                    val gameLabel = GameLabelFactory.getGameLabel(
                        CompositionLocalOutlines.currentValue(
                            composer,
                            2023513938,
                            "CC(<get-current>):CompositionLocal.kt#9igjgp",
                            LocalContext,
                            composer,
                        ) as Context,
                        game,
                        null,
                    )
                    val title = game.getName()
                    val cardImage = ImageOutlines.toImageUrl(imageUrl, "<this>", imageUrl)
                    // The feature flag lookup happens on every composition of the tile. Its result
                    // becomes the tile's enabled state.
                    val isEnabled = holder.featureFlags.isEnabled(true)
                    val labelText = gameLabel.text
                    val labelIcon = gameLabel.icon
                    val tag = game.getTag()
                    val subtitle = game.getDisplayInfo().subtitle
                    val providerLogoUrl = game.getProviderLogoUrl()
                    val providerLogo = ImageOutlines.toImageUrl(providerLogoUrl, "<this>", providerLogoUrl)
                    val rouletteNumbers = game.getRouletteNumbers()
                    val availableSeats = game.getAvailableSeats()
                    val totalSeats = game.getTotalSeats()
                    val modifier = modifierCompanion.fillMaxWidth()
                    sourceInformationMarkerStart(composer, 148678864, "")
                    // Non-short-circuit `or` makes all three change checks run every time. Each
                    // changed call reads its own slot, so skipping one would shift the slots that
                    // the later checks read.
                    val clickChanged = composer.changed(game) or composer.changedInstance(tileSlot) or composer.changedInstance(holder)
                    var clickAction = composer.rememberedValue()
                    if (clickChanged || clickAction === emptyValue) {
                        // Rebuilt when game, tileSlot or holder differs from the stored values.
                        // Otherwise the remembered callback is reused.
                        clickAction = androidx.compose.foundation.lazy.v(game, 2, holder, tileSlot)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onGameClicked = clickAction as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 148688388, "")
                    // The type-tag callback is keyed on holder and game only, in a slot separate
                    // from the click callback, so either can be rebuilt without the other.
                    val tagChanged = composer.changedInstance(holder) or composer.changed(game)
                    var tagAction = composer.rememberedValue()
                    if (tagChanged || tagAction === emptyValue) {
                        tagAction = androidx.activity.compose.w(holder, game, 4)
                        composer.updateRememberedValue(tagAction)
                    }
                    val onTypeTagClicked = tagAction as Function1<*, *>
                    sourceInformationMarkerEnd(composer)
                    // All display values were computed above from the same game snapshot. The tile
                    // therefore never mixes fields from two different emissions.
                    GameTileKt.GameTile(
                        title, cardImage, isEnabled, modifier, 1.0f, null, labelText, labelIcon,
                        tag, subtitle, onGameClicked, onTypeTagClicked, providerLogo, rouletteNumbers,
                        availableSeats, totalSeats, composer, 224256, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val tabsModel = first as MarketTabsRowModel
                val onTabSelected = second as Function2<*, *, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // One TabItem is emitted per tab, in list order. An empty tabs list emits
                    // nothing.
                    tabsModel.tabs.forEachIndexed { index, tab ->
                        val isSelected = index == tabsModel.selectedIndex
                        sourceInformationMarkerStart(composer, 159138961, "")
                        // The per-tab click callback is keyed on the handler, the index and the
                        // tab. Reordering tabs rebuilds the callbacks whose index or tab changed.
                        val clickChanged = composer.changed(onTabSelected) or composer.changed(index) or composer.changed(tab)
                        var clickAction = composer.rememberedValue()
                        if (clickChanged || clickAction === emptyValue) {
                            clickAction = TabClickLambda(onTabSelected, index, tab)
                            composer.updateRememberedValue(clickAction)
                        }
                        val routeEvent = clickAction as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        // Every tab gets the same modifier built from modifierCompanion with
                        // weight-like value 1.0f, passed along with the remembered click callback.
                        TabItemKt.TabItem(
                            tab, isSelected, routeEvent, androidx.compose.ui.i.a(modifierCompanion, 1.0f), composer, 3072,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val title = first as UiText
                val onDismiss = second as Function0<*>
                val composer = p1 as Composer

                RiskLevelPopupKt.RiskLevelPopup(title, onDismiss, composer, updateChangedFlags(1))

                Unit
            }
            7 -> {
                val onClickStarter = second as Function1<*, *>
                val starterState = first as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, -54201416, "")
                    // The start callback captures starterState but is keyed only on
                    // onClickStarter. A different MutableState instance alone does not rebuild it.
                    val clickChanged = composer.changed(onClickStarter)
                    var clickAction = composer.rememberedValue()
                    if (clickChanged || clickAction === emptyValue) {
                        clickAction = androidx.compose.foundation.h(onClickStarter, starterState, 12)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onStart = clickAction as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    @Suppress("UNCHECKED_CAST")
                    invokeComposable(composer, 0) { StartChatSection(onStart as () -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val section = first as DashboardSection.IconCardAction
                val onAction = second as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val message = section.message
                    // A null message opens an empty group under one key, while a present message
                    // uses a different key. Appearing or disappearing messages therefore replace
                    // the group instead of reusing slots.
                    if (message == null) {
                        composer.startReplaceGroup(-782521842)
                    } else {
                        composer.startReplaceGroup(-782521841)
                        // The message's action handler is onAction. The section's inner content is
                        // a composableLambda built from the same section and onAction.
                        SectionMessageKt.SectionMessage(
                            message,
                            onAction,
                            null,
                            composableLambda(composer, 1094210411, true, RenlaFenFragmentLambda(section, onAction, 9)),
                            composer,
                            3072,
                            4,
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val section = first as DashboardSection.ImageCardWithProgressList
                val onAction = second as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val message = section.message
                    // Same null-message rule as branch 8, with its own pair of keys for the
                    // progress-list card.
                    if (message == null) {
                        composer.startReplaceGroup(762958663)
                    } else {
                        composer.startReplaceGroup(762958664)
                        SectionMessageKt.SectionMessage(
                            message,
                            onAction,
                            null,
                            composableLambda(composer, 1028886740, true, n2(section, onAction, 13)),
                            composer,
                            3072,
                            4,
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val fragment = first as HomeFragmentRefactoring
                val cmsDashboardName = second as String
                // This branch is not composable. p1 is the previously selected tab type and p2 is
                // the View that triggered the call, so the caller must pass them in that order.
                val previousTabSelectedType = p1 as Int
                val v = p2 as View

                // Stories open from the home view model's current story items and the fragment's
                // stories source. The dashboard name is passed both to a callback and directly.
                val storyHelperObj = fragment.storyHelper

                storyHelperObj.openStories(
                    fragment.getHomeViewModel().storyItems,
                    previousTabSelectedType,
                    fragment.storiesSource,
                    BetCopilotUiLambda(fragment, 9),
                    androidx.compose.foundation.text.contextmenu.internal.i(fragment, 12, v, cmsDashboardName),
                    cmsDashboardName,
                )

                Unit
            }
            11 -> {
                val games = first as kotlinx.coroutines.flow.StateFlow<*>
                val moreGamesViewHolder = second as MoreGamesViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The games flow is collected once here, and the resulting State is handed to
                    // the themed content lambda, which reads the game list from it.
                    val gamesState = ComposerCalls.collectAsStateWithLifecycle(games, composer, 0)
                    // The content lambda runs inside the KDS theme provider, so the more-games UI
                    // resolves theme values from that palette rather than from an outer theme.
                    ComposerCalls.kdsThemeProvider(
                        ColorPalette.DesignPalette(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, 618703842, true, ComposableContentLambda(moreGamesViewHolder, gamesState, 21)) as Function2<*, *, *>,
                        composer,
                        24576,
                        14,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val smartPicksData = first as PreEventSmartPicksData
                val params = second as PreEventOffersParams
                val composer = p1 as Composer

                // The smart picks section gets the pre-event parameters unchanged.
                PreEventViewParts.SmartPicksSection(smartPicksData, params, composer, updateChangedFlags(1))

                Unit
            }
            13 -> {
                val data = first as StandingsGroupNameUiModel
                val modifier = second as Modifier
                val composer = p1 as Composer

                // StandingsGroupName receives the captured model and modifier; the composable
                // decides skipping itself, as in branch 2.
                invokeComposable(composer, updateChangedFlags(1)) { StandingsGroupName(data, modifier) }

                Unit
            }
            14 -> {
                val marketItem2 = first as MarketItem2
                val marketViewHolder = second as MarketViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val marketColors = marketItem2.marketColors
                    val isHighlighted = marketItem2.isHighlighted
                    // The modifier chain is built inside its own replace group, because the
                    // highlighted and plain cases call different theme-reading functions.
                    composer.startReplaceGroup(-1903017551)
                    val companion = Modifier
                    // Horizontal spacingM padding is applied before the background. The background
                    // and its border are therefore inset from the row's full width.
                    val padded = companion.fillMaxWidth().padding(horizontal = KdsTheme.spacing(composer).spacingM)
                    val background: Modifier
                    // Highlighted markets get a bordered background with the market border color.
                    // Others get the same background color and shape without a border.
                    if (isHighlighted) {
                        background = padded.then(
                            MarketModifiers.borderedBackground(
                                companion,
                                MarketColors.backgroundColor(composer),
                                MarketColors.borderColor(composer),
                                marketColors.shape(composer),
                                1,
                            ),
                        )
                    } else {
                        background = padded.then(
                            MarketModifiers.plainBackground(
                                companion,
                                MarketColors.backgroundColor(composer),
                                marketColors.shape(composer),
                                1,
                            ),
                        )
                    }
                    composer.endReplaceGroup()
                    // Inner start and end padding of spacingS sits inside the background, so the
                    // row content does not touch the border.
                    val rowModifier = background.padding(start = KdsTheme.spacing(composer).spacingS, end = KdsTheme.spacing(composer).spacingS)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // A top-arranged, start-aligned column. Its children are the market row and
                    // the optional divider emitted below.
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        start,
                        composer,
                        0,
                    )
                    // The layout node is emitted by hand: measure policy, key hash, composition
                    // locals and the materialized modifier are gathered first and set on the node
                    // after it is created or reused.
                    val keyHash = LayoutOutlines.compositeKeyHash(-1159599143, composer, composer, "")
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, rowModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A composer without an applier cannot create nodes, so the branch stops with
                    // an exception before touching node slots.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting, that is, the
                    // first time this slot is composed. Later compositions reuse the existing node
                    // through useNode.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, locals, key hash and modifier are set in this order
                    // after the node exists. The reconcile step runs between the key hash and the
                    // modifier.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 2069170859, "")
                    val offers = marketItem2.offers
                    sourceInformationMarkerStart(composer, 1175128584, "")
                    // The offer click callback is keyed on the offers list. A new list instance
                    // rebuilds it even though it only captures marketViewHolder.
                    val offersChanged = composer.changed(offers)
                    var offerAction = composer.rememberedValue()
                    if (offersChanged || offerAction === emptyValue) {
                        offerAction = MarketAdapterLambda(marketViewHolder, 17)
                        composer.updateRememberedValue(offerAction)
                    }
                    val onOfferClick = offerAction as Function1<*, *>
                    sourceInformationMarkerEnd(composer)
                    val rowFill = companion.fillMaxWidth()
                    val topPadding = KdsTheme.spacing(composer).spacingM
                    val bottomPadding: Float
                    // Bottom padding depends on highlighting: a highlighted market gets spacingS
                    // and a plain one spacingM. Top padding is spacingM in both cases, so a plain
                    // row has equal top and bottom spacing.
                    if (isHighlighted) {
                        composer.startReplaceGroup(1175138610)
                        bottomPadding = KdsTheme.spacing(composer).spacingS
                    } else {
                        composer.startReplaceGroup(1175139345)
                        bottomPadding = KdsTheme.spacing(composer).spacingM
                    }
                    composer.endReplaceGroup()
                    // The market row gets the whole item, the remembered click callback and a
                    // full-width modifier with the padding chosen above.
                    MarketRowLayouts.MarketRow(
                        marketItem2,
                        onOfferClick,
                        rowFill.padding(top = topPadding, bottom = bottomPadding),
                        0L,
                        composer,
                        0,
                        8,
                    )
                    // A divider in the market divider color is drawn under the row only when
                    // showDivider is set. Each case has its own group key.
                    if (marketItem2.showDivider) {
                        composer.startReplaceGroup(2069692681)
                        ComposerCalls.horizontalDivider(null, 1, MarketColors.dividerColor(composer), composer, 48, 1)
                    } else {
                        composer.startReplaceGroup(2066645753)
                    }
                    composer.endReplaceGroup()
                    // Closes the column's node and layout groups opened above. Without it the
                    // groups opened for the layout would stay open into the caller's composition.
                    GroupEndOutlines.endLayoutGroups(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val viewModel = first as EditAvatarViewModel
                val editAvatarState = second as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reading editAvatarState.value here subscribes this scope. A new
                    // EditAvatarState recomposes the view with its personalizeState.
                    val personalizeState = (editAvatarState.value as EditAvatarState).personalizeState
                    sourceInformationMarkerStart(composer, -2058705260, "")
                    // Two separate callbacks, each in its own remember slot, are both keyed on the
                    // viewModel instance, so a new view model rebuilds both.
                    val firstChanged = composer.changedInstance(viewModel)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === emptyValue) {
                        firstAction = CollapsedBetslipLambda(viewModel, 20)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirst = firstAction as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -2058701808, "")
                    val secondChanged = composer.changedInstance(viewModel)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === emptyValue) {
                        secondAction = SwitchedFunction0(viewModel, 15)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecond = secondAction as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    // PersonalizeView receives the current personalize state and the two
                    // remembered callbacks in that order.
                    PersonalizeViewKt.PersonalizeView(personalizeState, onFirst, onSecond, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val itemModel = first as UserStatisticsUiModelItem
                val modifier = second as Modifier
                val composer = p1 as Composer

                ActivityHighlightsKt.UserStatisticsCard(itemModel, modifier, composer, updateChangedFlags(1))

                Unit
            }
            17 -> {
                val content = first as StakeOfferBadge
                val timerSize = second as TimerSize
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The badge and timer size are passed straight through. The extra content gets
                    // no modifier of its own.
                    ExtraContentKt.ExtraContent(content, timerSize, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Not composable. p1 may be a null View and p2 a null Boolean, and the branch returns
            // onSurfaceChanged's result rather than Unit.
            18 -> StreamPlayerView.onSurfaceChanged(
                first as StreamPlayerViewModel,
                second as StreamPlayerView,
                p1 as View?,
                p2 as Boolean?,
            )
            else -> {
                // Default body for rewards terms. A null first capture is allowed and only
                // disables the test tag.
                val titleOrTabId = first as String?
                val model = second as RewardsTermsUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The test tag is added only for a non-null id. Padding of spacingL is then
                    // applied on start, end and bottom, with none on top; for example, an id of
                    // "terms" yields testTag("terms") followed by that padding.
                    val headerModifier = (if (titleOrTabId != null) modifierCompanion.testTag(titleOrTabId) else modifierCompanion).padding(start = KdsTheme.spacing(composer).spacingL, end = KdsTheme.spacing(composer).spacingL, bottom = KdsTheme.spacing(composer).spacingL)
                    // Children of this column are spaced spacingL apart. The only child emitted
                    // here is the HTML body, so the spacing applies only if more children follow.
                    val verticalSpacing = Arrangement.spacedBy(KdsTheme.spacing(composer).spacingL)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(verticalSpacing, start, composer, 0)
                    val keyHash = LayoutOutlines.compositeKeyHash(-1159599143, composer, composer, "")
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, headerModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -1418673147, "")
                    // The terms body renders as full-width HTML using the given text color
                    // attribute and typography style.
                    invokeComposable(composer, 3072) {
                        HtmlText(
                            model.body,
                            com.betano.sportsbook.R.attr.textGraySubtle,
                            com.betano.sportsbook.R.style.semTypographySmallTextRegular,
                            modifierCompanion.fillMaxWidth(),
                        )
                    }
                    // Closes the groups opened for the column layout node, mirroring branch 14.
                    GroupEndOutlines.endLayoutGroups(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
