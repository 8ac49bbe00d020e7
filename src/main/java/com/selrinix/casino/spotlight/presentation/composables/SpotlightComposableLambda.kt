/*
 * Holds a single Function2 whose behaviour depends on the integer kind stored at construction.
 * Each constructor fills four untyped slots (first, second, third and modifier) and fixes or
 * accepts that kind. On invoke, the branch for that kind casts the slots back and hands them, with
 * the Composer taken from p1, to one composable. Kind 2 is different: it builds the whole
 * marketplace top-offer card in place, with nodes and groups opened and closed in strict nesting
 * order. The fallback branch is not a composable: it treats p1 and p2 as report content and an
 * error and updates a shared report state in a loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.i9
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import BranoLio.ui.LayoutGroups
import BranoLio.ui.NodeEnders
import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.NodeUpdaters
import unnamed.UtilityHelpers

import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.rewards.casino.ui.playables.showFallbackImage
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.ItemStateDecorations
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.TopOfferCardComponents
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemState
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceTopOfferUiModel
import com.selrinix.sportsbook.selections.Selections
import com.selrinix.ui.feedbackMessage.FeedbackMessageType
import com.selrinix.ui.feedbackMessage.FeedbackMessageView
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.Images

import common.composables.component.VideoListItem
import common.multiplefactorauth.twofactorauth.composables.try_another_way.TryAnotherWayBottomSheet
import common.uimodel.VideoThemedComponentUIModel

import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.DashboardState
import ralmeTec.ui.composables.DashboardShell

import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.myBets.ui.BookCodeComposables
import gr.valdelor.sportsbook.ui.composables.MarketSelectionsComposables
import gr.valdelor.sportsbook.ui.composables.acca.AccaSelectionCardKt
import gr.valdelor.sportsbook.viewModels.ContentLoadState
import gr.valdelor.sportsbook.viewholders.FieldMenuListener
import gr.valdelor.sportsbook.viewholders.LineupsComposable

import master.details.ui.questions.components.QuestionComponents
import master.details.ui.questions.models.MasterSelectionDialogUiModel

import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.delegates.report.ReportContentDelegateImpl
import social.core.presentation.delegates.report.ReportState
import social.core.presentation.models.predefinedText.PredefinedTextContentUiModel
import social.profile.presentation.models.ProfileUiModel
import social.ui.components.common.error.SocialError
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags
import arch.compose.invokeComposable
import androidx.compose.ui.layout.ContentScale

/**
 * The slots are typed Any? because each kind stores different values in them, and modifier is not
 * always a Modifier: kind 5 keeps a dismiss callback there, kind 7 a function, kind 10 a
 * FieldMenuListener and the fallback branch a ProfileUiModel. A slot whose runtime type does not
 * match its kind makes the cast in invoke throw ClassCastException.
 */
class SpotlightComposableLambda : Function2<Any?, Any?, Any?> {

    /**
     * Kinds 0 through 11 each have their own branch in invoke; any other value, including the 12
     * set by the report constructor, falls into the report-state branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val modifier: Any?

    @JvmField
    val third: Any?

    constructor(changed: Int, kind: Int, modifier: Modifier?, first: Any?, second: Any?, third: kotlin.Function<*>?) {
        // The changed argument is accepted but never stored, so the flags each branch passes on
        // are rebuilt inside invoke rather than carried over from construction.
        this.kind = kind
        this.first = first
        this.second = second
        this.modifier = modifier
        this.third = third
    }

    /**
     * This constructor pins kind to 2 and puts the interaction source in second and onClick in
     * third, the slots the kind 2 branch casts them back from.
     */
    constructor(
        uiModel: MarketplaceTopOfferUiModel?,
        modifier: Modifier?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        onClick: Function1<*, *>?
    ) {
        this.kind = 2
        this.first = uiModel
        this.modifier = modifier
        this.second = interactionSource
        this.third = onClick
    }

    /**
     * The argument order differs from the first constructor, because third comes before modifier
     * here; as there, changed is dropped.
     */
    constructor(first: Any?, second: Any?, third: Any?, modifier: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.modifier = modifier
    }

    /**
     * Kind 12 matches no explicit branch, so these four values are read back by the fallback
     * branch, with the profile stored in the modifier slot.
     */
    constructor(
        delegate: ReportContentDelegateImpl?,
        userType: AnalyticsUserType?,
        pageType: AnalyticsPageType?,
        profile: ProfileUiModel?
    ) {
        this.kind = 12
        this.first = delegate
        this.second = userType
        this.third = pageType
        this.modifier = profile
    }

    /**
     * For kinds 0 to 11, p1 must be the Composer. Only kind 2 reads p2, as its Int change flags;
     * the other composable kinds build their flags with updateChangedFlags. Every branch returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val spotlightCard = first as SpotlightCard.ManualCard
                val onGameClick = second as Function3<*, *, *, *>
                val onDisplayMoreInfo = third as Function3<*, *, *, *>
                val modifier = modifier as Modifier
                val composer = p1 as Composer
                // The card, its two callbacks and the modifier are passed through unchanged; p2 is
                // ignored and the flags come from updateChangedFlags(1).
                SpotlightCardComposable.Content(
                    spotlightCard,
                    onGameClick,
                    onDisplayMoreInfo,
                    modifier,
                    composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            1 -> {
                // Both first and second must hold an ImageSource.Url and third a
                // RoundedCornerShape, or the cast fails before anything is drawn.
                val fallbackUrl = first as ImageSource.Url
                val contentDescription = second as ImageSource.Url
                val shape = third as RoundedCornerShape
                val modifier = modifier as Modifier
                val composer = p1 as Composer
                invokeComposable(composer, updateChangedFlags(1)) { showFallbackImage(
                    fallbackUrl,
                    contentDescription,
                    shape,
                    modifier,
                ) }
                return Unit
            }

            2 -> {
                val uiModel = first as MarketplaceTopOfferUiModel
                val modifier = modifier as Modifier
                val interactionSource = second as androidx.compose.foundation.interaction.MutableInteractionSource
                val onClick = third as Function1<*, *>
                val composer = p1 as Composer
                val i = p2 as Int
                // The low two bits of p2 decide whether the body may be skipped: with p2 = 2, (2
                // and 3) equals 2, so the first argument is false and the composer can skip to the
                // group end at the else branch; with p2 = 1 or 3 it must run.
                if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                    val itemUuid = uiModel.id
                    val itemState = uiModel.state
                    // The same tag prefix is reused for the children: an id of 42 gives
                    // "marketplace_top_offer_card_42" on the card,
                    // "marketplace_top_offer_card_42_image" on the image and
                    // "marketplace_top_offer_card_42_lock" on the lock icon.
                    val testTag = "marketplace_top_offer_card_$itemUuid"
                    // The card's height is set from TopOfferCardComponents.cardWidth, and its
                    // background uses the themed card colour with a square-cornered shape.
                    val background = modifier.height(TopOfferCardComponents.cardWidth).background(KdsTheme.colors(composer).backgrounds().card.color, RectangleShape)
                    // The value read here is cast to y0 and passed as the indication argument of
                    // clickable below.
                    val indication = UtilityHelpers.rememberProvided(
                        composer,
                        2023513938,
                        "CC(<get-current>):CompositionLocal.kt#9igjgp",
                        androidx.compose.foundation.a1.a,
                        composer
                    ) as androidx.compose.foundation.y0
                    sourceInformationMarkerStart(composer, 1824550145, "")
                    // The click action is rebuilt only when onClick or uiModel has changed, or
                    // when no value has been remembered yet. Otherwise the same instance is reused
                    // across recompositions, so clickable receives an unchanged lambda.
                    val invalid = composer.changed(onClick) or composer.changed(uiModel)
                    var clickAction = composer.rememberedValue()
                    if (invalid || clickAction === Composer.Empty) {
                        clickAction = i9(onClick, uiModel, 7)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onCardClick = clickAction as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    // The same interactionSource given to the constructor drives the click
                    // feedback, and the test tag is added after clickable on the outer card.
                    val cardModifier = background.clickable(interactionSource, indication, onClick = onCardClick as () -> Unit).testTag(testTag)

                    // Outer box holding the image and the card content
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // The outer box aligns its children to the top start without propagating
                    // minimum constraints. Its children (image, optional overlay and column) are
                    // stacked on top of each other in that order.
                    val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = ComposeModifiers.materializeModifier(composer, cardModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A missing applier is reported through invalidApplier and then ends
                    // composition with a NullPointerException before any node is touched.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first composition a new layout node is created from the factory; on later
                    // passes the existing node at this position is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The node is configured in a fixed order: measure policy, composition locals,
                    // composite key hash, the reconcile step, and finally the materialized
                    // modifier.
                    updaterSet(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    updaterSet(composer, boxLocals, setLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    updaterSet(composer, boxHash, setHash)
                    val applyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    updaterReconcile(composer, applyHash)
                    val setModifier = ComposeUiNode.SetModifier
                    updaterSet(composer, boxModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 972448330, "")
                    val image = uiModel.image
                    // The colour filter applied to the image is chosen from the item's state, so
                    // locked or limited items can be tinted differently.
                    val colorFilter = ItemStateDecorations.colorFilterFor(itemState)
                    val fillMaxSize = Modifier.fillMaxSize()
                    // The image fills the whole box and is cropped to it, so it forms the
                    // background behind the overlay and the column.
                    Images.Image(
                        image,
                        fillMaxSize.testTag(testTag + "_image"),
                        ContentScale.Crop,
                        null, null, null, null, null, null,
                        0, false, null, null, false,
                        colorFilter,
                        null, null, null,
                        composer, 384, 0, 245752
                    )
                    val locked = MarketplaceItemState.LOCKED
                    // The overlay is drawn for both LOCKED and LIMIT_REACHED. The two branches
                    // open replace groups with different keys, so a state change replaces this
                    // part rather than reusing its slots, and the empty group keeps the group
                    // structure the same for every other state.
                    if (itemState != locked && itemState != MarketplaceItemState.LIMIT_REACHED) {
                        composer.startReplaceGroup(969409554)
                    } else {
                        composer.startReplaceGroup(972770326)
                        ItemStateDecorations.LockedOverlay(6, composer, fillMaxSize)
                    }
                    composer.endReplaceGroup()

                    // Column with the header, the lock area and the footer
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // The column stacks the header, the weighted lock box and the footer from the
                    // top, each aligned to the start edge.
                    val columnPolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    val columnHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val columnLocals = composer.currentCompositionLocalMap
                    // The column reuses the fillMaxSize modifier, so it covers the same area as
                    // the image beneath it.
                    val columnModifier = ComposeModifiers.materializeModifier(composer, fillMaxSize)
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
                    updaterSet(composer, columnPolicy, setMeasurePolicy)
                    updaterSet(composer, columnLocals, setLocals)
                    NodeUpdaters.setCompositeKeyHash(columnHash, composer, setHash, composer, applyHash)
                    updaterSet(composer, columnModifier, setModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -2050450054, "")
                    val companion = Modifier
                    val fullWidth = companion.fillMaxWidth()
                    val topPadding = KdsTheme.spacing(composer).verticalPadding
                    // The header gets horizontal padding on both sides and top padding only; its
                    // bottom edge touches the weighted box.
                    TopOfferCardComponents.TopOfferHeader(
                        uiModel,
                        testTag,
                        fullWidth.padding(start = KdsTheme.spacing(composer).horizontalPadding, top = topPadding, end = KdsTheme.spacing(composer).horizontalPadding),
                        composer,
                        0
                    )
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // This weighted, full-width modifier sizes the lock box that sits between the
                    // header and the footer in the column.
                    val weighted = ComposerCalls.layoutWeight(1.0f, true).fillMaxWidth()

                    // Weighted box showing the lock icon for locked items
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // Center alignment places the lock icon in the middle of the space left
                    // between the header and the footer.
                    val lockBoxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val lockBoxHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val lockBoxLocals = composer.currentCompositionLocalMap
                    val lockBoxModifier = ComposeModifiers.materializeModifier(composer, weighted)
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
                    updaterSet(composer, lockBoxPolicy, setMeasurePolicy)
                    updaterSet(composer, lockBoxLocals, setLocals)
                    NodeUpdaters.setCompositeKeyHash(lockBoxHash, composer, setHash, composer, applyHash)
                    updaterSet(composer, lockBoxModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 1723911743, "")
                    // Only LOCKED shows the lock icon; LIMIT_REACHED gets the overlay drawn
                    // earlier but no icon.
                    if (itemState == locked) {
                        composer.startReplaceGroup(1723959792)
                        val lockSize = KdsTheme.dimensions(composer).iconSize
                        ItemStateDecorations.LockIcon(lockSize, 0, composer, null, testTag + "_lock")
                    } else {
                        composer.startReplaceGroup(1719847766)
                    }
                    composer.endReplaceGroup()
                    // The lock box node is closed here, so the footer that follows becomes a
                    // sibling of the box inside the column rather than its child.
                    NodeEnders.endNode(composer, composer, composer, composer, composer)
                    TopOfferCardComponents.TopOfferFooter(uiModel, testTag, companion.fillMaxWidth(), composer, 384)
                    // The closing calls mirror the opened groups and nodes, innermost first: the
                    // column's groups, then the outer box node. Dropping or reordering one would
                    // leave the composer's group stack unbalanced.
                    InsetsPaddingListener.endGroups(composer, composer, composer, composer, composer)
                    NodeEnders.endNode(composer, composer, composer, composer, composer)
                } else {
                    // When the skip check above fails, the previously composed card is kept as it
                    // is.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val text = first as String
                val feedbackType = second as FeedbackMessageType
                val modifier = modifier as Modifier
                val onDismiss = third as Function0<*>
                val composer = p1 as Composer
                FeedbackMessageView.FeedbackMessage(
                    text,
                    feedbackType,
                    modifier,
                    onDismiss,
                    composer,
                    updateChangedFlags(49)
                )
                return Unit
            }

            4 -> {
                val videoUiModel = first as VideoThemedComponentUIModel
                val onRemove = second as Function1<*, *>
                val onDoubleClickedVideo = third as Function1<*, *>
                val modifier = modifier as Modifier
                val composer = p1 as Composer
                VideoListItem.VideoItem(
                    videoUiModel,
                    onRemove,
                    onDoubleClickedVideo,
                    modifier,
                    composer,
                    updateChangedFlags(3073)
                )
                return Unit
            }

            5 -> {
                val methods = first as List<*>
                val onMethodClick = second as Function0<*>
                val onChooseDifferentProfile = third as Function1<*, *>
                // Here the modifier slot holds the dismiss callback, and the sheet is invoked with
                // no Modifier at all.
                val onDismiss = modifier as Function0<*>
                val composer = p1 as Composer
                invokeComposable(composer, updateChangedFlags(1)) { TryAnotherWayBottomSheet.OptionsSheet(methods, onMethodClick, onChooseDifferentProfile, onDismiss) }
                return Unit
            }

            6 -> {
                val uiState = first as DashboardState
                val listState = second as LazyListState
                val modifier = modifier as Modifier
                val onAction = third as Function1<*, *>
                val composer = p1 as Composer
                invokeComposable(composer, updateChangedFlags(1)) { DashboardShell(
                    uiState,
                    listState,
                    modifier,
                    onAction as (DashboardEvent) -> Unit,
                ) }
                return Unit
            }

            7 -> {
                val state = first as ContentLoadState
                val title = second as String
                val onRetry = third as Function1<*, *>
                // This kind stores a Function1 rather than a Modifier in the modifier slot and
                // passes it in the position after onRetry.
                val modifier = modifier as Function1<*, *>
                val composer = p1 as Composer
                BookCodeComposables.BookCodeSection(state, title, onRetry, modifier, composer, updateChangedFlags(1))
                return Unit
            }

            8 -> {
                val marketTitle = first as String
                val selections = second as Selections
                val onSelectionOddsClick = third as Function1<*, *>
                val modifier = modifier as Modifier
                val composer = p1 as Composer
                MarketSelectionsComposables.marketSelectionsCard(
                    marketTitle,
                    selections,
                    onSelectionOddsClick,
                    modifier,
                    composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            9 -> {
                val teamName = first as String
                val subOffers = second as List<*>
                val modifier = modifier as Modifier
                // Despite its name, index holds a Function1, read from the third slot.
                val index = third as Function1<*, *>
                val composer = p1 as Composer
                AccaSelectionCardKt.EventOffersText(teamName, subOffers, modifier, index, composer, updateChangedFlags(1))
                return Unit
            }

            10 -> {
                val uiModel = first as LineupsComposable
                val version = second as LineupsUiModel
                val colorPalette = third as ColorPalette
                // The first slot holds the LineupsComposable receiver, and renderLineups is called
                // on it with the lineups model, the palette and the listener kept in the modifier
                // slot.
                val fieldMenuListener = modifier as FieldMenuListener
                val composer = p1 as Composer
                invokeComposable(composer, updateChangedFlags(1)) { uiModel.renderLineups(version, colorPalette, fieldMenuListener) }
                return Unit
            }

            11 -> {
                val uiModel = first as MasterSelectionDialogUiModel
                val onOptionSelected = second as Function2<*, *, *>
                val onDismiss = third as Function0<*>
                val modifier = modifier as Modifier
                val composer = p1 as Composer
                QuestionComponents.MasterQuestionSheet(
                    uiModel,
                    onOptionSelected,
                    onDismiss,
                    modifier,
                    composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            else -> {
                val reportState = (first as ReportContentDelegateImpl).reportState
                val userType = second as AnalyticsUserType
                val analyticsPageType = third as AnalyticsPageType
                val profile = modifier as ProfileUiModel
                // In this branch p1 and p2 are the report content and an error, not a composer. If
                // both are non-null only the error modal is stored, and if both are null the
                // report state is left unchanged.
                val content = p1 as PredefinedTextContentUiModel?
                val error = p2 as SocialError?

                // Retries the compare-and-set until the new modal state is stored
                if (error != null) {
                    // The loop exits only once reportState.a returns true for the value just read;
                    // each retry builds a new modal object from the same arguments.
                    var current: Any?
                    do {
                        current = reportState.value
                    } while (!reportState.a(
                            current,
                            ReportState.ErrorModal.ErrorProfileModal(userType, analyticsPageType, error, profile)
                        )
                    )
                } else if (content != null) {
                    var current: Any?
                    do {
                        current = reportState.value
                    } while (!reportState.a(
                            current,
                            ReportState.ReportModal.ReportProfileModal(userType, analyticsPageType, content, profile)
                        )
                    )
                }

                // Nothing is returned to the caller; the effect of this branch is only the update
                // of reportState.
                return Unit
            }
        }
    }
}
