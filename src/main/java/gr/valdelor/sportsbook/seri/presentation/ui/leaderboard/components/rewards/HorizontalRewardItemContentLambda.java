/*
 * Draws one reward as a horizontal row with three children: a text column holding the reward's
 * title and description, a box holding the reward image, and a constraint-based area whose content
 * receives the selection, enabled state, reward and badge, value and caption styles. The
 * constructor only captures values. invoke, called with a Composer and a changed-bit mask, emits
 * the whole tree or skips it. Each node follows the same sequence: start the group, create or
 * reuse the node, apply its measure policy, local map, key hash and modifier, emit its children,
 * then end it. The constraint area keeps five remembered slots whose order on every pass must
 * match the first one.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.ViewHelpers;
import BranoLio.ui.models.ComposerChanges;
import BranoLio.ui.models.ComposerMarkers;
import BranoLio.ui.models.LayoutScopeStore;
import BranoLio.ui.models.MeasurerStore;
import BranoLio.ui.models.StateStore;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.constraintlayout.compose.Measurer2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.m;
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

import com.raltefen.kds.KdsThemeKt;

import common.helpers.RewardsHelper;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layoutdsl.ConstraintSetStore;

import unnamed.UtilityHelpers;

/**
 * A Compose content function with the (Composer, changed mask) signature, closing over everything
 * the row needs so that it can be passed as a composable body.
 */
public final class HorizontalRewardItemContentLambda implements Function2 {
    public final /* synthetic */ RewardModel reward;
    public final /* synthetic */ TextStyle titleStyle;
    public final /* synthetic */ TextStyle subtitleStyle;
    /**
     * Together with height, this fixes the size of the image box before a padding of 4 is applied
     * inside it.
     */
    public final /* synthetic */ float width;
    public final /* synthetic */ float height;
    /**
     * When this is null, the icon comes from RewardsHelper.getRewardIcon using the reward's type.
     * Otherwise this resource id is drawn as is.
     */
    public final /* synthetic */ Integer iconRes;
    public final /* synthetic */ RewardsHelper imageResolver;
    /**
     * Along with badgeStyle, valueStyle, enabled, captionStyle and padding, this is not read by
     * the row itself and is only passed on to the constraint area's content.
     */
    public final /* synthetic */ boolean selected;
    public final /* synthetic */ TextStyle badgeStyle;
    public final /* synthetic */ TextStyle valueStyle;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ TextStyle captionStyle;
    public final /* synthetic */ float padding;

    /**
     * Stores the arguments with no checks. A null reward fails when its info is first read. A null
     * imageResolver fails only when iconRes is also null.
     */
    public HorizontalRewardItemContentLambda(RewardModel reward, TextStyle titleStyle, TextStyle subtitleStyle, float width, float height, Integer iconRes, RewardsHelper imageResolver, boolean selected, TextStyle badgeStyle, TextStyle valueStyle, boolean enabled, TextStyle captionStyle, float padding) {
        this.reward = reward;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.width = width;
        this.height = height;
        this.iconRes = iconRes;
        this.imageResolver = imageResolver;
        this.selected = selected;
        this.badgeStyle = badgeStyle;
        this.valueStyle = valueStyle;
        this.enabled = enabled;
        this.captionStyle = captionStyle;
        this.padding = padding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Bit 0 of changed forces execution; when bits 0..1 equal 2, nothing changed and the body
        // is skipped via composer.skipToGroupEnd().
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            // The row places its children from the start and centres them vertically.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
            // The returned hash is later applied to the row node as its composite key hash.
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            // The local map is read before the node is created so that the node resolves the
            // locals in force at this point.
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            // This one factory creates all three nodes: the row, the column and the box.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Without an applier, invalidApplier throws, so the throw null after it is never
            // reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first composition a new node is inserted. On later passes the existing node
            // at this slot is reused and only the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setter functions are fetched once here and reused for the column and box
            // nodes. All nodes therefore get the same update sequence.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer, rowLocalMap, setLocalMap);
            Integer rowKeyHashValue = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer, rowKeyHashValue, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer, rowModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1810854498, "");
            // The spacing of 8 is used twice: as the text column's start padding and as the
            // constraint area's top, end and bottom padding.
            float spacing = 8;
            Modifier startPaddingModifier = JavaComposeBridge.padding(modifierCompanion, spacing, 0.0F, 0.0F, 0.0F);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The text column and the constraint area both have weight 1 with fill on. Once the
            // unweighted image box is measured, they split the remaining width equally. For
            // example, a 320-wide row with an 80-wide box gives each of them 120.
            Modifier textColumnModifier = rowScope.weight(startPaddingModifier, 1.0F, true);
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // The column stacks its children from the top and aligns them to the start.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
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
            JavaComposeBridge.updaterSet(composer, columnMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer, columnLocalMap, setLocalMap);
            // This receives the column's key hash together with the same key-hash setter and init
            // function that the row node used.
            SerializerHelpers.setComposeContent(columnKeyHash, composer, setCompositeKeyHash, composer, initNode);
            JavaComposeBridge.updaterSet(composer, columnModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            // The title colour comes from the primary text colour that textColors returns. The
            // description below reads the primary text colour from the Kds colour scheme instead.
            long titleColor = ViewHelpers.textColors(-1739275442, composer, composer,
                    "C71@2909L6,70@2875L182,78@3169L6,76@3075L189:HorizontalRewardItem.kt#55trid").primary.color;
            RewardModel reward = this.reward;
            // Both texts come from reward.info, so reward and its info must be non-null. The last
            // three arguments are the same for both calls.
            JavaComposeBridge.text(reward.info.title, null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.titleStyle, composer, 0,
                    0, 131066);
            JavaComposeBridge.text(reward.info.description, null, KdsThemeKt.getColorScheme(composer).getText().primary.color, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, this.subtitleStyle, composer, 0, 0, 131066);
            // This closes the column node and its groups. Each start above needs its matching end,
            // or the group nesting becomes unbalanced.
            InsetsPaddingListener.endNode(composer, composer, composer, composer, composer);
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // The box aligns its content to the top start and does not pass its minimum
            // constraints down to children.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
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
            JavaComposeBridge.updaterSet(composer, boxMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer, boxLocalMap, setLocalMap);
            SerializerHelpers.setComposeContent(boxKeyHash, composer, setCompositeKeyHash, composer, initNode);
            JavaComposeBridge.updaterSet(composer, boxModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1782916515, "");
            Modifier imageModifier = JavaComposeBridge.padding(JavaComposeBridge.size(modifierCompanion, this.width, this.height), 4);
            Integer iconRes = this.iconRes;
            RewardsHelper imageResolver = this.imageResolver;
            Painter painter;
            // The two branches use separate replace groups with different keys, so switching
            // between a null and a non-null iconRes swaps the painter's slots cleanly.
            if (iconRes == null) {
                composer.startReplaceGroup(196072496);
                int rewardType = reward.getRewardType();
                // Calling getClass throws a NullPointerException if imageResolver is null, even
                // though getRewardIcon is then called statically.
                imageResolver.getClass();
                painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(RewardsHelper.getRewardIcon(rewardType), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(196076870);
                painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composer, 0);
                composer.endReplaceGroup();
            }
            int imageFlags = Painter.$stable | 0x6030;
            // The painter is drawn with no content description and cropped to fill the padded box.
            ImageKt.Image(painter, null, imageModifier, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null, composer, imageFlags, 104);
            // This closes the box node before the constraint area begins.
            InsetsPaddingListener.endNode(composer, composer, composer, composer, composer);
            // The constraint area has no start padding, since the image box sits directly before
            // it.
            Modifier constraintModifier = rowScope.weight(JavaComposeBridge.padding(modifierCompanion, 0.0F, spacing, spacing, spacing), 1.0F, true);
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            // Density is read from LocalDensity, and the measurer remembered below is created with
            // it.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) UtilityHelpers.rememberProvided(composer, 2023513938,
                    "CC:CompositionLocal.kt#9igjgp", CompositionLocalsKt.getLocalDensity(), composer);
            // Remembered ConstraintLayout state: measurer, scope, remeasure flag, constraint set and content tracker
            ComposerKt.sourceInformationMarkerStart(composer, 212145252, "");
            // The five remembered values below are read in a fixed order, each from the next slot.
            // Reordering them or adding a slot between them would cast the wrong stored object on
            // the next pass.
            Object measurerSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            Measurer2 measurer = (Measurer2) (measurerSlot == emptySlot ? MeasurerStore.rememberMeasurer(density, composer) : measurerSlot);
            Object scopeSlot = ComposerMarkers.nextSlot(212146793, composer, composer, "");
            androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) (scopeSlot == emptySlot
                    ? LayoutScopeStore.rememberScope(composer) : scopeSlot);
            Object remeasureSlot = ComposerMarkers.nextSlot(212149063, composer, composer, "");
            if (remeasureSlot == emptySlot) {
                // The remeasure flag starts as false. Structural equality means that writing the
                // same value again does not invalidate readers.
                remeasureSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remeasureSlot);
            }
            MutableState remeasureRequested = (MutableState) remeasureSlot;
            Object constraintSetSlot = ComposerMarkers.nextSlot(212150962, composer, composer, "");
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (constraintSetSlot == emptySlot
                    ? ConstraintSetStore.rememberConstraintSet(layoutScope, composer) : constraintSetSlot);
            Object contentTrackerSlot = ComposerMarkers.nextSlot(212153242, composer, composer, "");
            MutableState contentTracker = (MutableState) (contentTrackerSlot == emptySlot ? StateStore.rememberState(Unit.INSTANCE, m.c, composer) : contentTrackerSlot);
            // The measure policy is rebuilt when the measurer instance changes or the composer
            // reports a change. Otherwise the remembered policy is reused.
            boolean policyInvalid = ComposerChanges.changedInstance(composer, composer, 212156747, "", measurer) | composer.changed(257);
            Object policySlot = composer.rememberedValue();
            if (policyInvalid || policySlot == emptySlot) {
                policySlot = new HorizontalRewardItemKt$HorizontalRewardItem_eeNmP1g$lambda$0$0$$inlined$ConstraintLayout$2(contentTracker,
                        measurer, constraintSet, remeasureRequested);
                composer.updateRememberedValue(policySlot);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policySlot;
            Object helpersChangedSlot = ComposerMarkers.nextSlot(212189893, composer, composer, "");
            // The callback that changes the remeasure flag and constraint set is created only
            // once. It holds remembered state, so it stays valid across passes.
            if (helpersChangedSlot == emptySlot) {
                helpersChangedSlot = new HorizontalRewardItemKt$HorizontalRewardItem_eeNmP1g$lambda$0$0$$inlined$ConstraintLayout$3(remeasureRequested,
                        constraintSet);
                composer.updateRememberedValue(helpersChangedSlot);
            }
            Function0 onHelpersChanged = (Function0) helpersChangedSlot;
            boolean measurerChanged = ComposerChanges.changedInstance(composer, composer, 212201830, "", measurer);
            Object semanticsSlot = composer.rememberedValue();
            // The semantics block depends only on the measurer, so it is rebuilt only when the
            // measurer instance changes.
            if (measurerChanged || semanticsSlot == emptySlot) {
                semanticsSlot = new HorizontalRewardItemKt$HorizontalRewardItem_eeNmP1g$lambda$0$0$$inlined$ConstraintLayout$4(measurer);
                composer.updateRememberedValue(semanticsSlot);
            }
            Function1 semanticsBlock = (Function1) semanticsSlot;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The content lambda gets the content tracker, the layout scope and the helpers
            // callback, plus the reward, resolver and styles it draws with. The measure policy
            // reads that same tracker and constraint set.
            LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(constraintModifier, false, semanticsBlock),
                    (Function2) ComposableLambdaKt.composableLambda(composer, 1200550679, true,
                    new HorizontalRewardItemKt$HorizontalRewardItem_eeNmP1g$lambda$0$0$$inlined$ConstraintLayout$5(contentTracker,
                    layoutScope, onHelpersChanged, this.selected, reward, this.badgeStyle, imageResolver, this.valueStyle, this.enabled, this.captionStyle, this.padding)), measurePolicy, composer, 48, 0);
            // This closes the constraint area's groups and then the row node opened at the top.
            MultiTypeCallback.endLayoutGroups(composer, composer, composer, composer, composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
        } else {
            // When nothing changed and execution is not forced, the composer skips to the end of
            // this group and the existing nodes are kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
