/*
 * Builds one bet leg card when the Compose runtime invokes it with a Composer and a changed mask,
 * reading every value from fields fixed at construction. An outer column holds, in order, an
 * optional enhanced-odds label, an inner column with the selection, the event-name row with toggle
 * and score or time, the subtitle and the pitch or stream buttons, and then the expandable
 * details. Each layout node is emitted the same way: open a group, check the applier, create or
 * reuse the node, set policy, locals, key hash and modifier, emit children, close the markers.
 * expandedState is shared: the remembered toggle action writes it, and this method reads it.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.c$g;
import androidx.compose.foundation.layout.c$l;
import androidx.compose.foundation.layout.m1;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.h1$a;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import casino.composables.missions.ExpandToggleAction;

import com.raltefen.kds.KdsTheme;
import com.selrinix.modifier.SafeClickKt;
import com.selrinix.sportsbook.betting_common.model.OfferTypeCollection;
import com.selrinix.sportsbook.betting_common.presentation.common.LegDimens;
import com.selrinix.sportsbook.betting_common.presentation.leg.BetEventName;
import com.selrinix.sportsbook.betting_common.presentation.leg.EnhancedOddsLabel;

import gr.valdelor.sportsbook.enums.BetPartSettlementResult;
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel;
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.LegScoreOrTime;
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.PitchAndStreamButtons;
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.SimpleBetSelectionKt;
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.StreamPitchUiData;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.NodeGroupHelpers;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.MarketCardUtils;
import BranoLio.ui.models.NestedGroupHelpers;
import BranoLio.ui.models.ThemedGroupHelpers;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Holds the values the leg card draws as final fields set once in the constructor, so a different
 * value needs a new instance; invoke reads them on each run and passes most of them straight to
 * child composables.
 */
public final class BetLegItemContent implements Function2 {

    /**
     * When true, an alpha of 0.34 is chained after the background on the root modifier.
     */
    public final boolean isDimmed;
    /**
     * Attached through safeClickableDebounced to the whole card, before the large padding, so the
     * click covers the padded area too.
     */
    public final Function0 onClick;
    /**
     * A null getType() skips the odds label; the same object is also passed to SimpleBetSelection.
     */
    public final BetEnhancedOddsUIModel legInfo;
    /**
     * Its isVisible state is read only while the card is expanded, so it is not dereferenced on a
     * collapsed card.
     */
    public final SettlementReasoningCollection detailsState;
    public final int legIndex;
    public final String marketName;
    public final BetPartSettlementResult settlementResult;
    public final String selectionName;
    public final boolean showOdds;
    public final String subtitle;
    /**
     * The pitch and stream buttons show when either hasStream or hasPitch is set; the object is
     * then passed on with statusText.
     */
    public final StreamPitchUiData statusInfo;
    public final String statusText;
    /**
     * Chooses between the virtual icon and a plain start padding in the selection row.
     */
    public final boolean isVirtual;
    public final Function0 onDetailsClick;
    public final String label;
    public final String value;
    public final Function0 onSecondaryClick;
    public final Function0 onRemoveClick;
    /**
     * Controls only the divider and the arrow box; the details section depends on expandedState
     * alone.
     */
    public final boolean hasToggle;
    /**
     * Read in both hasToggle branches, so a card without a toggle still shows its details if this
     * state holds true.
     */
    public final MutableState expandedState;
    public final BetSelectionCollection eventData;
    public final boolean isLiveEvent;
    public final Function1 onCashoutClick;

    /**
     * Stores the arguments unchecked; legInfo, statusInfo and expandedState are dereferenced on
     * every executed composition, so null there fails only when the card is drawn.
     */
    public BetLegItemContent(boolean isDimmed, Function0 onClick, BetEnhancedOddsUIModel legInfo, SettlementReasoningCollection detailsState, int legIndex, String marketName, BetPartSettlementResult settlementResult, String selectionName, boolean showOdds, String subtitle, StreamPitchUiData statusInfo, String statusText, boolean isVirtual, Function0 onDetailsClick, String label, String value, Function0 onSecondaryClick, Function0 onRemoveClick, boolean hasToggle, MutableState expandedState, BetSelectionCollection eventData, boolean isLiveEvent, Function1 onCashoutClick) {
        this.isDimmed = isDimmed;
        this.onClick = onClick;
        this.legInfo = legInfo;
        this.detailsState = detailsState;
        this.legIndex = legIndex;
        this.marketName = marketName;
        this.settlementResult = settlementResult;
        this.selectionName = selectionName;
        this.showOdds = showOdds;
        this.subtitle = subtitle;
        this.statusInfo = statusInfo;
        this.statusText = statusText;
        this.isVirtual = isVirtual;
        this.onDetailsClick = onDetailsClick;
        this.label = label;
        this.value = value;
        this.onSecondaryClick = onSecondaryClick;
        this.onRemoveClick = onRemoveClick;
        this.hasToggle = hasToggle;
        this.expandedState = expandedState;
        this.eventData = eventData;
        this.isLiveEvent = isLiveEvent;
        this.onCashoutClick = onCashoutClick;
    }

    /**
     * Returns Unit in every case. If the runtime reports that the inputs are unchanged and
     * skipping is allowed, no layout is emitted and only composer.skipToGroupEnd() runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Unboxed directly, so the runtime must pass a non-null Integer mask.
        int changed = (Integer) o2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The card's standard surface colour on a rectangle shape is the first link in the
            // root modifier chain, so alpha, click and padding are all chained after it.
            long backgroundColor = KdsTheme.getColorScheme(composer).getSurfaceColors().card.standard.color;
            h1$a shape = RectangleShapeKt.getRectangleShape();
            Modifier.Companion companion = Modifier.Companion;
            Modifier backgroundModifier = JavaComposeBridge.background(companion, backgroundColor, shape);
            // Dimmed legs are drawn with reduced alpha
            Modifier rootModifier = JavaComposeBridge.padding(SafeClickKt.safeClickableDebounced(this.isDimmed
                    ? backgroundModifier.then(androidx.compose.ui.draw.AlphaKt.alpha(companion, 0.34F)) : backgroundModifier, false, null, this.onClick, 15),
                    KdsTheme.getSemanticsLocal(composer).paddingLarge);
            // The markers and groups opened from here must be closed in reverse order by the end
            // calls further down, in both branches of every conditional, or the runtime's group
            // structure no longer matches between compositions.
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            c$l columnArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            // The returned key hash is written onto the new node below through setKeyHash.
            int keyHash = NodeGroupHelpers.startGroupAndGetKeyHash(-1159599143, composer, composer, "");
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // invalidApplier throws, so the throw null that follows is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition getInserting() is true and a new node is created from the
            // constructor; on later compositions the node already in the slot table is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Policy, composition locals, key hash and modifier are applied through the same
            // updaterSet helper, and the same four setters are reused for every nested node.
            JavaComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer, keyHashValue, setKeyHash);
            // The reuse check runs on the node through updaterReconcile before the modifier is
            // set.
            Function1<ComposeUiNode, Unit> reuseCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer, reuseCheck);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer, materialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, -123661920, "");
            BetEnhancedOddsUIModel legInfo = this.legInfo;
            // The else branch opens and closes an empty replace group so the slot layout stays the
            // same shape whether or not the label is shown.
            if (legInfo.getType() != null) {
                composer.startReplaceGroup(-123816921);
                Modifier labelModifier = androidx.compose.foundation.layout.w1.d(companion, -KdsTheme.getSemanticsLocal(composer).paddingLarge, 0.0F, 2);
                // The label gets paddingLarge both in its modifier and as a separate argument, and
                // a medium vertical space is added beneath it.
                EnhancedOddsLabel.OddsLabel(legInfo.getType(), legInfo.getPercentage(), legInfo.getNewOfferIconsEnabled(), labelModifier, KdsTheme.getSemanticsLocal(composer).paddingLarge, composer, 0, 0);
                InsetsPaddingListener.addVerticalSpace(companion, KdsTheme.getSemanticsLocal(composer).getSpacingMedium(), composer);
            } else {
                composer.startReplaceGroup(-129372989);
                composer.endReplaceGroup();
            }
            // minSize is reused later for the content row modifier.
            IntrinsicSize minSize = IntrinsicSize.Min;
            Modifier intrinsicModifier = m1.b(companion, minSize);
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // The inner column reuses the outer column's top arrangement and start alignment.
            androidx.compose.ui.layout.MeasurePolicy innerColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            int innerKeyHash = NodeGroupHelpers.startGroupAndGetKeyHash(-1159599143, composer, composer, "");
            androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, intrinsicModifier);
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
            JavaComposeBridge.updaterSet(composer, innerColumnPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer, innerLocalMap, setLocalMap);
            // Receives the same key hash setter and reuse check that the outer node applied one by
            // one.
            SerializerHelpers.setComposeContent(innerKeyHash, composer, setKeyHash, composer, reuseCheck);
            JavaComposeBridge.updaterSet(composer, innerMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1421908310, "");
            // An empty list is wrapped, so no offer types reach SimpleBetSelection.
            OfferTypeCollection offerTypes = new OfferTypeCollection(EmptyList.INSTANCE);
            long textColor = KdsTheme.getColorScheme(composer).getText().getPrimary();
            // Draws market, selection and settlement result in the primary text colour; the
            // trailing ints are the composer masks.
            SimpleBetSelectionKt.SimpleBetSelection(this.legIndex, this.marketName, offerTypes, this.settlementResult, this.selectionName, this.showOdds, legInfo, null, textColor, null, false, composer, 0, 1664);
            // A spacing of 4 is used for the row padding, the row's spacedBy gap and the toggle's
            // corner radius.
            float smallSpacing = 4;
            Modifier rowModifier = MarketCardUtils.applyPaddingModifiers(companion, smallSpacing, composer, companion, 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = JavaComposeBridge.arrangementSpacedBy(smallSpacing);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            // Children are spaced 4 apart and aligned to the top: the optional virtual icon, then
            // the content row.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer, 54);
            int rowKeyHash = NodeGroupHelpers.startGroupAndGetKeyHash(-1159599143, composer, composer, "");
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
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
            JavaComposeBridge.updaterSet(composer, rowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer, rowLocalMap, setLocalMap);
            SerializerHelpers.setComposeContent(rowKeyHash, composer, setKeyHash, composer, reuseCheck);
            JavaComposeBridge.updaterSet(composer, rowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1157380964, "");
            boolean isVirtual = this.isVirtual;
            // The virtual icon branch opens a replace group. The shared composer.endReplaceGroup() after the
            // if/else closes it, whichever branch ran.
            if (isVirtual) {
                composer.startReplaceGroup(1157333316);
                // The virtual icon is padded horizontally by LegDimens.iconPadding, sized to
                // LegDimens.iconSize and tinted with the virtual accent colour.
                Modifier virtualIconModifier = JavaComposeBridge.size(JavaComposeBridge.padding(companion, LegDimens.iconPadding, 0.0F), LegDimens.iconSize);
                JavaComposeBridge.icon(androidx.compose.ui.res.h.b(com.betano.sportsbook.R.drawable.ic_virtuals_hub, composer, 6), null,
                        virtualIconModifier, KdsTheme.getColorScheme(composer).getIconColors().virtual.accent, composer, 48, 0);
            } else {
                composer.startReplaceGroup(1150409993);
            }
            composer.endReplaceGroup();
            // Fills the row width; when isVirtual is false the start padding added below takes the
            // place of the icon.
            Modifier contentRowBase = m1.b(SizeKt.fillMaxWidth(companion, 1.0F), minSize);
            // Without the virtual icon the content needs its own start padding
            Modifier contentStartModifier;
            if (!isVirtual) {
                contentStartModifier = JavaComposeBridge.padding(companion, LegDimens.startPadding, 0.0F, 0.0F, 0.0F);
            } else {
                contentStartModifier = companion;
            }
            Modifier contentRowModifier = contentRowBase.then(contentStartModifier);
            // With SpaceBetween and vertical centring, the weighted event-name row sits at the
            // start and the score or time block is pushed to the end.
            c$g spaceBetween = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy contentRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int contentRowKeyHash = NodeGroupHelpers.startGroupAndGetKeyHash(-1159599143, composer, composer, "");
            androidx.compose.runtime.CompositionLocalMap contentRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentRowMaterialized = ComposedModifierKt.materializeModifier(composer, contentRowModifier);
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
            JavaComposeBridge.updaterSet(composer, contentRowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer, contentRowLocalMap, setLocalMap);
            SerializerHelpers.setComposeContent(contentRowKeyHash, composer, setKeyHash, composer, reuseCheck);
            JavaComposeBridge.updaterSet(composer, contentRowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1336407130, "");
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 with fill false lets the event-name row take the width left after the
            // non-weighted LegScoreOrTime is measured, without being forced to fill it.
            Modifier eventNameRowModifier = rowScope.weight(companion, 1.0F, false);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            androidx.compose.ui.layout.MeasurePolicy eventNameRowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int eventNameKeyHash = NodeGroupHelpers.startGroupAndGetKeyHash(-1159599143, composer, composer, "");
            androidx.compose.runtime.CompositionLocalMap eventNameLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier eventNameMaterialized = ComposedModifierKt.materializeModifier(composer, eventNameRowModifier);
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
            JavaComposeBridge.updaterSet(composer, eventNameRowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer, eventNameLocalMap, setLocalMap);
            SerializerHelpers.setComposeContent(eventNameKeyHash, composer, setKeyHash, composer, reuseCheck);
            JavaComposeBridge.updaterSet(composer, eventNameMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1224247311, "");
            // The event name gets its own weight inside the nested row and the onRemoveClick
            // callback.
            BetEventName.BetEventNameContent(0, composer, rowScope.weight(companion, 1.0F, false), this.onRemoveClick);
            // A spacing of 8 is used for this spacer and for the toggle box's horizontal padding.
            float mediumSpacing = 8;
            SpacerKt.Spacer(JavaComposeBridge.width(companion, mediumSpacing), composer, 0);
            boolean hasToggle = this.hasToggle;
            MutableState expandedState = this.expandedState;
            State expanded;
            if (hasToggle) {
                // The divider colour is the subtle border colour from the group opened by
                // startGroupAndGetColors.
                JavaComposeBridge.verticalDivider(null, 0.0F,
                        ThemedGroupHelpers.startGroupAndGetColors(composer, 1224550986, composer).border.subtle, composer, 0, 3);
                ComposerKt.sourceInformationMarkerStart(composer, -653226829, "");
                // The action is created only when the slot is still empty, so later compositions
                // reuse the same object bound to the state it was first built with.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new ExpandToggleAction(1, expandedState);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onToggle = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // Both branches bind expanded to the same state object, so the details check
                // further down works whatever hasToggle is.
                expanded = expandedState;
                // Chain order: clickable running onToggle, horizontal padding of 8, size from
                // bets_icon_default_size, then a clip with 4-unit rounded corners.
                Modifier toggleModifier = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.size(JavaComposeBridge.padding(JavaComposeBridge.clickable(companion, false, null, null,
                        onToggle, 15), mediumSpacing, 0.0F),
                        androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.betano.sportsbook.R.dimen.bets_icon_default_size, composer, 0)),
                        JavaComposeBridge.roundedCornerShape(smallSpacing));
                ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                // The box centres its single child, the arrow icon.
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int boxKeyHash = NodeGroupHelpers.startGroupAndGetKeyHash(-1159599143, composer, composer, "");
                androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, toggleModifier);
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
                JavaComposeBridge.updaterSet(composer, boxPolicy, setMeasurePolicy);
                JavaComposeBridge.updaterSet(composer, boxLocalMap, setLocalMap);
                SerializerHelpers.setComposeContent(boxKeyHash, composer, setKeyHash, composer, reuseCheck);
                JavaComposeBridge.updaterSet(composer, boxMaterialized, setModifier);
                ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                ComposerKt.sourceInformationMarkerStart(composer, -1291979375, "");
                // The arrow points down while collapsed
                Modifier rotatedModifier = androidx.compose.ui.draw.RotateKt.rotate(companion,
                        ((Boolean) expanded.getValue()).booleanValue() ? 0.0F : 180.0F);
                // Example: expanded true gives rotation 0, so ic_arrow_toggle_up is drawn as is in
                // the toggle.standard colour; false gives 180.
                JavaComposeBridge.icon(androidx.compose.ui.res.h.b(com.betano.sportsbook.R.drawable.ic_arrow_toggle_up, composer, 6),
                        null, rotatedModifier, KdsTheme.getColorScheme(composer).getIconColors().toggle.standard, composer, 48, 0);
                NestedGroupHelpers.endBoxGroups(composer, composer, composer, composer, composer);
            } else {
                expanded = expandedState;
                composer.startReplaceGroup(1216026017);
                composer.endReplaceGroup();
            }
            // Closes the event-name row, so LegScoreOrTime below is a sibling of it inside the
            // content row.
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
            // Gets label, value and both callbacks, and fills the content row's height.
            LegScoreOrTime.showLegScoreOrTime(3072, composer, SizeKt.fillMaxHeight(companion, 1.0F), this.label, this.value, this.onDetailsClick, this.onSecondaryClick);
            // These two calls close the content row and then the spaced row, returning to the
            // inner column.
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
            String subtitle = this.subtitle;
            if (!StringsKt.U(subtitle)) {
                composer.startReplaceGroup(-1417937645);
                SpacerKt.Spacer(JavaComposeBridge.height(companion, KdsTheme.getSemanticsLocal(composer).getSpacingSmall()), composer, 0);
                // The subtitle is indented by LegDimens.startPadding, below a small spacer, in
                // muted tertiary text with the small body style.
                Modifier subtitleModifier = JavaComposeBridge.padding(companion, LegDimens.startPadding, 0.0F,
                        0.0F, 0.0F);
                TextStyle subtitleStyle = KdsTheme.getSemanticsLocalB(composer).body.small;
                JavaComposeBridge.text(subtitle, subtitleModifier, KdsTheme.getColorScheme(composer).getText().muted.tertiary, null, 0L, null, null, null, 0L, null,
                        null, 0L, 2, false, 2, 0, null, subtitleStyle, composer, 0, 24960, 110584);
            } else {
                composer.startReplaceGroup(-1428194739);
            }
            composer.endReplaceGroup();
            StreamPitchUiData streamPitchUiData = this.statusInfo;
            if (streamPitchUiData.hasStream || streamPitchUiData.hasPitch) {
                composer.startReplaceGroup(-1417363742);
                SpacerKt.Spacer(JavaComposeBridge.height(companion, KdsTheme.getSemanticsLocal(composer).getSpacingSmall()), composer, 0);
                // The buttons get the same start indent as the subtitle, below a small spacer.
                Modifier buttonsModifier = JavaComposeBridge.padding(companion, LegDimens.startPadding, 0.0F,
                        0.0F, 0.0F);
                PitchAndStreamButtons.drawPitchAndStreamButtons(this.statusText, streamPitchUiData, buttonsModifier, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1428194739);
                composer.endReplaceGroup();
            }
            // Closes the inner column, so the expanded section that follows is a child of the
            // outer column.
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
            // Reading the state here during composition makes a toggle tap recompose this content
            // and add or remove the details.
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceGroup(-118110224);
                SpacerKt.Spacer(JavaComposeBridge.height(companion, KdsTheme.getSemanticsLocal(composer).getSpacingMedium()), composer, 0);
                // The same start padding is used for the details column and again for
                // SettlementReasoning, which sits outside that column.
                float startPadding = LegDimens.startPadding;
                Modifier detailsModifier = JavaComposeBridge.padding(companion, startPadding, 0.0F, 0.0F, 0.0F);
                ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                androidx.compose.ui.layout.MeasurePolicy detailsColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
                int detailsKeyHash = NodeGroupHelpers.startGroupAndGetKeyHash(-1159599143, composer, composer, "");
                androidx.compose.runtime.CompositionLocalMap detailsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer, detailsModifier);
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
                JavaComposeBridge.updaterSet(composer, detailsColumnPolicy, setMeasurePolicy);
                JavaComposeBridge.updaterSet(composer, detailsLocalMap, setLocalMap);
                SerializerHelpers.setComposeContent(detailsKeyHash, composer, setKeyHash, composer, reuseCheck);
                JavaComposeBridge.updaterSet(composer, detailsMaterialized, setModifier);
                ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                ComposerKt.sourceInformationMarkerStart(composer, -16502811, "");
                // Lists the bet's selections with the live flag and the cash-out callback; the
                // column is closed right after this call.
                BetSelectionListKt.BetSelectionList(this.eventData, this.isLiveEvent, this.onCashoutClick, null, composer, 0);
                InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                SettlementReasoningCollection detailsState = this.detailsState;
                // Only checked inside the expanded branch, so settlement reasoning never shows on
                // a collapsed card.
                if ((Boolean) detailsState.isVisible.getValue()) {
                    composer.startReplaceGroup(-117572529);
                    SpacerKt.Spacer(JavaComposeBridge.height(companion, KdsTheme.getSemanticsLocal(composer).getSpacingMedium()), composer, 0);
                    // Placed after a medium spacer with its own start padding, because the details
                    // column is already closed.
                    SettlementReasoningKt.SettlementReasoning(detailsState, JavaComposeBridge.padding(companion, startPadding, 0.0F, 0.0F, 0.0F), composer, 0, 0);
                } else {
                    composer.startReplaceGroup(-129372989);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-129372989);
            }
            // Ends whichever replace group the expanded check opened.
            composer.endReplaceGroup();
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            // Nothing is emitted; the runtime keeps the nodes from the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
