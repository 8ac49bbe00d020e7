/*
 * Draws one reward as a full-width horizontal row whenever Compose invokes it with a Composer and
 * change flags. The row holds an optional padded column with the reward's title and subtitle, then
 * a weighted row aligned to the end. That row holds a circle-clipped box with the reward-type icon
 * and a constraint-based MultiMeasureLayout, whose content lambda receives the reward, the
 * remaining text styles and the icon mapper. Every layout node is emitted the same way: start a
 * reusable node, create or reuse it, push its measure policy, locals, key hash and modifier, then
 * later close its groups in reverse order. The constraint layout's helpers are cached in
 * remembered slots, so they must be read in the same order on every composition.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.ViewHelpers;
import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.LayoutHelpers;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.ModelUtils;
import BranoLio.ui.models.ModelUtils2;
import BranoLio.ui.models.TextHelpers;

import androidx.compose.foundation.layout.c$k;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.constraintlayout.compose.Measurer2;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import app.device.ToStringHelper;

import common.helpers.RewardsHelper;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardInfo;
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmallHorizontalRewardItemContent implements Function2 {
    /**
     * Source of the title, subtitle and reward type shown here; also handed on whole to the
     * constraint layout's content.
     */
    public final RewardModel $reward;
    public final TextStyle $titleStyle;
    public final TextStyle $subtitleStyle;
    /**
     * Side length given to the circular icon box.
     */
    public final float $itemWidth;
    /**
     * Used to pick the icon drawable and also passed into the constraint layout's content.
     */
    public final RewardsHelper $iconMapper;
    public final TextStyle $valueStyle;
    public final TextStyle $captionStyle;
    public final TextStyle $accentStyle;

    /**
     * Stores the captured arguments; invoke reads them again on each composition, so they stay
     * fixed for this instance.
     */
    public SmallHorizontalRewardItemContent(RewardModel reward, TextStyle titleStyle, TextStyle subtitleStyle, float itemWidth, RewardsHelper iconMapper, TextStyle valueStyle, TextStyle captionStyle, TextStyle accentStyle) {
        this.$reward = reward;
        this.$titleStyle = titleStyle;
        this.$subtitleStyle = subtitleStyle;
        this.$itemWidth = itemWidth;
        this.$iconMapper = iconMapper;
        this.$valueStyle = valueStyle;
        this.$captionStyle = captionStyle;
        this.$accentStyle = accentStyle;
    }

    /**
     * Receives the Composer and an Integer of change flags, emits or skips the row, and always
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Bit 0 of the flags forces execution, and (flags & 3) == 2 means nothing changed. When
        // the composer agrees to skip, the else branch calls composer.skipToGroupEnd() and the content is left
        // as it was.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The outer row fills the full available width (fraction 1.0).
            Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            c$k horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Children are packed from the start and centred vertically; this policy is set on the
            // outer row node.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
            // The key hash returned here is later written to the node through the setKeyHash
            // setter.
            int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // The same node factory is reused for the row, the column, the weighted row and the
            // icon box.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A missing applier is reported through invalidApplier, and the throw stops the method
            // so no node is emitted.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the node is created; on later passes the existing node is
            // reused and only the values pushed below are applied.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Properties are pushed in a fixed order: measure policy, composition locals, key
            // hash, the deactivated-node check, and finally the modifier.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer, compositionContext, setLocals);
            Integer keyHash = compoundKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer, nodeUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer, modifierC, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1257216397, "");
            // Kept in a local because the reward type and the constraint layout's content both
            // read it further down.
            RewardModel rewardModel = this.$reward;
            RewardInfo rewardInfo = rewardModel.getRewardInfo();
            // Title and subtitle column, shown only when the reward has a title
            if (rewardInfo.getTitle().length() > 0) {
                // Each branch opens a replace group with its own key, so switching between a
                // titled and an untitled reward replaces the group. The empty else group keeps the
                // group structure balanced.
                composer.startReplaceGroup(1257139950);
                // Padding of 8 around the title column.
                Modifier paddedModifier = JavaComposeBridge.padding(companion, 8);
                ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                androidx.compose.runtime.CompositionLocalMap columnContext = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                JavaComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
                JavaComposeBridge.updaterSet(composer, columnContext, setLocals);
                // Receives the same key-hash setter and reconcile function as the outer row, in
                // place of the separate calls used there.
                SerializerHelpers.setComposeContent(columnKeyHash, composer, setKeyHash, composer, nodeUpdate);
                JavaComposeBridge.updaterSet(composer, columnModifier, setModifier);
                ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                // The title takes the primary content colour, and the subtitle below takes the
                // theme's secondary text colour.
                long titleColor = ViewHelpers.startTextColors(1309731126, composer, composer,
                        "C64@2792L6,63@2754L252,70@3065L6,69@3027L256:SmallHorizontalRewardItem.kt#55trid").content.primary;
                JavaComposeBridge.text(rewardInfo.getTitle(), null, titleColor, null, 0L, null, null, null, 0L, null, JavaComposeBridge.textAlign(3), 0L,
                        0, false, 0, 0, null, this.$titleStyle, composer, 0, 0, 130042);
                long subtitleColor = com.raltefen.kds.KdsTheme.getColors(composer).getText().content.getSecondary();
                JavaComposeBridge.text(rewardInfo.getSubtitle(), null, subtitleColor, null, 0L, null, null, null, 0L, null, JavaComposeBridge.textAlign(3), 0L,
                        0, false, 0, 0, null, this.$subtitleStyle, composer, 0, 0, 130042);
                // Closes the groups opened for the column; it must run before the weighted row
                // starts so the nesting stays right.
                LayoutHelpers.endColumnGroups(composer, composer, composer, composer, composer);
            } else {
                composer.startReplaceGroup(1254504919);
                composer.endReplaceGroup();
            }
            // A layout weight must be greater than zero; otherwise an IllegalArgumentException
            // with this message is thrown.
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill true makes this row take all the width the title column leaves.
            // Without a title, it takes the whole outer row.
            LayoutWeightElement layoutWeight = new LayoutWeightElement(1.0F, true);
            // End arrangement pushes the icon box and the constraint layout to the right edge of
            // the weighted row.
            c$k endArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            androidx.compose.ui.layout.MeasurePolicy weightedRowPolicy = RowKt.rowMeasurePolicy(endArrangement, verticalAlignment, composer, 54);
            int weightedKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap weightedContext = composer.getCurrentCompositionLocalMap();
            Modifier weightedModifier = ComposedModifierKt.materializeModifier(composer, layoutWeight);
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, weightedRowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer, weightedContext, setLocals);
            SerializerHelpers.setComposeContent(weightedKeyHash, composer, setKeyHash, composer, nodeUpdate);
            JavaComposeBridge.updaterSet(composer, weightedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 118162060, "");
            float spacing;
            // spacing is set to 8 inside the call (padding 16, 8, 0, 8) and reused later for the
            // constraint layout's padding. The circle clip comes after the padding, and the size
            // is set to itemWidth last.
            Modifier boxModifier = JavaComposeBridge.size(androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.padding(companion, 16, spacing = 8, 0.0F, spacing),
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), this.$itemWidth);
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // Box children sit at top-start, and minimum constraints are not propagated to them.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap boxContext = composer.getCurrentCompositionLocalMap();
            Modifier boxModifierC = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, boxPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer, boxContext, setLocals);
            SerializerHelpers.setComposeContent(boxKeyHash, composer, setKeyHash, composer, nodeUpdate);
            JavaComposeBridge.updaterSet(composer, boxModifierC, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1949169103, "");
            float horizontalPadding = 4;
            float verticalPadding = 2;
            // The icon gets padding 4, 2, 4, 2.
            Modifier iconPadding = JavaComposeBridge.padding(companion, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            androidx.compose.ui.Alignment iconAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
            Modifier iconModifier = androidx.compose.foundation.layout.p.a.a(iconAlignment, iconPadding);
            // The reward's int type is turned into a drawable resource by
            // RewardsHelper.getRewardIcon.
            int rewardType = rewardModel.getRewardType();
            RewardsHelper iconMapper = this.$iconMapper;
            // getRewardIcon is called statically, but getClass here throws a NullPointerException
            // if the mapper field is null.
            iconMapper.getClass();
            // The icon is drawn with a null content description, so it carries no accessibility
            // label of its own.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(RewardsHelper.getRewardIcon(rewardType), composer, 0), null, iconModifier, null, null, 0.0F, null, composer,
                    Painter.$stable | 0x30, 120);
            // Closes the icon box's groups before the constraint layout starts as the box's
            // sibling.
            InsetsPaddingListener.endGroups(composer, composer, composer, composer, composer);
            // Padding 4, 8, 8, 8 for the constraint layout, with spacing still 8 from the box
            // modifier.
            Modifier constraintModifier = JavaComposeBridge.padding(companion, horizontalPadding, spacing, spacing, spacing);
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            // The current density is read because the measurer is built from it.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) unnamed.UtilityHelpers.rememberProvided(composer, 2023513938,
                    "CC:CompositionLocal.kt#9igjgp", CompositionLocalsKt.getLocalDensity(), composer);
            ComposerKt.sourceInformationMarkerStart(composer, 212145252, "");
            Object cachedMeasurer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // An empty slot means first composition, so a new Measurer2 is built from the density;
            // otherwise the cached one is reused.
            Measurer2 measurer = (Measurer2) (cachedMeasurer == empty ? ModelUtils.rememberLayoutWrapper(density, composer) : cachedMeasurer);
            // Each later slot is read under its own marker key. The order measurer, scope, flag,
            // constraint set, trigger must not change, because remembered values are matched by
            // position.
            Object cachedScope = ModelUtils2.switchMarkerAndRead(212146793, composer, composer, "");
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) (cachedScope == empty
                    ? TextHelpers.createConstraintHolder(composer) : cachedScope);
            Object cachedFlag = ModelUtils2.switchMarkerAndRead(212149063, composer, composer, "");
            if (cachedFlag == empty) {
                // A Boolean state that starts false and uses structural equality; both the measure
                // policy and the invalidator hold it.
                cachedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedFlag);
            }
            MutableState mutableState = (MutableState) cachedFlag;
            Object cachedConstraintSet = ModelUtils2.switchMarkerAndRead(212150962, composer, composer, "");
            // The constraint set is created once from the cached scope and then reused.
            ConstraintSetForInlineDsl constraintSetForInlineDsl = (ConstraintSetForInlineDsl) (cachedConstraintSet == empty
                    ? ToStringHelper.rememberConstraintSet(constraintScope, composer) : cachedConstraintSet);
            Object cachedTrigger = ModelUtils2.switchMarkerAndRead(212153242, composer, composer, "");
            // A Unit-valued state shared by the measure policy and the content lambda.
            MutableState mutableState2 = (MutableState) (cachedTrigger == empty ? MediaHelper.rememberParcelableState(Unit.INSTANCE, androidx.compose.runtime.m.c, composer)
                    : cachedTrigger);
            // The non-short-circuit | makes composer.changed(257) run even when the measurer
            // changed, so its slot is always consumed. The policy is rebuilt if either reports a
            // change or the slot is empty.
            boolean policyChanged = InsightCardsUtils.hasChangedConstraint(composer, composer, 212156747, "", measurer) | composer.changed(257);
            Object cachedPolicy = composer.rememberedValue();
            if (policyChanged || cachedPolicy == empty) {
                cachedPolicy = new SmallHorizontalRewardItemKt$SmallHorizontalRewardItem___WMjBM$lambda$0$0$1$$inlined$ConstraintLayout$2(mutableState2,
                        measurer, constraintSetForInlineDsl, mutableState);
                composer.updateRememberedValue(cachedPolicy);
            }
            MeasurePolicy layoutPolicy = (MeasurePolicy) cachedPolicy;
            Object cachedInvalidator = ModelUtils2.switchMarkerAndRead(212189893, composer, composer, "");
            if (cachedInvalidator == empty) {
                // The invalidator is built only when its slot is empty, so it keeps the first flag
                // state and constraint set for the life of the composition.
                cachedInvalidator = new SmallHorizontalRewardItemKt$SmallHorizontalRewardItem___WMjBM$lambda$0$0$1$$inlined$ConstraintLayout$3(mutableState,
                        constraintSetForInlineDsl);
                composer.updateRememberedValue(cachedInvalidator);
            }
            Function0 function0 = (Function0) cachedInvalidator;
            boolean semanticsChanged = InsightCardsUtils.hasChangedConstraint(composer, composer, 212201830, "", measurer);
            Object cachedSemantics = composer.rememberedValue();
            // The semantics lambda depends only on the measurer and is rebuilt when the measurer
            // changes.
            if (semanticsChanged || cachedSemantics == empty) {
                cachedSemantics = new SmallHorizontalRewardItemKt$SmallHorizontalRewardItem___WMjBM$lambda$0$0$1$$inlined$ConstraintLayout$4(measurer);
                composer.updateRememberedValue(cachedSemantics);
            }
            Function1 function1 = (Function1) cachedSemantics;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The content lambda is wrapped with key 1200550679 and receives the scope, the
            // invalidator, the reward, the three remaining styles and the icon mapper. Semantics
            // are applied without merging descendants.
            LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(constraintModifier, false, function1),
                    (Function2) ComposableLambdaKt.composableLambda(composer, 1200550679, true,
                    new SmallHorizontalRewardItemKt$SmallHorizontalRewardItem___WMjBM$lambda$0$0$1$$inlined$ConstraintLayout$5(mutableState2,
                    constraintScope, function0, rewardModel, this.$valueStyle, iconMapper, this.$captionStyle, this.$accentStyle)), layoutPolicy, composer, 48, 0);
            // Group closing runs in reverse order of opening: the constraint layout, then the
            // weighted row, then the outer row. A missing call would leave the slot table
            // unbalanced.
            MultiTypeCallback.endGroups(composer, composer, composer, composer, composer);
            LayoutHelpers.endRowGroups(composer, composer, composer, composer, composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
        } else {
            // When skipping, the composer jumps over this group and the row emitted earlier stays
            // as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
