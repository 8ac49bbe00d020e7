/*
 * Renders one of three composable item bodies picked by `variant`, using four untyped captured
 * arguments plus the composer and change flags that Compose passes to `invoke`. Variant 0 draws a
 * full-width player card row. Variant 1 wraps a listing card body in a themed container. Any other
 * value draws a promotion market card by emitting nested layout nodes by hand: an outer clickable
 * box, a column, header rows with icon, title, info button and participant logos, then subtitle,
 * market name and an action area. Each branch casts the captured arguments to the types it needs,
 * skips its whole body when the composer reports nothing to do, and returns Unit.
 */
package arena.presentation.screens.battle

import android.content.Context
import BranoLio.ui.LayoutGroupEnd
import BranoLio.ui.LayoutGroupStart
import BranoLio.ui.LayoutNodeSetup
import BranoLio.ui.MarketCardCallbacks
import androidx.compose.foundation.clickable
import androidx.compose.material3.ad
import androidx.compose.material3.y9
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import arena.presentation.components.listingCard.ListingCardSurfaceContent
import arena.presentation.components.player.PlayerCardActions
import arena.presentation.components.player.PlayerCardComposables
import arena.presentation.models.ArenaPlayer
import arena.presentation.models.ArenaSide
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFonts
import com.raltefen.kds.utils.AttrColors
import com.selrinix.casino.ui.uimodels.ListingCardUiModel
import com.selrinix.modifier.ClickModifiers
import com.selrinix.modifier.NegativeVerticalOffsetModifier
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.LevelInfoAction
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketCard
import gr.valdelor.sportsbook.ui.composables.ParticipantLogos
import unnamed.CompositionLocalAccess
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.foundation.Image
import arch.compose.invokeComposable

/**
 * Composable item bodies selected by [variant]; the captured arguments are cast per variant.
 */
class BattleCardContent(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch casts `composerArg` to Composer and `changedArg` to Int before doing any work,
     * so a caller must always pass those types. The captured arguments are cast per branch, and a
     * value of the wrong type throws ClassCastException; for example, variant 0 with a
     * non-ArenaPlayer `firstArg` fails on the first cast.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Empty Modifier that serves as the starting point for the modifier chains built in
        // variants 0 and 1.
        val modifierCompanion = Modifier.Companion
        // Only 0 and 1 are matched explicitly. Every other value, negative ones included, falls
        // into the promotion card branch. If such a value arrives with arguments meant for another
        // variant, it fails on the Function1 cast.
        when (variant) {
            0 -> {
                // Arena player card item
                val firstPlayer = firstArg as ArenaPlayer
                val secondPlayer = secondArg as ArenaPlayer
                val actions = thirdArg as PlayerCardActions
                val side = fourthArg as ArenaSide
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The body runs only when shouldExecute returns true; otherwise the composer skips
                // the group. For example, `changed` = 0x10 gives (0x10 and 0x11) = 16, so the
                // first argument is false; `changed` = 0x11 gives 17, so it is true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The card fills the width, takes its height from
                    // BattleDimensions.playerRowHeight and is clipped to that box, so anything
                    // drawn taller than the row is cut off.
                    PlayerCardComposables.playerCard(
                        firstPlayer, secondPlayer, actions,
                        modifierCompanion.fillMaxWidth().height(BattleDimensions.playerRowHeight).clipToBounds(),
                        side, composer, 3072
                    )
                } else {
                    // Skipping keeps the nodes emitted by the previous composition of this group
                    // unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Listing card surface with rounded top corners
                val modifier = firstArg as Modifier
                val listing = secondArg as ListingCardUiModel
                val callback = thirdArg as Function1<*, *>
                // Both functions are cast only to raw Function1 and Function2, so their parameter
                // types are not checked here. They are handed unchanged to
                // ListingCardSurfaceContent together with the modifier and listing.
                val slotContent = fourthArg as Function2<*, *, *>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fullWidth = modifierCompanion.fillMaxWidth()
                    // The factory goes through `composed`, so the modifier it produces is built
                    // inside composition separately for each layout element that uses it, rather
                    // than once here.
                    val offsetFactory = NegativeVerticalOffsetModifier(20)
                    val offsetModifier = fullWidth.composed(NoInspectorInfo, offsetFactory as @Composable Modifier.() -> Modifier)
                    val topRadius = 16f
                    val none = 0f
                    // The corner values passed are 16, 16, 0, 0. The container colour is the
                    // theme's elevated surface colour, read from KdsTheme on every run of this
                    // branch.
                    y9.a(
                        offsetModifier, androidx.compose.foundation.shape.h.c(topRadius, topRadius, none, none),
                        KdsTheme.colors(composer).surfaces().elevated, 0L, 0.0f, none, null,
                        composableLambda(composer, -1400828347, true, ListingCardSurfaceContent(modifier, listing, callback, slotContent)) as Function2<*, *, *>,
                        composer, 12779520, 88
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Promotion market card content
                val onCardClick = firstArg as Function1<*, *>
                val card = secondArg as PromotionMarketCard
                // `card.market` is read before the skip check, so a card whose `market` is absent
                // fails here even on runs that would skip.
                val market = card.market
                // `utils` may be null; in that case the participant logos are left out further
                // down.
                val utils = thirdArg as AssetsImageUtils?
                val actionContent = fourthArg as ComposableLambdaImpl
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // `fillMaxSize` is reused twice: for the clickable outer box and, further
                    // down, for the column inside it.
                    val fullWidthModifier = Modifier.fillMaxSize()
                    sourceInformationMarkerStart(composer, 909659675, "")
                    // The click handler is cached in the composer slot. It is rebuilt only when
                    // `onCardClick` changed or `card` is a different instance. On first
                    // composition `rememberedValue` returns Empty, so the handler is always
                    // created then. With the same lambda and card on a later pass, the earlier
                    // MarketCardCallbacks instance is reused, so `clickableArea` receives an
                    // identical object.
                    val clickInvalid = composer.changed(onCardClick) or composer.changedInstance(card)
                    var clickAction = composer.rememberedValue()
                    val empty = Composer.Companion.Empty
                    if (clickInvalid || clickAction === empty) {
                        clickAction = MarketCardCallbacks(onCardClick, card, 18)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onClick = clickAction as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    // The click area covers the whole outer box, so a tap anywhere on the card
                    // that no inner clickable child handles reaches `onCardClick`.
                    val cardModifier = ClickModifiers.clickableArea(onClick, false, fullWidthModifier, 3)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    val alignment = Alignment.TopStart
                    // The outer box stacks its children at TopStart, so the background image,
                    // promo icon and column all start at the card's top-left corner and overlap.
                    val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(alignment, false)
                    // The key hash returned here is written into the node through
                    // SetCompositeKeyHash after the node is created or reused.
                    val boxKeyHash = LayoutGroupStart.begin(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    // Composition locals and the materialized modifier are captured before the
                    // node starts, so they reflect the scope this card is composed in.
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = ComposeModifiers.materializeModifier(composer, cardModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Emitting a layout node requires an applier. Without one, the helper is
                    // called and a NullPointerException is thrown before any node work begins.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // On a first composition `inserting` is true and a new node is built with
                    // ComposeUiNode.Constructor. On recomposition the existing node at this
                    // position is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Each node in this branch receives its measure policy, then composition
                    // locals, then key hash and the init reconcile, then its modifier. Nested
                    // nodes repeat the same sequence through LayoutNodeSetup with the same
                    // setters.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    updaterSet(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    updaterSet(composer, boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    updaterSet(composer, boxKeyHash, setKeyHash)
                    val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    updaterReconcile(composer, initNode)
                    val setModifier = ComposeUiNode.SetModifier
                    updaterSet(composer, boxModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 849988299, "")
                    // The background drawable is 105 dp tall and fills the width. It is aligned at
                    // the box's TopStart through the box scope and then passed through `w1.d` with
                    // -4f.
                    val background = ComposerCalls.painterResource(R.drawable.special_promo_card_bg, composer, 0)
                    val emptyModifier = Modifier.Companion
                    val backgroundSize = emptyModifier.fillMaxWidth().height(105.dp)
                    val boxScope = androidx.compose.foundation.layout.p.a
                    val backgroundModifier =
                        androidx.compose.foundation.layout.w1.d(boxScope.a(alignment, backgroundSize), 0.0f, -4f, 1)
                    val painterStable = Painter.`$stable`
                    // The image has no content description, so accessibility services get no text
                    // for it.
                    invokeComposable(composer, painterStable or 0x30) { Image(background, contentDescription = null, modifier = backgroundModifier) }
                    val style = market.style
                    // The promo icon is drawn only when the style has an icon resource. The two
                    // branches open replace groups with different keys, so switching between
                    // having and not having an icon replaces that group's content. Both paths
                    // close at the shared `endReplaceGroup` below.
                    if (style.iconRes != null) {
                        composer.startReplaceGroup(850236019)
                        val promoIcon = ComposerCalls.painterResource(style.iconRes, composer, 0)
                        val iconTint = Color.Unspecified
                        // The icon is 56 dp, placed at the box's TopStart, and receives
                        // Color.Unspecified as its tint.
                        ComposerCalls.icon(
                            promoIcon, "promo_icon", boxScope.a(alignment, emptyModifier.size(56.dp)), iconTint,
                            composer, painterStable or 0xc30, 0
                        )
                    } else {
                        composer.startReplaceGroup(846574268)
                    }
                    composer.endReplaceGroup()
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // The column stacks children from the top, aligned to the start. It reuses the
                    // fill-size modifier, so it spans the whole card over the background.
                    val columnPolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start, composer, 0
                    )
                    val columnKeyHash = LayoutGroupStart.begin(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposeModifiers.materializeModifier(composer, fullWidthModifier)
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, columnPolicy, setMeasurePolicy)
                    updaterSet(composer, columnLocals, setLocals)
                    // The column node gets the same key-hash setter and init reconcile that the
                    // outer box received as separate calls.
                    LayoutNodeSetup.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode)
                    updaterSet(composer, columnModifier, setModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 789500817, "")
                    val headerWidth = emptyModifier.fillMaxWidth()
                    val spacing = 12f
                    // The header row fills the width with 12 dp end padding and centres its
                    // children vertically. It holds the title row and the badge row.
                    val headerModifier = headerWidth.padding(end = spacing.dp)
                    sourceInformationMarkerStart(composer, 844473419, "")
                    val rowArrangement = Arrangement.Start
                    val rowAlignment = Alignment.CenterVertically
                    val headerPolicy = ComposerCalls.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48)
                    val headerKeyHash = LayoutGroupStart.begin(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerNodeModifier = ComposeModifiers.materializeModifier(composer, headerModifier)
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, headerPolicy, setMeasurePolicy)
                    updaterSet(composer, headerLocals, setLocals)
                    LayoutNodeSetup.setKeyHashAndInit(headerKeyHash, composer, setKeyHash, composer, initNode)
                    updaterSet(composer, headerNodeModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, -664671701, "")
                    val weight: Double = 1.0
                    if (!(weight > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // With weight 1 and fill true, the title row takes all the width the badge row
                    // leaves. Its 56 dp start padding matches the 56 dp promo icon drawn at the
                    // same top-left corner, so the title begins after the icon.
                    val titleRowModifier = ComposerCalls.layoutWeight(1.0f, true).height(52.dp).padding(start = 56.dp)
                    sourceInformationMarkerStart(composer, 844473419, "")
                    val titleRowPolicy = ComposerCalls.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48)
                    val titleRowKeyHash = LayoutGroupStart.begin(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val titleRowLocals = composer.currentCompositionLocalMap
                    val titleRowNodeModifier = ComposeModifiers.materializeModifier(composer, titleRowModifier)
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, titleRowPolicy, setMeasurePolicy)
                    updaterSet(composer, titleRowLocals, setLocals)
                    LayoutNodeSetup.setKeyHashAndInit(titleRowKeyHash, composer, setKeyHash, composer, initNode)
                    updaterSet(composer, titleRowNodeModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, -1487237853, "")
                    val title = market.title
                    // The test tag lets UI tests find the title node by the tag
                    // "promotion_market_title".
                    val titleModifier = emptyModifier.testTag("promotion_market_title")
                    val colorAttr = style.titleColorAttr
                    // Violet titles are shown in the primary text colour
                    val resolvedAttr = if (colorAttr == R.attr.textViolet) R.attr.textPrimary else colorAttr
                    // The theme's primary text colour is handed to `AttrColors.resolve` alongside
                    // the attribute.
                    val fallbackColor = KdsTheme.colors(composer).getText().primary
                    ComposerCalls.text(
                        title, titleModifier,
                        AttrColors.resolve(resolvedAttr, 0L, androidx.compose.ui.graphics.e0(fallbackColor), composer, 0, 2),
                        null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        KdsTheme.typography(composer).headline.small, composer, 48, 24960, 110584
                    )
                    // Closes the title row before the badge row opens as its sibling inside the
                    // header row.
                    LayoutGroupEnd.end(composer, composer, composer, composer, composer)
                    val smallSpacing = 8f
                    // The badge row sits 8 dp after the title row and holds the info button, a
                    // spacer and the participant logos.
                    val badgeRowModifier = emptyModifier.padding(start = smallSpacing.dp)
                    sourceInformationMarkerStart(composer, 844473419, "")
                    val badgeRowPolicy = ComposerCalls.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48)
                    val badgeRowKeyHash = LayoutGroupStart.begin(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val badgeRowLocals = composer.currentCompositionLocalMap
                    val badgeRowNodeModifier = ComposeModifiers.materializeModifier(composer, badgeRowModifier)
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, badgeRowPolicy, setMeasurePolicy)
                    updaterSet(composer, badgeRowLocals, setLocals)
                    LayoutNodeSetup.setKeyHashAndInit(badgeRowKeyHash, composer, setKeyHash, composer, initNode)
                    updaterSet(composer, badgeRowNodeModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, -73994915, "")
                    // The info message resource is optional. When it is null, an empty replace
                    // group with a neighbouring key keeps the group structure aligned between the
                    // two cases.
                    val infoMessage: Number? = style.infoMessageRes
                    if (infoMessage == null) {
                        composer.startReplaceGroup(-73948386)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-73948385)
                        val infoRes = infoMessage.toInt()
                        // The Context is read from the composition local so the info action can
                        // use it when the icon is tapped.
                        val context = CompositionLocalAccess.current(
                            composer, 2023513938, "",
                            AndroidCompositionLocals_androidKt.b, composer
                        ) as Context
                        val infoSize = emptyModifier.size(16.dp)
                        sourceInformationMarkerStart(composer, 1288946777, "")
                        // The info click handler is rebuilt when the context instance or the info
                        // resource id changes. As with the card click, it is always built on first
                        // composition, when the slot holds Empty.
                        val infoInvalid = composer.changed(null) or composer.changedInstance(context) or composer.changed(infoRes) or
                            composer.changed(null)
                        var infoAction = composer.rememberedValue()
                        if (infoInvalid || infoAction === empty) {
                            infoAction = LevelInfoAction(infoRes, 2, context)
                            composer.updateRememberedValue(infoAction)
                        }
                        val onInfoClick = infoAction as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        // The tap target is a 16 dp box with centred content. Inside it, the info
                        // icon is drawn at the 12 dp `spacing` size and tinted with the theme's
                        // subtle neutral icon colour.
                        val infoModifier = infoSize.clickable(onClick = onInfoClick as () -> Unit)
                        sourceInformationMarkerStart(composer, 1042775818, "")
                        val infoPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val infoKeyHash = LayoutGroupStart.begin(
                            -1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                        )
                        val infoLocals = composer.currentCompositionLocalMap
                        val infoNodeModifier = ComposeModifiers.materializeModifier(composer, infoModifier)
                        sourceInformationMarkerStart(composer, -553112988, "")
                        if (composer.applier == null) {
                            ComposerCalls.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        updaterSet(composer, infoPolicy, setMeasurePolicy)
                        updaterSet(composer, infoLocals, setLocals)
                        LayoutNodeSetup.setKeyHashAndInit(infoKeyHash, composer, setKeyHash, composer, initNode)
                        updaterSet(composer, infoNodeModifier, setModifier)
                        sourceInformationMarkerStart(composer, 1833054614, "")
                        sourceInformationMarkerStart(composer, -954964472, "")
                        val infoIcon = ComposerCalls.painterResource(R.drawable.ic_info_icon, composer, 0)
                        val infoIconColor = KdsTheme.colors(composer).icons().neutral.subtle
                        ComposerCalls.icon(infoIcon, null, emptyModifier.size(spacing), infoIconColor, composer, painterStable or 0x1b0, 0)
                        // Closes the info box node before the enclosing replace group ends.
                        LayoutGroupEnd.end(composer, composer, composer, composer, composer)
                        composer.endReplaceGroup()
                    }
                    // This 8 dp spacer is emitted whether or not the info button exists, so the
                    // logos are always separated from whatever comes before them.
                    ComposerCalls.spacer(composer, emptyModifier.width(smallSpacing))
                    val participants = card.participants
                    // Logos appear only when there are exactly two participants and `utils` is
                    // non-null. For example, three participants, one participant, or a null
                    // `utils` all take the empty replace group.
                    if (participants != null && participants.size == 2 && utils != null) {
                        composer.startReplaceGroup(-72385241)
                        ParticipantLogos.participantLogos(participants, utils, composer, 384)
                    } else {
                        composer.startReplaceGroup(-79763737)
                    }
                    composer.endReplaceGroup()
                    // The first call closes the badge row and the second closes the header row.
                    // The subtitle that follows is therefore a direct child of the column.
                    LayoutGroupEnd.end(composer, composer, composer, composer, composer)
                    LayoutGroupEnd.end(composer, composer, composer, composer, composer)
                    val subtitle = market.subtitle
                    // The subtitle block is emitted only for a non-null subtitle. It is 32 dp tall
                    // with 12 dp horizontal padding, and its text is aligned to the centre-start.
                    if (subtitle == null) {
                        composer.startReplaceGroup(792969405)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(792969406)
                        val subtitleModifier = emptyModifier.fillMaxWidth().height(32.dp).padding(start = spacing.dp, end = spacing.dp)
                        sourceInformationMarkerStart(composer, 1042775818, "")
                        val subtitlePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.CenterStart, false)
                        val subtitleKeyHash = LayoutGroupStart.begin(
                            -1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                        )
                        val subtitleLocals = composer.currentCompositionLocalMap
                        val subtitleNodeModifier = ComposeModifiers.materializeModifier(composer, subtitleModifier)
                        sourceInformationMarkerStart(composer, -553112988, "")
                        if (composer.applier == null) {
                            ComposerCalls.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        updaterSet(composer, subtitlePolicy, setMeasurePolicy)
                        updaterSet(composer, subtitleLocals, setLocals)
                        LayoutNodeSetup.setKeyHashAndInit(subtitleKeyHash, composer, setKeyHash, composer, initNode)
                        updaterSet(composer, subtitleNodeModifier, setModifier)
                        sourceInformationMarkerStart(composer, 1833054614, "")
                        sourceInformationMarkerStart(composer, -148863776, "")
                        val subtitleStyle = KdsTheme.typography(composer).body.small
                        val subtitleColor = KdsTheme.colors(composer).getText().secondary.color
                        val subtitleWeight = KdsFonts.subtitleWeight
                        // The subtitle uses the theme's secondary text colour, small body style
                        // and KdsFonts.subtitleWeight, and carries the test tag
                        // "promotion_market_subtitle".
                        ComposerCalls.text(
                            subtitle, emptyModifier.testTag("promotion_market_subtitle"), subtitleColor, null, 0L, null,
                            null, subtitleWeight, 0L, null, null, 0L, 2, false, 2, 0, null, subtitleStyle, composer,
                            48, 24960, 110456
                        )
                        LayoutGroupEnd.end(composer, composer, composer, composer, composer)
                        composer.endReplaceGroup()
                    }
                    val tinySpacing = 4f
                    ComposerCalls.spacer(composer, emptyModifier.height(tinySpacing))
                    // The market name is built with the secondary highlight colour passed in, so
                    // whatever `buildName` marks with that colour stands out from the secondary
                    // base colour passed as `nameColor`.
                    val marketName = market.buildName(KdsTheme.colors(composer).getText().secondary.highlight)
                    val nameStyle = KdsTheme.typography(composer).body.medium
                    val nameColor = KdsTheme.colors(composer).getText().secondary.color
                    // The name area is 48 dp tall, fills the width with 12 dp horizontal padding,
                    // and is tagged "promotion_market_name".
                    ad.d(
                        marketName,
                        emptyModifier.padding(start = spacing.dp, end = spacing.dp).fillMaxWidth().height(48.dp).testTag("promotion_market_name"),
                        nameColor, 0L, null, null, null, 0L, null, 0L, 2, false, 3, 0, null, null, nameStyle, composer,
                        48, 24960, 241656
                    )
                    if (!(weight > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The weighted spacer takes the column's leftover height, so the action area
                    // and the bottom spacer sit toward the bottom of the card.
                    ComposerCalls.spacer(composer, ComposerCalls.layoutWeight(1.0f, true).height(tinySpacing))
                    // The action box is 36 dp tall with 12 dp horizontal padding and stacks
                    // content at TopStart.
                    val actionModifier = emptyModifier.fillMaxWidth().height(36.dp).padding(start = spacing.dp, end = spacing.dp)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    val actionPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(alignment, false)
                    val actionKeyHash = LayoutGroupStart.begin(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val actionLocals = composer.currentCompositionLocalMap
                    val actionNodeModifier = ComposeModifiers.materializeModifier(composer, actionModifier)
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, actionPolicy, setMeasurePolicy)
                    updaterSet(composer, actionLocals, setLocals)
                    LayoutNodeSetup.setKeyHashAndInit(actionKeyHash, composer, setKeyHash, composer, initNode)
                    updaterSet(composer, actionNodeModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 1747303120, "")
                    // `actionContent` is invoked inside the action box, so its content is laid out
                    // by that box's measure policy.
                    LayoutNodeSetup.invokeContent(0, actionContent, composer, composer, composer)
                    // Closes the action box. The 12 dp spacer after it is the last child of the
                    // column.
                    LayoutGroupEnd.end(composer, composer, composer, composer, composer)
                    ComposerCalls.spacer(composer, emptyModifier.height(spacing))
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    // This `endNode` closes the column. The one further down closes the outer
                    // clickable box. Every added or removed nested node needs matching start and
                    // end calls here, or the composer's group structure goes out of balance.
                    composer.endNode()
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    composer.endNode()
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                } else {
                    // On a skip, none of the nodes, remembered handlers or replace groups above
                    // are visited. The card keeps what it emitted last time.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
