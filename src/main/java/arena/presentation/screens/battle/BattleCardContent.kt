package arena.presentation.screens.battle

import android.content.Context
import BranoLio.ui.LayoutGroupEnd
import BranoLio.ui.LayoutGroupStart
import BranoLio.ui.LayoutNodeSetup
import BranoLio.ui.MarketCardCallbacks
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.a3
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.q1
import androidx.compose.foundation.layout.r2
import androidx.compose.foundation.layout.y2
import androidx.compose.foundation.x0
import androidx.compose.material3.ad
import androidx.compose.material3.d4
import androidx.compose.material3.y9
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.i3
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.InspectableValueKt
import androidx.compose.ui.platform.y1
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
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import unnamed.CompositionLocalAccess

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
     * Dispatches on variant; the four captured arguments change meaning per branch, so a
     * mismatched variant fails with ClassCastException at the first cast.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifierCompanion = Modifier.Companion
        when (variant) {
            0 -> {
                // Arena player card item
                val firstPlayer = firstArg as ArenaPlayer
                val secondPlayer = secondArg as ArenaPlayer
                val actions = thirdArg as PlayerCardActions
                val side = fourthArg as ArenaSide
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The work is skipped only when bit 0 of changed is clear and bits 0 and 4 read
                // exactly 16 (0x10); any other combination recomposes the body.
                if (composer.G(changed and 1, (changed and 0x11) != 16)) {
                    PlayerCardComposables.playerCard(
                        firstPlayer, secondPlayer, actions,
                        androidx.compose.ui.draw.e.b(
                            y2.g(y2.e(modifierCompanion, 1.0f), BattleDimensions.playerRowHeight)
                        ),
                        side, composer, 3072
                    )
                } else {
                    // Skipping keeps the previous slot contents; nothing is emitted on this pass.
                    composer.n()
                }
                return Unit
            }
            1 -> {
                // Listing card surface with rounded top corners
                val modifier = firstArg as Modifier
                val listing = secondArg as ListingCardUiModel
                val callback = thirdArg as Function1<*, *>
                val slotContent = fourthArg as Function2<*, *, *>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.G(changed and 1, (changed and 0x11) != 16)) {
                    val fullWidth = y2.e(modifierCompanion, 1.0f)
                    // The content is shifted upward by the 20 passed here, so the surface overlaps
                    // whatever sits above it.
                    val offsetFactory = NegativeVerticalOffsetModifier(20)
                    val offsetModifier = ComposedModifierKt.a(fullWidth, InspectableValueKt.a, offsetFactory)
                    // Only the top corners are rounded at 16; the bottom corners stay square (0)
                    // so the surface joins the content below it.
                    val topRadius = 16f
                    val none = 0f
                    y9.a(
                        offsetModifier, androidx.compose.foundation.shape.h.c(topRadius, topRadius, none, none),
                        KdsTheme.colors(composer).surfaces().elevated, 0L, 0.0f, none, null,
                        ComposableLambdaKt.b(
                            -1400828347,
                            ListingCardSurfaceContent(modifier, listing, callback, slotContent),
                            composer
                        ) as Function2<*, *, *>,
                        composer, 12779520, 88
                    )
                } else {
                    composer.n()
                }
                return Unit
            }
            else -> {
                // Promotion market card content
                val onCardClick = firstArg as Function1<*, *>
                val card = secondArg as PromotionMarketCard
                val market = card.market
                val utils = thirdArg as AssetsImageUtils?
                val actionContent = fourthArg as ComposableLambdaImpl
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Same skip rule as the other branches: the whole promotion card is emitted only
                // when the changed bits ask for it.
                if (composer.G(changed and 1, (changed and 0x11) != 16)) {
                    val fullWidthModifier = y2.c
                    ComposerKt.sourceInformationMarkerStart(composer, 909659675, "")
                    // The cached click lambda is rebuilt when either onCardClick or the card
                    // changes; otherwise the remembered instance is reused across recompositions.
                    val clickInvalid = composer.u(onCardClick) or composer.P(card)
                    var clickAction = composer.N()
                    val empty = Composer.Companion.Empty
                    // Empty marks a slot that has never been written, so the first composition
                    // always builds and stores the action.
                    if (clickInvalid || clickAction === empty) {
                        clickAction = MarketCardCallbacks(onCardClick, card, 18)
                        composer.H(clickAction)
                    }
                    val onClick = clickAction as Function0<*>
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    val cardModifier = ClickModifiers.clickableArea(onClick, false, fullWidthModifier, 3)
                    ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "")
                    val alignment = androidx.compose.ui.b_2.a_2.a
                    val boxPolicy = androidx.compose.foundation.layout.k.d(alignment, false)
                    val boxKeyHash = LayoutGroupStart.begin(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val boxLocals = composer.g()
                    val boxModifier = ComposedModifierKt.c(composer, cardModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "")
                    // Node creation requires an applier; composing without one throws here instead
                    // of emitting a detached node.
                    if (composer.C() == null) {
                        androidx.compose.runtime.g.d()
                        throw NullPointerException()
                    }
                    composer.l()
                    // While inserting, a new layout node is created through the factory; on
                    // recomposition the existing node is reused.
                    if (composer.B()) {
                        composer.S(nodeFactory)
                    } else {
                        composer.h()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    // The measure policy, locals, key hash, init and modifier are applied in this
                    // fixed order for every node, as each Layout block below repeats.
                    i3.c(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    i3.c(composer, boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    i3.c(composer, boxKeyHash, setKeyHash)
                    val initNode = ComposeUiNode.Companion.h
                    i3.b(composer, initNode)
                    val setModifier = ComposeUiNode.Companion.d
                    i3.c(composer, boxModifier, setModifier)
                    ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "")
                    ComposerKt.sourceInformationMarkerStart(composer, 849988299, "")
                    val background = androidx.compose.ui.res.d.a(R.drawable.special_promo_card_bg, composer, 0)
                    val emptyModifier = Modifier.Companion
                    // The background image is full width and 105 tall, offset up by 4 inside the
                    // box.
                    val backgroundSize = y2.g(y2.e(emptyModifier, 1.0f), 105f)
                    val boxScope = androidx.compose.foundation.layout.p.a
                    val backgroundModifier =
                        androidx.compose.foundation.layout.w1.d(boxScope.a(alignment, backgroundSize), 0.0f, -4f, 1)
                    val painterStable = Painter.`$stable`
                    x0.a(background, null, backgroundModifier, null, null, 0.0f, null, composer, painterStable or 0x30, 120)
                    val style = market.style
                    // The promo icon is drawn only when the style supplies one; both branches open
                    // a replace group with distinct keys so the slot table stays aligned when the
                    // icon appears or disappears.
                    if (style.iconRes != null) {
                        composer.startReplaceGroup(850236019)
                        val promoIcon = androidx.compose.ui.res.d.a(style.iconRes, composer, 0)
                        val iconTint = androidx.compose.ui.graphics.e0.k
                        d4.b(
                            promoIcon, "promo_icon", boxScope.a(alignment, y2.o(emptyModifier, 56f)), iconTint,
                            composer, painterStable or 0xc30, 0
                        )
                    } else {
                        composer.startReplaceGroup(846574268)
                    }
                    // Closes whichever replace group the branch above opened.
                    composer.r()
                    ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "")
                    val columnPolicy = androidx.compose.foundation.layout.v.a(
                        androidx.compose.foundation.layout.c.d_3,
                        androidx.compose.ui.b_2.a_2.m, composer, 0
                    )
                    val columnKeyHash = LayoutGroupStart.begin(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val columnLocals = composer.g()
                    val columnModifier = ComposedModifierKt.c(composer, fullWidthModifier)
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.C() == null) {
                        androidx.compose.runtime.g.d()
                        throw NullPointerException()
                    }
                    composer.l()
                    if (composer.B()) {
                        composer.S(nodeFactory)
                    } else {
                        composer.h()
                    }
                    i3.c(composer, columnPolicy, setMeasurePolicy)
                    i3.c(composer, columnLocals, setLocals)
                    LayoutNodeSetup.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode)
                    i3.c(composer, columnModifier, setModifier)
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "")
                    ComposerKt.sourceInformationMarkerStart(composer, 789500817, "")
                    val headerWidth = y2.e(emptyModifier, 1.0f)
                    val spacing = 12f
                    val headerModifier = f2.j(headerWidth, 0.0f, 0.0f, spacing, 0.0f, 11)
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "")
                    val rowArrangement = androidx.compose.foundation.layout.c.b
                    val rowAlignment = androidx.compose.ui.b_2.a_2.k
                    val headerPolicy = r2.a(rowArrangement, rowAlignment, composer, 48)
                    val headerKeyHash = LayoutGroupStart.begin(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val headerLocals = composer.g()
                    val headerNodeModifier = ComposedModifierKt.c(composer, headerModifier)
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.C() == null) {
                        androidx.compose.runtime.g.d()
                        throw NullPointerException()
                    }
                    composer.l()
                    if (composer.B()) {
                        composer.S(nodeFactory)
                    } else {
                        composer.h()
                    }
                    i3.c(composer, headerPolicy, setMeasurePolicy)
                    i3.c(composer, headerLocals, setLocals)
                    LayoutNodeSetup.setKeyHashAndInit(headerKeyHash, composer, setKeyHash, composer, initNode)
                    i3.c(composer, headerNodeModifier, setModifier)
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "")
                    ComposerKt.sourceInformationMarkerStart(composer, -664671701, "")
                    val weight: Double = 1.0
                    // The weight is a constant 1.0, so this check never fires; it is kept because
                    // weighted modifiers reject non-positive values.
                    if (!(weight > 0.0)) {
                        androidx.compose.foundation.layout.internal.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The title row takes the remaining width via weight, is 52 tall and starts 56
                    // from the left, leaving room for the 56-square promo icon.
                    val titleRowModifier = f2.j(y2.g(q1(1.0f, true), 52f), 56f, 0.0f, 0.0f, 0.0f, 14)
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "")
                    val titleRowPolicy = r2.a(rowArrangement, rowAlignment, composer, 48)
                    val titleRowKeyHash = LayoutGroupStart.begin(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val titleRowLocals = composer.g()
                    val titleRowNodeModifier = ComposedModifierKt.c(composer, titleRowModifier)
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.C() == null) {
                        androidx.compose.runtime.g.d()
                        throw NullPointerException()
                    }
                    composer.l()
                    if (composer.B()) {
                        composer.S(nodeFactory)
                    } else {
                        composer.h()
                    }
                    i3.c(composer, titleRowPolicy, setMeasurePolicy)
                    i3.c(composer, titleRowLocals, setLocals)
                    LayoutNodeSetup.setKeyHashAndInit(titleRowKeyHash, composer, setKeyHash, composer, initNode)
                    i3.c(composer, titleRowNodeModifier, setModifier)
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "")
                    ComposerKt.sourceInformationMarkerStart(composer, -1487237853, "")
                    val title = market.title
                    val titleModifier = y1.a(emptyModifier, "promotion_market_title")
                    val colorAttr = style.titleColorAttr
                    // Violet titles are shown in the primary text colour
                    val resolvedAttr = if (colorAttr == R.attr.textViolet) R.attr.textPrimary else colorAttr
                    val fallbackColor = KdsTheme.colors(composer).getText().primary
                    // The title is clamped to 2 lines.
                    ad.c(
                        title, titleModifier,
                        AttrColors.resolve(resolvedAttr, 0L, androidx.compose.ui.graphics.e0(fallbackColor), composer, 0, 2),
                        null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        KdsTheme.typography(composer).headline.small, composer, 48, 24960, 110584
                    )
                    // Closes the title row node before the badge row is opened as its sibling.
                    LayoutGroupEnd.end(composer, composer, composer, composer, composer)
                    val smallSpacing = 8f
                    val badgeRowModifier = f2.j(emptyModifier, smallSpacing, 0.0f, 0.0f, 0.0f, 14)
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "")
                    val badgeRowPolicy = r2.a(rowArrangement, rowAlignment, composer, 48)
                    val badgeRowKeyHash = LayoutGroupStart.begin(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val badgeRowLocals = composer.g()
                    val badgeRowNodeModifier = ComposedModifierKt.c(composer, badgeRowModifier)
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.C() == null) {
                        androidx.compose.runtime.g.d()
                        throw NullPointerException()
                    }
                    composer.l()
                    if (composer.B()) {
                        composer.S(nodeFactory)
                    } else {
                        composer.h()
                    }
                    i3.c(composer, badgeRowPolicy, setMeasurePolicy)
                    i3.c(composer, badgeRowLocals, setLocals)
                    LayoutNodeSetup.setKeyHashAndInit(badgeRowKeyHash, composer, setKeyHash, composer, initNode)
                    i3.c(composer, badgeRowNodeModifier, setModifier)
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "")
                    ComposerKt.sourceInformationMarkerStart(composer, -73994915, "")
                    val infoMessage: Number? = style.infoMessageRes
                    // Without an info message resource, no info icon is emitted; the empty group
                    // keeps slot positions consistent.
                    if (infoMessage == null) {
                        composer.startReplaceGroup(-73948386)
                        composer.r()
                    } else {
                        composer.startReplaceGroup(-73948385)
                        val infoRes = infoMessage.toInt()
                        val context = CompositionLocalAccess.current(
                            composer, 2023513938, "",
                            AndroidCompositionLocals_androidKt.b, composer
                        ) as Context
                        val infoSize = y2.o(emptyModifier, 16f)
                        ComposerKt.sourceInformationMarkerStart(composer, 1288946777, "")
                        // The info action is rebuilt when the context or resource id changes.
                        val infoInvalid = composer.u(null) or composer.P(context) or composer.y(infoRes) or
                            composer.u(null)
                        var infoAction = composer.N()
                        if (infoInvalid || infoAction === empty) {
                            infoAction = LevelInfoAction(infoRes, 2, context)
                            composer.H(infoAction)
                        }
                        val onInfoClick = infoAction as Function0<*>
                        ComposerKt.sourceInformationMarkerEnd(composer)
                        val infoModifier = ClickableKt.b(infoSize, false, null, null, onInfoClick, 15)
                        ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "")
                        val infoPolicy = androidx.compose.foundation.layout.k.d(androidx.compose.ui.b_2.a_2.e, false)
                        val infoKeyHash = LayoutGroupStart.begin(
                            -1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                        )
                        val infoLocals = composer.g()
                        val infoNodeModifier = ComposedModifierKt.c(composer, infoModifier)
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "")
                        if (composer.C() == null) {
                            androidx.compose.runtime.g.d()
                            throw NullPointerException()
                        }
                        composer.l()
                        if (composer.B()) {
                            composer.S(nodeFactory)
                        } else {
                            composer.h()
                        }
                        i3.c(composer, infoPolicy, setMeasurePolicy)
                        i3.c(composer, infoLocals, setLocals)
                        LayoutNodeSetup.setKeyHashAndInit(infoKeyHash, composer, setKeyHash, composer, initNode)
                        i3.c(composer, infoNodeModifier, setModifier)
                        ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "")
                        ComposerKt.sourceInformationMarkerStart(composer, -954964472, "")
                        val infoIcon = androidx.compose.ui.res.d.a(R.drawable.ic_info_icon, composer, 0)
                        val infoIconColor = KdsTheme.colors(composer).icons().neutral.subtle
                        d4.b(infoIcon, null, y2.o(emptyModifier, spacing), infoIconColor, composer, painterStable or 0x1b0, 0)
                        LayoutGroupEnd.end(composer, composer, composer, composer, composer)
                        composer.r()
                    }
                    a3.a(composer, y2.t(emptyModifier, smallSpacing))
                    val participants = card.participants
                    // Logos appear only for exactly two participants and when image utils were
                    // supplied; one, three or none shows nothing.
                    if (participants != null && participants.size == 2 && utils != null) {
                        composer.startReplaceGroup(-72385241)
                        ParticipantLogos.participantLogos(participants, utils, composer, 384)
                    } else {
                        composer.startReplaceGroup(-79763737)
                    }
                    composer.r()
                    // These two ends close the badge row and then the header row.
                    LayoutGroupEnd.end(composer, composer, composer, composer, composer)
                    LayoutGroupEnd.end(composer, composer, composer, composer, composer)
                    val subtitle = market.subtitle
                    // A null subtitle emits no box at all, so the name text moves up.
                    if (subtitle == null) {
                        composer.startReplaceGroup(792969405)
                        composer.r()
                    } else {
                        composer.startReplaceGroup(792969406)
                        // The subtitle box is 32 tall with 12 horizontal padding; text is limited
                        // to 2 lines.
                        val subtitleModifier = f2.j(y2.g(y2.e(emptyModifier, 1.0f), 32f), spacing, 0.0f, spacing, 0.0f, 10)
                        ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "")
                        val subtitlePolicy = androidx.compose.foundation.layout.k.d(androidx.compose.ui.b_2.a_2.d, false)
                        val subtitleKeyHash = LayoutGroupStart.begin(
                            -1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                        )
                        val subtitleLocals = composer.g()
                        val subtitleNodeModifier = ComposedModifierKt.c(composer, subtitleModifier)
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "")
                        if (composer.C() == null) {
                            androidx.compose.runtime.g.d()
                            throw NullPointerException()
                        }
                        composer.l()
                        if (composer.B()) {
                            composer.S(nodeFactory)
                        } else {
                            composer.h()
                        }
                        i3.c(composer, subtitlePolicy, setMeasurePolicy)
                        i3.c(composer, subtitleLocals, setLocals)
                        LayoutNodeSetup.setKeyHashAndInit(subtitleKeyHash, composer, setKeyHash, composer, initNode)
                        i3.c(composer, subtitleNodeModifier, setModifier)
                        ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "")
                        ComposerKt.sourceInformationMarkerStart(composer, -148863776, "")
                        val subtitleStyle = KdsTheme.typography(composer).body.small
                        val subtitleColor = KdsTheme.colors(composer).getText().secondary.color
                        val subtitleWeight = KdsFonts.subtitleWeight
                        ad.c(
                            subtitle, y1.a(emptyModifier, "promotion_market_subtitle"), subtitleColor, null, 0L, null,
                            null, subtitleWeight, 0L, null, null, 0L, 2, false, 2, 0, null, subtitleStyle, composer,
                            48, 24960, 110456
                        )
                        LayoutGroupEnd.end(composer, composer, composer, composer, composer)
                        composer.r()
                    }
                    val tinySpacing = 4f
                    a3.a(composer, y2.g(emptyModifier, tinySpacing))
                    // The market name is built with the secondary highlight colour and shown in a
                    // 48-tall box, up to 3 lines.
                    val marketName = market.buildName(KdsTheme.colors(composer).getText().secondary.highlight)
                    val nameStyle = KdsTheme.typography(composer).body.medium
                    val nameColor = KdsTheme.colors(composer).getText().secondary.color
                    ad.d(
                        marketName,
                        y1.a(
                            y2.g(y2.e(f2.j(emptyModifier, spacing, 0.0f, spacing, 0.0f, 10), 1.0f), 48f),
                            "promotion_market_name"
                        ),
                        nameColor, 0L, null, null, null, 0L, null, 0L, 2, false, 3, 0, null, null, nameStyle, composer,
                        48, 24960, 241656
                    )
                    if (!(weight > 0.0)) {
                        androidx.compose.foundation.layout.internal.a_2.a("invalid weight; must be greater than zero")
                    }
                    // This weighted spacer absorbs leftover height so the action box sits at the
                    // bottom of the column.
                    a3.a(composer, y2.g(q1(1.0f, true), tinySpacing))
                    // The action slot is a 36-tall full-width box with 12 horizontal padding; its
                    // content comes from the caller's lambda.
                    val actionModifier = f2.j(y2.g(y2.e(emptyModifier, 1.0f), 36f), spacing, 0.0f, spacing, 0.0f, 10)
                    ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "")
                    val actionPolicy = androidx.compose.foundation.layout.k.d(alignment, false)
                    val actionKeyHash = LayoutGroupStart.begin(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val actionLocals = composer.g()
                    val actionNodeModifier = ComposedModifierKt.c(composer, actionModifier)
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.C() == null) {
                        androidx.compose.runtime.g.d()
                        throw NullPointerException()
                    }
                    composer.l()
                    if (composer.B()) {
                        composer.S(nodeFactory)
                    } else {
                        composer.h()
                    }
                    i3.c(composer, actionPolicy, setMeasurePolicy)
                    i3.c(composer, actionLocals, setLocals)
                    LayoutNodeSetup.setKeyHashAndInit(actionKeyHash, composer, setKeyHash, composer, initNode)
                    i3.c(composer, actionNodeModifier, setModifier)
                    ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "")
                    ComposerKt.sourceInformationMarkerStart(composer, 1747303120, "")
                    LayoutNodeSetup.invokeContent(0, actionContent, composer, composer, composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    // Trailing 12 gap below the action slot.
                    a3.a(composer, y2.g(emptyModifier, spacing))
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    // Closes the column node; the later end closes the outer box, matching the
                    // nesting opened above.
                    composer.j()
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    composer.j()
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                } else {
                    composer.n()
                }
                return Unit
            }
        }
    }
}
