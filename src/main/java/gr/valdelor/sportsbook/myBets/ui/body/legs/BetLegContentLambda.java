/*
 * Composes the body of one bet leg card: a clickable column on the theme's card background, with
 * its content faded when isDimmed is set. Its children are emitted in this order: an optional
 * offer banner, the selection line, then a row holding an optional virtuals icon beside a text
 * column. That text column holds the market name with an info button, the footer and leg actions,
 * an optional virtuals combo and an optional subtitle, and it is followed by optional status,
 * settlement reasoning, pitch and stream buttons and a divider. invoke reads every value and
 * callback only from the final fields filled by the constructor. Each layout node goes through one
 * sequence: open a reusable node, create or reuse it, run the property setters, then emit its
 * children.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.m1;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.h1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.utils.ComposeHelpersKt;
import com.selrinix.sportsbook.betting_common.model.OfferTypeCollection;

import gr.valdelor.sportsbook.enums.BetPartSettlementResult;
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel;
import gr.valdelor.sportsbook.helpers.SettledBetsOfferUiModel;
import gr.valdelor.sportsbook.myBets.models.PlayerSubstitutionCollection;
import gr.valdelor.sportsbook.myBets.models.virtual.BetVirtualsCombo;
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.StreamPitchUiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class BetLegContentLambda implements Function2 {
    /**
     * When true, the card content is drawn at 0.34 alpha; the onClick handler is attached either
     * way, so a dimmed leg still reacts to taps.
     */
    public final boolean isDimmed;
    public final Function0 onClick;
    /**
     * Must be non-null because invoke calls getType on it. A non-null type shows the offer banner,
     * which uses the percentage and the new-offer-icons flag.
     */
    public final BetEnhancedOddsUIModel legData;
    /**
     * Null for an ordinary leg. A non-null value switches the selection text to the accent color
     * and adds the virtuals combo block under the footer actions.
     */
    public final BetVirtualsCombo virtualBetInfo;
    public final int legIndex;
    public final String eventName;
    public final OfferTypeCollection odds;
    /**
     * May be null; when it is null, or its color is null, no status color exists and the status
     * row stays hidden.
     */
    public final BetPartSettlementResult settlement;
    public final String selectionName;
    public final boolean isLive;
    public final PlayerSubstitutionCollection virtualInfo;
    public final boolean showInfo;
    /**
     * May be null, and a null value hides the status row because both its text and icon then
     * become null.
     */
    public final SettledBetsOfferUiModel statusInfo;
    /**
     * Must be non-null: invoke reads expandedState and unboxes its value as a Boolean to decide
     * whether the settlement reasoning block is shown.
     */
    public final SettlementReasoningCollection expandState;
    /**
     * Must be non-null; the pitch and stream buttons appear when either showPitch or showStream is
     * true, and are passed cashoutText as well.
     */
    public final StreamPitchUiData cashoutState;
    public final String cashoutText;
    public final boolean showDivider;
    /**
     * True puts the virtuals icon in front of the text column and drops that column's start
     * padding, so the column is led either by the icon or by LegDimens.contentStartPadding.
     */
    public final boolean isVirtual;
    public final boolean showSubtitle;
    public final String subtitle;
    public final String marketName;
    public final Function0 onInfoClick;
    public final Function0 onFooterClick;
    public final Function0 onRemove;
    public final String marketId;
    public final String betId;
    public final Function0 onCashout;

    /**
     * Stores each argument unchanged and checks none of them, so a null legData, expandState or
     * cashoutState only fails once invoke reads it.
     */
    public BetLegContentLambda(boolean isDimmed, Function0 onClick, BetEnhancedOddsUIModel legData, BetVirtualsCombo virtualBetInfo, int legIndex, String eventName, OfferTypeCollection odds, BetPartSettlementResult settlement, String selectionName, boolean isLive, PlayerSubstitutionCollection virtualInfo, boolean showInfo, SettledBetsOfferUiModel statusInfo, SettlementReasoningCollection expandState, StreamPitchUiData cashoutState, String cashoutText, boolean showDivider, boolean isVirtual, boolean showSubtitle, String subtitle, String marketName, Function0 onInfoClick, Function0 onFooterClick, Function0 onRemove, String marketId, String betId, Function0 onCashout) {
        this.isDimmed = isDimmed;
        this.onClick = onClick;
        this.legData = legData;
        this.virtualBetInfo = virtualBetInfo;
        this.legIndex = legIndex;
        this.eventName = eventName;
        this.odds = odds;
        this.settlement = settlement;
        this.selectionName = selectionName;
        this.isLive = isLive;
        this.virtualInfo = virtualInfo;
        this.showInfo = showInfo;
        this.statusInfo = statusInfo;
        this.expandState = expandState;
        this.cashoutState = cashoutState;
        this.cashoutText = cashoutText;
        this.showDivider = showDivider;
        this.isVirtual = isVirtual;
        this.showSubtitle = showSubtitle;
        this.subtitle = subtitle;
        this.marketName = marketName;
        this.onInfoClick = onInfoClick;
        this.onFooterClick = onFooterClick;
        this.onRemove = onRemove;
        this.marketId = marketId;
        this.betId = betId;
        this.onCashout = onCashout;
    }

    /**
     * Called with a Composer and the changed bitmask, and returns Unit whether the body ran or was
     * skipped.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Only the two low bits of this mask are used. For example, 2 (binary 10) makes the first
        // argument of shouldExecute false and the second 0, letting the composer skip the body if
        // it can; 0, 1 or 3 report a change and run it.
        int intValue = (Integer) o2;
        // Skipped when the changed flags report that nothing changed.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Read from the theme on every run rather than cached, so the card follows the current
            // color scheme; it is drawn with the rectangle shape fetched next.
            long backgroundColor = KdsTheme.getColorScheme(composer).getBackground().card.primary.color;
            h1.a brushFactory = RectangleShapeKt.getRectangleShape();
            Modifier.Companion modifierCompanion = Modifier.Companion;

            Modifier backgroundModifier = JavaComposeBridge.background(modifierCompanion, backgroundColor, brushFactory);
            // Builds the modifier chain in the order background, optional alpha, clickable, then
            // padding. The alpha layer sits inside the background, so only the content fades to
            // 0.34 and the card color stays full. The padding comes after clickable, so the padded
            // area is part of the click target.
            Modifier paddedModifier = JavaComposeBridge.padding(
                    com.selrinix.modifier.ClickModifiers.clickable(
                            isDimmed ? backgroundModifier.then(androidx.compose.ui.draw.AlphaKt.alpha(modifierCompanion, 0.34F)) : backgroundModifier,
                            false,
                            null,
                            onClick,
                            15
                    ),
                    KdsTheme.getSemanticsLocal(composer).getLarge());

                // Opens the outer column with top arrangement and start alignment, so the children
                // below stack downward from the start edge.
                ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                int compositeKey = BranoLio.ui.CompositeKeys.sequenced(-1159599143, composer, composer, "");
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                ComposeUiNode.Companion.getClass();
                // This node constructor, together with the setter functions fetched below, is
                // reused for every nested row and column in this method.
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                // A composer without an applier cannot emit UI nodes. invalidApplier reports that,
                // and throw null just ends the path, so node creation is never reached.
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                // On the first composition at this spot (inserting) a new node is created. On
                // later passes the existing node is reused and only updated by the setters that
                // follow.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                // Measure policy, composition locals, composite key, the deactivated-node
                // reconcile step and the modifier are applied in this order. Each later node block
                // in this method repeats the same order.
                JavaComposeBridge.updaterSet(composer, measurePolicy, setMeasurePolicy);
                Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                JavaComposeBridge.updaterSet(composer, localMap, setCompositionContext);
                Integer intObj = compositeKey;
                Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                JavaComposeBridge.updaterSet(composer, intObj, setCompositeKey);

                Function1<ComposeUiNode, Unit> applyBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                JavaComposeBridge.updaterReconcile(composer, applyBlock);
                Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                JavaComposeBridge.updaterSet(composer, composedModifier, setModifier);
                ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                ComposerKt.sourceInformationMarkerStart(composer, 1686248976, "");

                // The banner is shown only for legs whose enhanced-odds type is set; the
                // percentage and icon flag are read only in that case.
                BetEnhancedOddsUIModel legData = this.legData;
                if (legData.getType() != null) {
                    // The two branches open replace groups with different keys, so switching
                    // between banner and no banner across recompositions replaces the group
                    // content instead of matching it against the other branch's slots.
                    composer.startReplaceGroup(1686084520);
                    // The banner modifier is given the negated large spacing, matching in size the
                    // large padding the card modifier added above.
                    Modifier startModifier = androidx.compose.foundation.layout.w1.d(modifierCompanion, -KdsTheme.getSemanticsLocal(composer).getLarge(), 0.0F, 2);
                    com.selrinix.sportsbook.betting_common.presentation.leg.LegOfferBannerKt.LegOfferBanner(legData.getType(), legData.getPercentage(), legData.getNewOfferIconsEnabled(), startModifier, KdsTheme.getSemanticsLocal(composer).getLarge(), composer, 0, 0);
                    BranoLio.ui.InsetsPaddingListener.applyModifierPadding(modifierCompanion, KdsTheme.getSemanticsLocal(composer).getMedium(), composer);
                } else {
                    composer.startReplaceGroup(1681012548);
                    composer.endReplaceGroup();
                }
                // With no virtuals combo the selection uses the strong standard text color; with a
                // combo it uses the accent color.
                BetVirtualsCombo virtualBetInfo = this.virtualBetInfo;
                long textColor = virtualBetInfo == null
                        ? BranoLio.ui.models.LayoutHelpers.startGroupAndGetTextColors(composer, 1686601383, composer).standard.getStrong()
                        : BranoLio.ui.models.LayoutHelpers.startGroupAndGetTextColors(composer, 1686635917, composer).accent;
                composer.endReplaceGroup();
                int legIndex = this.legIndex;
                String eventName = this.eventName;
                OfferTypeCollection odds = this.odds;
                BetPartSettlementResult settlement = this.settlement;
                // Draws the selection line with the color chosen above. legData, virtualInfo and
                // showInfo are passed through, and null is given as the eighth argument.
                gr.valdelor.sportsbook.myBets.ui.body.legs.common.SimpleBetSelectionKt.SimpleBetSelection(legIndex, eventName, odds, settlement, selectionName, isLive, legData, null, textColor, this.virtualInfo, showInfo, composer, 0, 128);

                // One spacing value of 4 serves both as the gap between the icon and the text
                // column and as the width of the spacer between the footer action and the leg
                // actions.
                float spacing = 4;
                Modifier fillWidth = BranoLio.ui.models.MarketCardUtils.applyPaddingModifiers(modifierCompanion, spacing, composer, modifierCompanion, 1.0F);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangementSpacedBy = JavaComposeBridge.arrangementSpacedBy(spacing);
                ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                // Opens the full-width row that holds the optional icon and the text column, with
                // both aligned to the top and spaced by 4.
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangementSpacedBy, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                int compositeKey2 = BranoLio.ui.CompositeKeys.sequenced(-1159599143, composer, composer, "");
                androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                JavaComposeBridge.updaterSet(composer, rowMeasurePolicy, setMeasurePolicy);
                JavaComposeBridge.updaterSet(composer, localMap2, setCompositionContext);
                BranoLio.ui.NodeUpdaters.setCompositeKeyAndApply(compositeKey2, composer, setCompositeKey, composer, applyBlock);
                JavaComposeBridge.updaterSet(composer, rowModifier, setModifier);
                ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                ComposerKt.sourceInformationMarkerStart(composer, -460325704, "");
                boolean isVirtual = this.isVirtual;
                // Virtual legs get the virtuals hub icon, padded horizontally by
                // LegDimens.iconHorizontalPadding, sized by LegDimens.iconSize and tinted with the
                // highlight icon color. Non-virtual legs open an empty group.
                if (isVirtual) {
                    composer.startReplaceGroup(-460386465);
                    Modifier endPaddingModifier = JavaComposeBridge.size(JavaComposeBridge.padding(modifierCompanion, com.selrinix.sportsbook.betting_common.presentation.common.LegDimens.iconHorizontalPadding, 0.0F), com.selrinix.sportsbook.betting_common.presentation.common.LegDimens.iconSize);
                    JavaComposeBridge.icon(androidx.compose.ui.res.h.b(com.betano.sportsbook.R.drawable.ic_virtuals_hub, composer, 6), null, endPaddingModifier, KdsTheme.getColorScheme(composer).getIcon().highlight.tint, composer, 48, 0);
                } else {
                    composer.startReplaceGroup(-466867480);
                }
                composer.endReplaceGroup();
                // Without the icon, the text column is indented by contentStartPadding so its text
                // still starts where it would after an icon; with the icon, no extra padding is
                // added.
                Modifier startPaddingModifier = !isVirtual ? JavaComposeBridge.padding(modifierCompanion, com.selrinix.sportsbook.betting_common.presentation.common.LegDimens.contentStartPadding, 0.0F, 0.0F, 0.0F) : modifierCompanion;

                ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                // The inner text column reuses the top arrangement and start alignment of the
                // outer column.
                androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                int columnCompositeKey = BranoLio.ui.CompositeKeys.sequenced(-1159599143, composer, composer, "");
                androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, startPaddingModifier);
                ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                JavaComposeBridge.updaterSet(composer, columnMeasurePolicy, setMeasurePolicy);
                JavaComposeBridge.updaterSet(composer, columnLocalMap, setCompositionContext);
                BranoLio.ui.NodeUpdaters.setCompositeKeyAndApply(columnCompositeKey, composer, setCompositeKey, composer, applyBlock);
                JavaComposeBridge.updaterSet(composer, columnModifier, setModifier);
                ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                ComposerKt.sourceInformationMarkerStart(composer, -151332003, "");

                Modifier fillWidth2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                // Space-between with vertical centering pushes the market name and the info button
                // to opposite ends of a full-width row; the footer row below reuses the same
                // arrangement and alignment.
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangementSpacedBy2 = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
                ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangementSpacedBy2, verticalAlignment, composer, 54);
                int compositeKey3 = BranoLio.ui.CompositeKeys.sequenced(-1159599143, composer, composer, "");
                androidx.compose.runtime.CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier fillColumnModifier = ComposedModifierKt.materializeModifier(composer, fillWidth2);
                ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                JavaComposeBridge.updaterSet(composer, rowMeasurePolicy2, setMeasurePolicy);
                JavaComposeBridge.updaterSet(composer, localMap3, setCompositionContext);
                BranoLio.ui.NodeUpdaters.setCompositeKeyAndApply(compositeKey3, composer, setCompositeKey, composer, applyBlock);
                JavaComposeBridge.updaterSet(composer, fillColumnModifier, setModifier);
                ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                ComposerKt.sourceInformationMarkerStart(composer, -685990938, "");
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // A weight of 1 with fill true makes the market name take all the width the info
                // button leaves. The test tag simple_bet_market_name lets UI tests find it.
                Modifier custom = TestTagKt.testTag(rowScope.weight(modifierCompanion, 1.0F, true), "simple_bet_market_name");
                TextStyle textStyle = KdsTheme.getSemanticsLocalB(composer).body.regular;
                long textColorKdsNormal = KdsTheme.getColorScheme(composer).getText().standard.getSubtle();
                JavaComposeBridge.text(marketName, custom, textColorKdsNormal, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer, 0, 24960, 110584);
                // The info button sits after the name with a small start padding, and invokes
                // onInfoClick.
                InfoButtonKt.InfoButton(0, 0, composer, JavaComposeBridge.padding(modifierCompanion, KdsTheme.getSemanticsLocal(composer).getSmall(), 0.0F, 0.0F, 0.0F), onInfoClick);
                BranoLio.ui.InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                // Small vertical gap between the market name row and the footer row.
                SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal(composer).getSmall()), composer, 0);

                // Footer row: full width, built with IntrinsicSize.Min, so BetLegActions, which is
                // given fillMaxHeight, fills whatever height this row ends up with.
                Modifier innerBgModifier = SizeKt.fillMaxWidth(m1.b(modifierCompanion, IntrinsicSize.Min), 1.0F);
                ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = RowKt.rowMeasurePolicy(arrangementSpacedBy2, verticalAlignment, composer, 54);
                int compositeKey4 = BranoLio.ui.CompositeKeys.sequenced(-1159599143, composer, composer, "");
                androidx.compose.runtime.CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                Modifier textContentModifier = ComposedModifierKt.materializeModifier(composer, innerBgModifier);
                ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                JavaComposeBridge.updaterSet(composer, boxMeasurePolicy, setMeasurePolicy);
                JavaComposeBridge.updaterSet(composer, localMap4, setCompositionContext);
                BranoLio.ui.NodeUpdaters.setCompositeKeyAndApply(compositeKey4, composer, setCompositeKey, composer, applyBlock);
                JavaComposeBridge.updaterSet(composer, textContentModifier, setModifier);
                ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                ComposerKt.sourceInformationMarkerStart(composer, -54778498, "");
                // The footer action takes the spare width through weight 1 with fill false, so it
                // may be narrower than that share. onFooterClick is passed to it.
                com.selrinix.sportsbook.betting_common.presentation.leg.LegFooterActionKt.LegFooterAction(0, composer, rowScope.weight(modifierCompanion, 1.0F, false), this.onFooterClick);
                SpacerKt.Spacer(JavaComposeBridge.width(modifierCompanion, spacing), composer, 0);
                // The remove and cash-out callbacks are handed to BetLegActions together with
                // marketId and betId, which identify the leg.
                gr.valdelor.sportsbook.myBets.ui.body.legs.common.BetLegActionsKt.BetLegActions(3072, composer, SizeKt.fillMaxHeight(modifierCompanion, 1.0F), marketId, betId, onRemove, onCashout);
                BranoLio.ui.InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);

                // The same virtualBetInfo that chose the accent text color also adds the combo
                // block, preceded by a small spacer.
                if (virtualBetInfo != null) {
                    composer.startReplaceGroup(-149313160);
                    SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal(composer).getSmall()), composer, 0);
                    VirtualsComboLegKt.VirtualsComboLeg(virtualBetInfo, null, composer, 0, 2);
                } else {
                    composer.startReplaceGroup(-158608386);
                }
                composer.endReplaceGroup();

                // The subtitle is shown only when showSubtitle is true; the subtitle string itself
                // is not checked, and it uses the same subtle color and regular body style as the
                // market name.
                if (showSubtitle) {
                    composer.startReplaceGroup(-149036175);
                    SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal(composer).getSmall()), composer, 0);
                    TextStyle subtitleStyle = KdsTheme.getSemanticsLocalB(composer).body.regular;
                    long subtitleColor = KdsTheme.getColorScheme(composer).getText().standard.getSubtle();
                    JavaComposeBridge.text(this.subtitle, null, subtitleColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, subtitleStyle, composer, 0, 24960, 110586);
                } else {
                    composer.startReplaceGroup(-158608386);
                }
                composer.endReplaceGroup();
                // Everything from here on is emitted after the icon and text row, one block per
                // optional part, each behind its own replace group.
                BranoLio.ui.InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                BranoLio.ui.InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);

                SettledBetsOfferUiModel statusInfo = this.statusInfo;
                // When statusInfo is null, both text and icon become null; settlement being null
                // likewise makes the color id null.
                String offerText = statusInfo != null ? statusInfo.text : null;
                Integer offerIconModel = statusInfo != null ? statusInfo.iconRes : null;
                Number settlementColorId = settlement != null ? settlement.getColor() : null;

                androidx.compose.ui.graphics.Color statusColor;
                // No color id gives a null statusColor. Otherwise resolveColor maps the id to a
                // color, with the muted text color supplied as the fallback.
                if (settlementColorId == null) {
                    composer.startReplaceGroup(1691205657);
                    composer.endReplaceGroup();
                    statusColor = null;
                } else {
                    composer.startReplaceGroup(1691205658);
                    int color = settlementColorId.intValue();
                    long defaultColor = KdsTheme.getColorScheme(composer).getText().muted;
                    statusColor = BranoLio.ui.DualRoleCallback.colorAfterGroupEnd(ComposeHelpersKt.resolveColor(color, 0L, JavaComposeBridge.color(defaultColor), composer, 0, 2), composer);
                }

                // All four must hold: text not null, StringsKt.U(offerText) false, icon present
                // and statusColor resolved. For example, a settled leg whose statusInfo is null
                // fails on the text, so the status row is replaced by an empty group.
                if (offerText != null && !StringsKt.U(offerText) && offerIconModel != null && statusColor != null) {
                    composer.startReplaceGroup(1691399036);
                    SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal(composer).getSmall()), composer, 0);

                    Modifier rowModifier3 = JavaComposeBridge.padding(modifierCompanion, com.selrinix.sportsbook.betting_common.presentation.common.LegDimens.contentStartPadding, 0.0F, 0.0F, 0.0F);
                    // Drawn with the same contentStartPadding indent as the reasoning, buttons and
                    // divider. statusInfo.details may be null.
                    gr.valdelor.sportsbook.myBets.ui.body.legs.common.StatusInfoIconKt.renderStatusInfoIcon(statusColor.a, offerIconModel, offerText, rowModifier3, statusInfo != null ? statusInfo.details : null, 0.0F, composer, 0, 32);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1681012548);
                    composer.endReplaceGroup();
                }

                SettlementReasoningCollection viewModel = expandState;
                // Reading the value unboxes it, so expandedState must hold a non-null Boolean.
                // When it is true, a medium spacer and the reasoning block follow, built from the
                // same collection.
                if ((Boolean) viewModel.expandedState.getValue()) {
                    composer.startReplaceGroup(1691905576);
                    SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal(composer).getMedium()), composer, 0);
                    SettlementReasoningKt.SettlementReasoning(viewModel, JavaComposeBridge.padding(modifierCompanion, com.selrinix.sportsbook.betting_common.presentation.common.LegDimens.contentStartPadding, 0.0F, 0.0F, 0.0F), composer, 0, 0);
                } else {
                    composer.startReplaceGroup(1681012548);
                }
                composer.endReplaceGroup();

                StreamPitchUiData cashoutState = this.cashoutState;
                // The else branch draws the buttons when showPitch or showStream is true. For
                // example, showPitch false and showStream true still shows them, passed
                // cashoutText and the whole cashoutState.
                if (!cashoutState.showPitch && !cashoutState.showStream) {
                    composer.startReplaceGroup(1681012548);
                } else {
                    composer.startReplaceGroup(1692292053);
                    SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal(composer).getSmall()), composer, 0);

                    Modifier rowModifier3 = JavaComposeBridge.padding(modifierCompanion, com.selrinix.sportsbook.betting_common.presentation.common.LegDimens.contentStartPadding, 0.0F, 0.0F, 0.0F);
                    gr.valdelor.sportsbook.myBets.ui.body.legs.common.PitchAndStreamButtonsKt.drawPitchAndStreamButtons(cashoutText, cashoutState, rowModifier3, composer, 6);
                }
                composer.endReplaceGroup();

                // The divider, when requested, comes last, after a medium spacer. It is full width
                // but starts at contentStartPadding, so it lines up with the indented content
                // above.
                if (this.showDivider) {
                    composer.startReplaceGroup(1692674221);
                    SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal(composer).getMedium()), composer, 0);

                    Modifier dividerModifier = SizeKt.fillMaxWidth(JavaComposeBridge.padding(modifierCompanion, com.selrinix.sportsbook.betting_common.presentation.common.LegDimens.contentStartPadding, 0.0F, 0.0F, 0.0F), 1.0F);
                    gr.valdelor.sportsbook.myBets.ui.body.legs.common.LegDividerKt.LegDivider(0, composer, dividerModifier);
                } else {
                    composer.startReplaceGroup(1681012548);
                }
                composer.endReplaceGroup();

                BranoLio.ui.InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
            } else {
                // Taken when shouldExecute returns false; no field is read, and the composer keeps
                // the output this group produced last time.
                composer.skipToGroupEnd();
            }

        return Unit.INSTANCE;
    }
}
