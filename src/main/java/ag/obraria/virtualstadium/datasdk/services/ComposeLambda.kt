/*
 * Picks a body by switchId and runs it on the two captured values and the two call arguments,
 * casting each to the type that body expects. Most bodies treat p1 as the Compose Composer and p2
 * as the changed-flags Int. They either skip the group or emit a composable, remembering click
 * callbacks so recompositions reuse them. Bodies 0 and 6 act on plain data instead. A switchId
 * paired with the wrong captured values fails with a ClassCastException at the first cast, and a
 * body that completes returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import renlaFen.presentation.components.common.RenlaFenLambda
import androidx.camera.camera2.internal.k4
import androidx.compose.foundation.text.contextmenu.internal.f0
import androidx.compose.material3.i9
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import casino.adapters.ComposeContentLambda
import casino.viewholders.GameOffersViewHolder
import casino.widgets.game_offers_entry_point.list_items.GameOffersEntryPointItem
import com.raltefen.kds.KdsTheme as Kds
import com.raltefen.kds.KdsBrand
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.ui.composables.gameInfo.GameInfoComposables
import com.selrinix.rewards.common.ui.labels.StateLabelSize
import com.selrinix.rewards.common.ui.labels.StateLabels
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemStatus
import com.selrinix.sportsbook.betbuilder.BetBuilderLambda
import com.selrinix.ui.bottomsheet.BottomSheetComposables
import com.selrinix.ui.bottomsheet.BottomSheetDefaults
import com.selrinix.updatemanager.models.UpdateDialogModel
import com.selrinix.updatemanager.models.UpdateModel
import com.selrinix.updatemanager.views.UpdateViews
import com.selrinix.utils.primitives.isNotNullOrEmpty
import common.composables.bets.BetCards
import common.realitycheck.RealityCheckComposables
import common.realitycheck.RealityCheckUiModel
import ralmeTec.domain.model.all.DashboardItem
import ralmeTec.ui.composables.iconCardAction.IconCardActionComposables
import ralmeTec.ui.composables.imageCardWithProgressList.ImageCardWithProgressListComposables
import ralmeTec.ui.composables.terms.TermsComposables
import gr.valdelor.sportsbook.adapters.listitem.VirtualsListItem
import gr.valdelor.sportsbook.fragments.LineupsFragment
import gr.valdelor.sportsbook.live.LiveLineupsData
import gr.valdelor.sportsbook.live.danae.DanaeLambda
import gr.valdelor.sportsbook.models.missions.ui.SbMissionBetsUiModel
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.preeventpage.PreEventPageLambda
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarket
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketsItem
import gr.valdelor.sportsbook.viewholders.virtuals.VirtualsViewHolder
import BranoLio.ui.ComposeGroupHelpers
import kotlin.jvm.internal.Ref.FloatRef
import social.feed.navigation.Feed
import social.navigation.SocialNavHostKt
import social.navigation.SocialNavigator
import telnoFen.casino.ui.composables.TelnoFenComposables
import tournaments.casino.presentation.screens.details.TournamentDetailsUiState
import tournaments.shared.presentation.components.details.TournamentDetailsComposables
import cyroVan.common.ui.components.CyroVanComponents
import cyroVan.common.ui.models.CyroVanUiModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags

// Runs one of several callback or composable bodies, chosen by switchId, on the two captured values.
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    val first: Any?,
    val second: Any?,
    val switchId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes an extra Int that is discarded, so ComposeLambda(a, b, 0, 5) behaves exactly like
     * ComposeLambda(a, b, 5).
     */
    constructor(first: Any?, second: Any?, ignored: Int, switchId: Int) : this(first, second, switchId)

    /**
     * Stores update as first and onClick as second with switchId 7, the same order body 7 casts
     * them back in; swapping the two would fail at that cast.
     */
    constructor(onClick: () -> Unit, update: UpdateModel) : this(update, onClick, 7)

    /**
     * p1 and p2 mean different things per body: for most they are the Composer and changed flags,
     * for body 0 two id strings, for body 6 two Dp values.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // rememberedValue returns Composer.Empty for a slot that has never been written, so
        // comparing against it tells a first composition from a recomposition.
        val emptyValue = Composer.Empty
        // Starts as the empty Modifier on every call and only body 5 extends it, so a test tag
        // added there never carries into another call.
        var baseModifier: Modifier = Modifier
        return when (switchId) {

            // Handles a read message rather than composing: p1 is the message id and p2 the chat
            // channel id.
            0 -> {
                val self = first as ChatChannelImpl
                val onMessageRead = second as () -> Unit
                val messageId = p1 as String
                val chatChannelId = p2 as String
                // first throws NoSuchElementException when no message in the current list has
                // messageId, and then neither the status update nor onMessageRead runs.
                val message = self.messagesState.value.first { it.id == messageId }
                // Runs before onMessageRead, so the callback is invoked only after this update
                // call has returned.
                self.updateMessageStatus(message, LoadingStatus.IDLE, messageId, chatChannelId)
                onMessageRead.invoke()

                Unit
            }

            // Draws an offer card padded by the theme's medium spacing, with two click callbacks
            // that both capture the view holder and the item.
            3 -> {
                val item = first as GameOffersEntryPointItem
                val viewHolder = second as GameOffersViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                // Low bit of changed forces work; when the two low bits equal 2 nothing changed
                // and the group can be skipped through composer.skipToGroupEnd().
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The offer fields are read from the item each time the group executes, so the
                    // card shows the item's current values.
                    val offer = item.offer
                    val offerStatus = item.offerStatus
                    val isEnabled = item.isEnabled
                    val isLoading = item.isLoading
                    val modifier = baseModifier.padding(Kds.spacing(composer).medium)
                    // The two remember blocks read composition slots in a fixed order; reordering
                    // them or making one conditional would hand each block the other's stored
                    // callback.
                    sourceInformationMarkerStart(composer, 1548138379, "")
                    // The non-short-circuit or makes both changedInstance checks run every time,
                    // so each consumes its slot; identity comparison means a new but equal item
                    // still rebuilds the callback.
                    val firstChanged = composer.changedInstance(viewHolder) or composer.changedInstance(item)
                    var onFirstClick = composer.rememberedValue()
                    // Rebuilds on a changed input or on first composition, when the slot still
                    // holds Composer.Empty, then stores the value so later recompositions reuse
                    // it.
                    if (firstChanged || onFirstClick === emptyValue) {
                        onFirstClick = k4(viewHolder, item, 9)
                        composer.updateRememberedValue(onFirstClick)
                    }
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 1548141842, "")
                    // Repeats the same two keys in its own slots, giving the second callback an
                    // independent stored value.
                    val secondChanged = composer.changedInstance(viewHolder) or composer.changedInstance(item)
                    var onSecondClick = composer.rememberedValue()
                    if (secondChanged || onSecondClick === emptyValue) {
                        onSecondClick = i9(viewHolder, item, 4)
                        composer.updateRememberedValue(onSecondClick)
                    }
                    sourceInformationMarkerEnd(composer)
                    TelnoFenComposables.OfferCard(
                        offer,
                        offerStatus,
                        isEnabled,
                        isLoading,
                        (onFirstClick as () -> Unit),
                        (onSecondClick as () -> Unit),
                        modifier,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Composes without a skip check and passes updateChangedFlags(1) on instead of the
            // incoming p2, which this body ignores.
            4 -> {
                val tag = first as GameTag
                val modifier = second as Modifier
                val composer = p1 as Composer
                GameInfoComposables.GameTagInfo(tag, modifier, composer, updateChangedFlags(1))
                Unit
            }

            5 -> {
                val status = first as MarketplaceItemStatus
                val cardTag = second as String?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Casts the status to Labelled, so any other MarketplaceItemStatus reaching
                    // this body throws ClassCastException.
                    val labelled = status as MarketplaceItemStatus.Labelled
                    val text = labelled.label.text.resolve(composer)
                    val style = labelled.label.style
                    val size = StateLabelSize.LARGE
                    // For a cardTag of "offer1" the label gets test tag "offer1_status"; a null
                    // cardTag leaves the modifier untagged.
                    if (cardTag != null) {
                        baseModifier = baseModifier.testTag(cardTag + "_status")
                    }
                    StateLabels.StateLabel(text, style, baseModifier, size, false, composer, 27648, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Copies p1 into the first state and p2 into the second, each as a Dp rebuilt from its
            // float; nothing is composed and no Composer is used.
            6 -> {
                val firstState = first as androidx.compose.runtime.MutableState<Any?>
                val secondState = second as androidx.compose.runtime.MutableState<Any?>
                val firstValue = p1 as Dp
                val secondValue = p2 as Dp
                val firstFloat = firstValue.value
                firstState.value = Dp(firstFloat)
                val secondFloat = secondValue.value
                secondState.value = Dp(secondFloat)
                Unit
            }

            // Shows a clickable element whose content is built from the UpdateModel, with the
            // click handler remembered against onClick.
            7 -> {
                val onClick = second as () -> Unit
                val update = first as UpdateModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, 101102886, "")
                    // Uses changed, which compares by equality, unlike the instance checks in
                    // bodies 3 and 15, so an equal onClick keeps the stored handler.
                    val clickChanged = composer.changed(onClick)
                    var clickHandler = composer.rememberedValue()
                    if (clickChanged || clickHandler === emptyValue) {
                        clickHandler = BetBuilderLambda(2, onClick)
                        composer.updateRememberedValue(clickHandler)
                    }
                    sourceInformationMarkerEnd(composer)
                    androidx.compose.material3.r0.c(
                        (clickHandler as () -> Unit), null, false, null, null, null,
                        composableLambda(composer, -1944195476, true, RenlaFenLambda(update, 4)),
                        composer, 805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Like bodies 4, 9, 11 to 14 and the default body, composes directly without a skip
            // check and ignores p2.
            8 -> {
                val dialogModel = first as UpdateDialogModel
                val onAction = second as () -> Unit
                val composer = p1 as Composer
                UpdateViews.UpdateDialog(dialogModel, onAction, composer, updateChangedFlags(1))
                Unit
            }

            9 -> {
                val realityCheck = first as RealityCheckUiModel
                val modifier = second as Modifier
                val composer = p1 as Composer
                RealityCheckComposables.RealityCheckContent(realityCheck, modifier, composer, updateChangedFlags(1))
                Unit
            }

            10 -> {
                val content = first as (Any?, Any?, Any?) -> Any?
                val view = second as ComposeView
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The captured content function receives the ComposeView, the Composer and 8,
                    // and runs only when the group needs work.
                    content.invoke(view, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                val card = first as DashboardItem.IconCardAction
                val onAction = second as (Any?) -> Unit
                val composer = p1 as Composer
                // The action callback is passed through unchanged; p2 is never read here.
                IconCardActionComposables.IconCardAction(card, onAction, composer, updateChangedFlags(1))
                Unit
            }

            12 -> {
                val card = first as DashboardItem.ImageCardWithProgressList
                val onAction = second as (Any?) -> Unit
                val composer = p1 as Composer
                ImageCardWithProgressListComposables.ImageCardWithProgressList(
                    card,
                    onAction,
                    composer,
                    updateChangedFlags(1)
                )
                Unit
            }

            13 -> {
                val terms = first as DashboardItem.Terms
                val onAction = second as (Any?) -> Unit
                val composer = p1 as Composer
                // Unlike bodies 11 and 12, Terms also receives baseModifier, which on this path is
                // still the empty Modifier.
                TermsComposables.Terms(terms, baseModifier, onAction, composer, updateChangedFlags(1))
                Unit
            }

            14 -> {
                val fragment = first as LineupsFragment
                val lineups = second as LiveLineupsData
                val composer = p1 as Composer
                // LineupsScreen is a member of the fragment, so the captured fragment is its
                // receiver.
                fragment.LineupsScreen(lineups, composer, updateChangedFlags(1))
                Unit
            }

            15 -> {
                val fragment = first as BetsFragmentV2
                val titleState = second as androidx.compose.runtime.MutableState<Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val sheetLambda = BottomSheetDefaults.DefaultLambda(13)
                    // hasTitle is true only for a non-null, non-empty String; reading the state
                    // during composition makes a later title change trigger recomposition, and a
                    // non-String value throws at the cast.
                    val hasTitle = (titleState.value as String?).isNotNullOrEmpty()
                    sourceInformationMarkerStart(composer, 369231074, "")
                    // The dismiss callback is keyed only on the fragment instance, so a new
                    // titleState does not rebuild it.
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onDismiss = composer.rememberedValue()
                    if (fragmentChanged || onDismiss === emptyValue) {
                        onDismiss = DanaeLambda(fragment, 1)
                        composer.updateRememberedValue(onDismiss)
                    }
                    sourceInformationMarkerEnd(composer)
                    BottomSheetComposables.BottomSheet(
                        sheetLambda,
                        hasTitle,
                        (onDismiss as () -> Unit),
                        composableLambda(composer, -675042398, true, f0(fragment, titleState, 13)),
                        null, false, false, false, composer, 199680, 208
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                val item = first as PromotionMarketsItem
                val market = second as PromotionMarket
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps the promotion market content in the theme with brand Primary,
                    // capturing item and market into the nested content.
                    Kds.KdsTheme(
                        KdsBrand.Primary(0), false, false, null,
                        composableLambda(composer, 238229536, true, ComposableContentLambda(item, market, 18)),
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            17 -> {
                val model = first as SbMissionBetsUiModel
                val onBetClick = second as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Start, end and bottom each get the medium spacing and the top gets none; the
                    // same value spaces the children.
                    val start = Kds.spacing(composer).medium
                    val end = Kds.spacing(composer).medium
                    val bottom = Kds.spacing(composer).medium
                    val modifier = Modifier.padding(start = start, end = end, bottom = bottom)
                    val arrangement = Arrangement.spacedBy(Kds.spacing(composer).medium)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // The measure policy is built before the layout group opens because the node
                    // setters below apply it.
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        arrangement,
                        Alignment.Start, composer, 0
                    )
                    val compositeKeyHash = ComposeGroupHelpers.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                    val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A missing applier is reported through invalidApplier and then a
                    // NullPointerException, so no node is created or updated without one.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A new node is created from ComposeUiNode.Constructor on first insertion; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Passes the measure policy, composition locals, key hash and modifier to the
                    // node, with the modifier set last, after the deactivated-node check.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 1279589782, "")
                    composer.startReplaceGroup(-651459261)
                    // Emits one BetCard per bet in list order, all sharing onBetClick; an empty
                    // bets list leaves the column with no children.
                    for (bet in model.bets) {
                        BetCards.BetCard(
                            bet.cardModel, null, onBetClick,
                            composableLambda(composer, -919018758, true, ComposeContentLambda(bet, 20)),
                            composer, 3072
                        )
                    }
                    ComposeGroupHelpers.endLayout(composer, composer, composer, composer, composer)
                    sourceInformationMarkerEnd(composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            18 -> {
                val event = first as VirtualsListItem.Event
                val viewHolder = second as VirtualsViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same shape as body 16 but with brand Secondary, capturing the event and view
                    // holder into the nested content.
                    Kds.KdsTheme(
                        KdsBrand.Secondary(0), false, false, null,
                        composableLambda(composer, 290456320, true, ComposableContentLambda(event, viewHolder, 23)),
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            19 -> {
                val navController = first as androidx.navigation.NavHostController
                val navigator = second as SocialNavigator
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val feed = Feed
                    val fillModifier = Modifier.fillMaxSize()
                    sourceInformationMarkerStart(composer, 37530338, "")
                    // onNavigate is rebuilt only when navigator is no longer equal to the stored
                    // one, or on first composition.
                    val navigatorChanged = composer.changed(navigator)
                    var onNavigate = composer.rememberedValue()
                    if (navigatorChanged || onNavigate === emptyValue) {
                        onNavigate = PreEventPageLambda(navigator, 16)
                        composer.updateRememberedValue(onNavigate)
                    }
                    sourceInformationMarkerEnd(composer)
                    // The navigation host fills the available space and is given Feed along with
                    // the remembered navigate callback.
                    SocialNavHostKt.SocialNavHost(
                        navController,
                        feed,
                        fillModifier,
                        (onNavigate as (Any?) -> Unit),
                        composer,
                        432,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            20 -> {
                val state = first as TournamentDetailsUiState
                val onAction = second as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val details = state.details
                    // Distinct keys for the two branches make a switch between having and lacking
                    // details replace the group instead of matching slots across both shapes; with
                    // null details the group stays empty.
                    if (details == null) {
                        composer.startReplaceGroup(1089327876)
                    } else {
                        composer.startReplaceGroup(1089327877)
                        TournamentDetailsComposables.TournamentDetails(
                            details,
                            onAction,
                            state.status,
                            baseModifier.fillMaxWidth(),
                            null,
                            composer,
                            3072
                        )
                    }
                    // Closes whichever replace group was opened above, keeping start and end
                    // balanced on both paths.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Every switchId without its own branch, including 1 and 2, ends here and must
                // carry a CyroVanUiModel and a Modifier.
                val offer = first as CyroVanUiModel
                val modifier = second as Modifier
                val composer = p1 as Composer
                // Passes updateChangedFlags(49) on instead of the value 1 used by the other direct
                // bodies; p2 is again ignored.
                CyroVanComponents.CyroVanCard(offer, modifier, composer, updateChangedFlags(49))
                Unit
            }
        }
    }
}
