/*
 * Renders several unrelated Compose screen pieces from one reusable Function2 object, whose body
 * is picked by the stored id. Each constructor fills the three value slots in the order its branch
 * later casts them back. Branches 0 and 1 build layouts directly: they open a layout node, set its
 * measure policy, locals, key hash and modifier, compose the children, then close the groups.
 * Branch 5 handles a carousel page callback instead of composing. The remaining branches forward
 * the stored values, with the Composer from p1, to another composable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.selrinix.casino.ui.composables.gamePlayPage

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import BranoLio.ui.LayoutGroups
import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.NodeSetters

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.common.buttons.ActionButton
import com.selrinix.casino.ui.composables.common.buttons.SecondaryButton
import com.selrinix.rewards.common.models.reward.RewardUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketCards2
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.ItemBackground
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.LockedOverlay
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.toColorFilter
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemCardUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemState
import com.selrinix.sportsbook.betting_common.presentation.bottomsheet.BottomSheetContainerKt
import com.selrinix.sportsbook.starplayers.BetBuilderBoosterBadge
import com.selrinix.ui.banner.Banner
import com.selrinix.ui.banner.BannerType
import com.selrinix.ui.image.LoadImage

import renlaFen.presentation.components.common.ThunkFunction0
import renlaFen.presentation.components.finalize.DelegatingAction
import common.views.eventactions.views.EventActionFunction
import dashboard.domain.models.common.OfferCardModel2
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.domain.model.all.MyDashboardIconCardSliderItem
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.analytics.AnalyticsMappersKt
import ralmeTec.ui.analytics.MyDashboardAnalytics
import ralmeTec.ui.composables.iconCardSlider.MyDashboardIconCardSlider

import gr.valdelor.sportsbook.betting.ui.bookcode.BettingBookCodeBottomSheet
import gr.valdelor.sportsbook.betting.ui.bookcode.BookCodeSheetContent

import java.util.Locale

import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.delegates.reaction.ReactionIntent
import social.core.presentation.delegates.reaction.ReactionState
import social.followers.FollowersEvent
import social.followers.presentation.models.FollowerTabItem
import social.profileSettings.presentation.actions.editAvatar.AvatarEditEvent
import social.profileSettings.presentation.actions.editAvatar.EditAvatarSheet
import social.profileSettings.presentation.actions.editAvatar.EditAvatarState
import social.ui.components.common.error.SocialError
import social.ui.components.followers.FollowersErrorContent
import social.ui.components.reactions.ReactionsBody
import tournaments.shared.presentation.components.prizes.PrizeComposables
import tournaments.sportsbook.presentation.components.TournamentComponents
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags
import arch.compose.invokeComposable
import androidx.compose.ui.layout.ContentScale

/**
 * Lambda shared by several screens; [id] selects which body [invoke] runs,
 * the other fields hold the values it captured.
 */
class GamePlayLambda : Function2<Any?, Any?, Any?> {

    /**
     * Set once per instance by a constructor. Values 0 to 10 each have a branch in invoke, and any
     * other value falls through to the last branch. The id must match the slot layout the
     * constructor used, or the casts in invoke throw ClassCastException.
     */
    @JvmField
    val id: Int

    /**
     * What this slot holds depends on id. For example, it is the primary click callback for id 0,
     * the marketplace item for id 1 and the modifier for id 2. It must agree with the cast in the
     * matching branch.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    constructor(reward: RewardUiModel?, text: String?, modifier: Modifier?, flags: Int) {
        // Fixes the branch to the prize pool header, which reads the reward, text and modifier
        // back from the first, second and third slots.
        id = 10
        firstArg = reward
        secondArg = text
        thirdArg = modifier
    }

    /**
     * For composing branches, p1 is the current Composer and p2 is the Int changed mask. Branch 5
     * instead takes the page index in p1 and the offer in p2. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The Modifier companion serves as an empty starting chain. Composer.Empty is the sentinel
        // that rememberedValue returns for a slot that has never been written.
        val baseModifier = Modifier
        val empty = Composer.Empty
        return when (id) {
            0 -> {
                // The casts mirror the id 0 constructor: primary click in the first slot,
                // secondary label in the second and secondary click in the third.
                val primaryButtonClick = firstArg as Function0<Unit>
                val secondaryButtonTxt = secondArg as String
                val secondaryButtonClick = thirdArg as Function0<Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the caller marked the parameters unchanged and the composer
                // may skip. Example: changed = 2 gives (2 and 3) == 2, so the first argument is
                // false and the flag bit is 0, letting the composer skip. With changed = 0 the
                // first argument is true and the Row is composed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Row holding the back-to-lobby button and the secondary button
                    val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(16f),
                            Alignment.CenterHorizontally)
                    sourceInformationMarkerStart(composer, 844473419, "")
                    // The buttons are spaced 16 dp apart, the group is centred horizontally and
                    // the children are top-aligned. The trailing 6 is the changed mask passed to
                    // the policy call.
                    val rowPolicy = ComposerCalls.rowMeasurePolicy(arrangement, Alignment.Top, composer, 6)
                    // Returns the composite key hash, which is written onto the node below as its
                    // SetCompositeKeyHash value.
                    val keyHash = LayoutGroups.startLayout(-1159599143, composer, composer, "")
                    val locals = composer.currentCompositionLocalMap
                    // Resolves the plain Modifier against this composition position before it is
                    // stored on the node.
                    val rowModifier = ComposeModifiers.materializeModifier(composer, baseModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A node can only be emitted while the composer has an applier. Without one,
                    // invalidApplier is called and an exception is thrown before any node is
                    // started.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first composition (inserting) a new node comes from the ComposeUiNode
                    // factory. On recomposition the existing node at this position is reused, and
                    // the setters below only update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, locals, key hash and modifier are written onto the freshly
                    // started node. They must follow startReusableNode and come before any child
                    // is composed.
                    updaterSet(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, rowModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, -1297375997, "")
                    // The label comes from a string resource, so it follows the device language.
                    // It is then uppercased with Locale.ROOT, so casing does not change with the
                    // user's locale rules (for example, the Turkish dotted i).
                    val backToLobby = ComposerCalls.stringResource(composer,
                            R.string.casino_game_page___game_launch_errors_back_to_lobby_button_caps)
                    val locale = Locale.ROOT
                    val backToLobbyUpper = backToLobby.uppercase(locale)
                    sourceInformationMarkerStart(composer, -1427317671, "")
                    // Standard remember pattern. A new click wrapper is built only when the
                    // primary callback changed or the slot is still the Empty sentinel. Skipping
                    // the Empty check would cast the sentinel to Function0 on first composition
                    // and throw.
                    val primaryChanged = composer.changed(primaryButtonClick)
                    var primaryRemembered = composer.rememberedValue()
                    if (primaryChanged || primaryRemembered === empty) {
                        primaryRemembered = ThunkFunction0(5, primaryButtonClick)
                        composer.updateRememberedValue(primaryRemembered)
                    }
                    val onPrimaryClick = primaryRemembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    val actionButton: @Composable () -> Unit = { ActionButton(backToLobbyUpper, onPrimaryClick) }
                    // The button is invoked directly with this composer and a changed mask of 0,
                    // so it composes as the first child of the Row node opened above.
                    @Suppress("UNCHECKED_CAST") (actionButton as (Composer, Int) -> Unit)(composer, 0)
                    // The caller-supplied secondary label gets the same root-locale uppercasing as
                    // the primary label.
                    val secondaryUpper = secondaryButtonTxt.uppercase(locale)
                    sourceInformationMarkerStart(composer, -1427311751, "")
                    // A separate remembered slot is used, keyed on the secondary callback, so
                    // changing one callback does not rebuild the other wrapper.
                    val secondaryChanged = composer.changed(secondaryButtonClick)
                    var secondaryRemembered = composer.rememberedValue()
                    if (secondaryChanged || secondaryRemembered === empty) {
                        secondaryRemembered = DelegatingAction(3, secondaryButtonClick)
                        composer.updateRememberedValue(secondaryRemembered)
                    }
                    val onSecondaryClick = secondaryRemembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    val secondaryButton: @Composable () -> Unit = { SecondaryButton(secondaryUpper, onSecondaryClick) }
                    @Suppress("UNCHECKED_CAST") (secondaryButton as (Composer, Int) -> Unit)(composer, 0)
                    // Closes the Row node and its surrounding groups. It must come after both
                    // buttons so that they end up as the Row's children.
                    InsetsPaddingListener.endNodeGroups(composer, composer, composer, composer, composer)
                } else {
                    // When execution is skipped, the composer jumps past this group and keeps the
                    // previously emitted Row as it is.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // The casts mirror id 1: the card model is in the first slot, the Function1 click
                // handler in the second and the caller's modifier in the third.
                val item = firstArg as MarketplaceItemCardUiModel
                val modifier = thirdArg as Modifier
                val onClick = secondArg as Function1<Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The corner radius comes from the theme's component semantics, and the same
                    // shape is used for both the clip and the border.
                    val shape = RoundedCornerShape(KdsTheme.getComponentSemantics(composer).cardCornerRadius)
                    val itemId = item.id
                    val state = item.state
                    // Example: an item with id 42 gets the tag "marketplace_item_card_42". The
                    // image and lock below append "_image" and "_lock" to this tag.
                    val cardTag = "marketplace_item_card_$itemId"
                    // Clipping before the background paints the card colour inside the rounded
                    // corners. The border is then drawn along the same shape, on top of the fixed
                    // card height.
                    val cardModifier = modifier.height(MarketCards2.cardHeight).clip(shape).background(KdsTheme.getColorScheme(composer).backgroundColors().card.color, RectangleShape).border(KdsTheme.getComponentSemantics(composer).cardBorderWidth, KdsTheme.getColorScheme(composer).borderColors().card.color, shape)
                    sourceInformationMarkerStart(composer, -2001303432, "")
                    // Uses the non-short-circuit or, so both changed checks run on every
                    // composition. The remembered action is rebuilt when either the handler or the
                    // item changes.
                    val invalid = composer.changed(onClick) or composer.changed(item)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = androidx.credentials.playservices.controllers.identityauth.getsigninintent.a_2(
                                onClick, item, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The clickable is added after the clip, so the click area follows the rounded
                    // card. The test tag lets UI tests find the card by its item id.
                    val clickableModifier = cardModifier.clickable(onClick = clickAction).testTag(cardTag)

                    // Card box: image, state background and the content column
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // The outer Box stacks its children from the top-start corner. Its second
                    // argument is false.
                    val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer, "")
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = ComposeModifiers.materializeModifier(composer, clickableModifier)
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
                    // These setter references are kept in locals and reused for the Column and the
                    // lock Box nested inside this card.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    updaterSet(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    updaterSet(composer, boxLocals, setLocals)
                    val boxKeyHashValue: Int = boxKeyHash
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    updaterSet(composer, boxKeyHashValue, setKeyHash)
                    val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    updaterReconcile(composer, initNode)
                    val setModifier = ComposeUiNode.SetModifier
                    updaterSet(composer, boxModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 809562591, "")
                    val image = item.image
                    // The image tint is derived from the item state through toColorFilter. The
                    // image fills the card and is cropped to it.
                    val colorFilter = state.toColorFilter()
                    val fillMaxSize = Modifier.fillMaxSize()
                    val loadImage: @Composable () -> Unit = {
                        LoadImage(image, fillMaxSize.testTag(cardTag + "_image"), contentScale = ContentScale.Crop, colorFilter = colorFilter)
                    }
                    @Suppress("UNCHECKED_CAST") (loadImage as (Composer, Int) -> Unit)(composer, 384)
                    val locked = MarketplaceItemState.LOCKED
                    // Only LOCKED and LIMIT_REACHED items draw ItemBackground over the image. The
                    // distinct replace-group keys on each side let the composer tell the two
                    // branches apart when the state changes.
                    if (state != locked && state != MarketplaceItemState.LIMIT_REACHED) {
                        composer.startReplaceGroup(806591271)
                    } else {
                        composer.startReplaceGroup(809884587)
                        val itemBackground: @Composable (Modifier) -> Unit = ::ItemBackground
                        @Suppress("UNCHECKED_CAST") (itemBackground as (Modifier, Composer, Int) -> Unit)(fillMaxSize, composer, 6)
                    }
                    // Closes whichever replace group was opened, keeping group starts and ends
                    // balanced on both paths.
                    composer.endReplaceGroup()

                    // Content column: label, weighted lock area and timer
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // The Column stacks the label, the lock area and the timer from the top,
                    // aligned to the start edge, and fills the card box.
                    val columnPolicy = ComposerCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start,
                            composer, 0)
                    val columnKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer, "")
                    val columnLocals = composer.currentCompositionLocalMap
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
                    // Writes the Column's key hash and runs the deactivated-node reconcile step in
                    // one call, replacing the two separate calls used for the outer Box.
                    NodeSetters.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode)
                    updaterSet(composer, columnModifier, setModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 823244603, "")
                    val fullWidth = baseModifier.fillMaxWidth()
                    val topPadding = KdsTheme.getSemanticsLocal(composer).cardPadding
                    // The label gets card padding on its start, top and end sides but none at the
                    // bottom, so it sits directly above the lock area.
                    invokeComposable(composer, 0) { MarketCards2.LabelCard(item, cardTag, fullWidth.padding(start = KdsTheme.getSemanticsLocal(composer).cardPadding, top = topPadding, end = KdsTheme.getSemanticsLocal(composer).cardPadding)) }
                    if (!(1.0f > 0.0f)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill set to true is applied to the lock area inside the
                    // Column.
                    val weightedModifier = ComposerCalls.layoutWeight(1.0f, true).fillMaxWidth()
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // The lock Box centres its content, so the lock overlay sits in the middle of
                    // the weighted area.
                    val lockBoxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val lockBoxKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer, "")
                    val lockBoxLocals = composer.currentCompositionLocalMap
                    val lockBoxModifier = ComposeModifiers.materializeModifier(composer, weightedModifier)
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
                    NodeSetters.setKeyHashAndInit(lockBoxKeyHash, composer, setKeyHash, composer, initNode)
                    updaterSet(composer, lockBoxModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 750987596, "")
                    // The lock overlay is drawn only for LOCKED. A LIMIT_REACHED item gets the
                    // background but no lock icon. The icon size comes from the theme's text
                    // semantics.
                    if (state == locked) {
                        composer.startReplaceGroup(751035645)
                        val lockSize = KdsTheme.getTextSemantics(composer).lockIconSize
                        val lockedOverlay: @Composable () -> Unit = { LockedOverlay(lockSize, testTag = cardTag + "_lock") }
                        @Suppress("UNCHECKED_CAST") (lockedOverlay as (Composer, Int) -> Unit)(composer, 0)
                    } else {
                        composer.startReplaceGroup(746991075)
                    }
                    composer.endReplaceGroup()
                    // Closes the lock Box, so the timer below becomes a sibling in the Column
                    // rather than a child of the Box.
                    InsetsPaddingListener.endNodeGroups(composer, composer, composer, composer, composer)
                    // The timer is composed after the weighted area, which places it last in the
                    // Column.
                    invokeComposable(composer, 384) { MarketCards2.TimerCard(item, cardTag, baseModifier.fillMaxWidth()) }
                    // The two closing calls end the Column and then the outer card Box, in reverse
                    // order of opening.
                    InsetsPaddingListener.endNodeGroups(composer, composer, composer, composer, composer)
                    InsetsPaddingListener.endNodeGroups(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val text = secondArg as String
                val modifier = firstArg as Modifier
                val padding = thirdArg as PaddingValues
                val composer = p1 as Composer
                // Forwards the stored values to the booster badge. The text comes from the second
                // slot and the modifier from the first.
                BetBuilderBoosterBadge.BoosterBadge(text, modifier, padding, composer,
                        updateChangedFlags(49))
                Unit
            }
            3 -> {
                val text = secondArg as String
                val type = firstArg as BannerType
                val modifier = thirdArg as Modifier
                val composer = p1 as Composer
                val banner: @Composable (String, BannerType, Modifier) -> Unit = ::Banner
                // Calls Banner through a function reference with the composer appended, using text
                // from the second slot, the type from the first and the modifier from the third.
                @Suppress("UNCHECKED_CAST") (banner as (String, BannerType, Modifier, Composer, Int) -> Unit)(text, type, modifier, composer, updateChangedFlags(433))
                Unit
            }
            4 -> {
                val item = thirdArg as MyDashboardIconCardSliderItem
                val onClick = firstArg as Function0<Unit>
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                // The slot layout matches the id 4 constructor: item in the third slot, click in
                // the first and modifier in the second.
                MyDashboardIconCardSlider.IconCard(item, onClick, modifier, composer,
                        updateChangedFlags(49))
                Unit
            }
            5 -> {
                // Not a composable call: p1 is the carousel page index and p2 is the offer shown
                // there. The MutableIntState in the second slot remembers the last index reported.
                val onEvent = firstArg as Function1<Any?, Any?>
                val section = thirdArg as DashboardSection.LargeCarousel
                val lastIndex = secondArg as MutableIntState
                val index = p1 as Int
                val offer = p2 as OfferCardModel2
                // Report a view only when the carousel moved to another page
                if (index != lastIndex.intValue) {
                    val sectionId = section.sectionId
                    // Sends a TriggerAnalyticsEvent item view through onEvent. The view is built
                    // from the offer, the carousel's section id and the page index.
                    onEvent.invoke(DashboardEvent.TriggerAnalyticsEvent(
                            MyDashboardAnalytics.ItemAnalytics.ItemAnalyticsFactory.createItemView(
                                    AnalyticsMappersKt.fromRewardGroup(offer, sectionId, index))))
                    // Example: if the state holds 2 and page 3 arrives, one view is sent and the
                    // state becomes 3, and a repeated call for 3 sends nothing. If the state
                    // starts at the first page shown, that page sends no view.
                    lastIndex.intValue = index
                }
                Unit
            }
            6 -> {
                val sheet = firstArg as BettingBookCodeBottomSheet
                val legs = thirdArg as List<*>
                val bookCodeState = secondArg as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Uses the same skip rule as branch 0, based on the low bits of the changed mask.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = ComposerCalls.stringResource(composer, R.string.bets___share_book_code)
                    sourceInformationMarkerStart(composer, -365778960, "")
                    // The share action is rebuilt only when the sheet instance changes or the slot
                    // is still empty.
                    val invalid = composer.changedInstance(sheet)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = EventActionFunction(sheet, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    val onShare = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The sheet body is wrapped in composableLambda with a fixed key, so it can
                    // recompose on its own. BookCodeSheetContent captures the legs, the sheet and
                    // the observed state. The third argument is null.
                    BottomSheetContainerKt.BottomSheetContainer(title, onShare, null,
                            composableLambda(composer, 60264903, true, BookCodeSheetContent(legs, sheet, bookCodeState)),
                            composer, 3072, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val state = thirdArg as EditAvatarState
                val onAction = secondArg as Function1<Any?, Any?>
                val onDismiss = firstArg as Function0<Unit>
                val composer = p1 as Composer
                // Forwards to EditAvatarSheet with the state from the third slot, the event
                // handler from the second and the dismiss callback from the first.
                val editAvatarSheet: @Composable (EditAvatarState, (AvatarEditEvent) -> Unit, () -> Unit) -> Unit = ::EditAvatarSheet
                @Suppress("UNCHECKED_CAST") (editAvatarSheet as (EditAvatarState, (Any?) -> Any?, () -> Unit, Composer, Int) -> Unit)(state, onAction, onDismiss, composer,
                        updateChangedFlags(1))
                Unit
            }
            8 -> {
                val error = firstArg as SocialError
                val tab = thirdArg as FollowerTabItem
                val onAction = secondArg as Function1<Any?, Any?>
                val composer = p1 as Composer
                // Forwards the stored error, the tab and the Function1 handler to
                // FollowersErrorContent.
                val followersErrorContent: @Composable (SocialError, FollowerTabItem, (FollowersEvent) -> Unit) -> Unit = ::FollowersErrorContent
                @Suppress("UNCHECKED_CAST") (followersErrorContent as (SocialError, FollowerTabItem, (Any?) -> Any?, Composer, Int) -> Unit)(error, tab, onAction, composer,
                        updateChangedFlags(1))
                Unit
            }
            9 -> {
                val reactionState = firstArg as ReactionState
                val pageType = thirdArg as AnalyticsPageType
                val onAction = secondArg as Function1<Any?, Any?>
                val composer = p1 as Composer
                // Forwards the reaction state, the page type and the intent handler to
                // ReactionsBody.
                val reactionsBody: @Composable (ReactionState, AnalyticsPageType, (ReactionIntent) -> Unit) -> Unit = ::ReactionsBody
                @Suppress("UNCHECKED_CAST") (reactionsBody as (ReactionState, AnalyticsPageType, (Any?) -> Any?, Composer, Int) -> Unit)(reactionState, pageType, onAction, composer,
                        updateChangedFlags(1))
                Unit
            }
            10 -> {
                val reward = firstArg as RewardUiModel
                val text = secondArg as String
                val modifier = thirdArg as Modifier
                val composer = p1 as Composer
                // The slot layout matches the id 10 constructor: reward first, header text second
                // and modifier third.
                PrizeComposables.PrizePoolHeader(reward, text, modifier, composer,
                        updateChangedFlags(385))
                Unit
            }
            else -> {
                // Reached for any id outside 0 to 10. The second slot is the top text and the
                // first is the bottom text, and they are passed to reversedTwoLineTextRow as
                // topText and bottomText.
                val topText = secondArg as String
                val bottomText = firstArg as String
                val modifier = thirdArg as Modifier
                val composer = p1 as Composer
                TournamentComponents.reversedTwoLineTextRow(updateChangedFlags(1), composer,
                        modifier, topText, bottomText)
                Unit
            }
        }
    }

    /**
     * Fixes the branch to the icon card, storing the item in the third slot, the click in the
     * first and the modifier in the second.
     */
    constructor(item: MyDashboardIconCardSliderItem?, onClick: Function0<*>?, modifier: Modifier?, flags: Int) {
        id = 4
        thirdArg = item
        firstArg = onClick
        secondArg = modifier
    }

    /**
     * Generic form: the caller passes the id, so the id must match the order in which that branch
     * casts the first, second and third slots.
     */
    constructor(first: Any?, id: Int, third: Any?, second: Any?) {
        this.id = id
        firstArg = first
        thirdArg = third
        secondArg = second
    }

    /**
     * Puts the callback in the second slot and the value of type Enum<*> in the third. This is the
     * layout branches 8 and 9 read, where the second slot is cast to a Function1 handler.
     */
    constructor(first: Any?, third: Enum<*>?, callback: Function1<*, *>?, flags: Int, id: Int) {
        this.id = id
        firstArg = first
        thirdArg = third
        secondArg = callback
    }

    /**
     * Puts the text in the second slot. This fits branches 2, 3 and the last branch, which all
     * cast the second slot to String.
     */
    constructor(text: String?, first: Any?, third: Any?, flags: Int, id: Int) {
        this.id = id
        secondArg = text
        firstArg = first
        thirdArg = third
    }

    /**
     * Fixes the branch to the two-button Row. The slot order matches the casts at the start of
     * branch 0.
     */
    constructor(primaryButtonClick: Function0<*>?, secondaryButtonTxt: String?, secondaryButtonClick: Function0<*>?) {
        id = 0
        firstArg = primaryButtonClick
        secondArg = secondaryButtonTxt
        thirdArg = secondaryButtonClick
    }

    /**
     * Fixes the branch to the avatar sheet: state in the third slot, handler in the second and
     * dismiss callback in the first.
     */
    constructor(state: EditAvatarState?, onAction: Function1<*, *>?, onDismiss: Function0<*>?, flags: Int) {
        id = 7
        thirdArg = state
        secondArg = onAction
        firstArg = onDismiss
    }
}
