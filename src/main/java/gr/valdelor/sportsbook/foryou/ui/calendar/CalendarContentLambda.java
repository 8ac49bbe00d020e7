/*
 * Draws one of two loading skeletons when invoked as a composable content lambda. With kind 0 it
 * lays out a column holding a header box, a row of seven day boxes and the body from
 * CalendarSkeleton.renderSkeleton. Any other kind places a rounded SkeletonBox, two aligned
 * placeholders and two one-placeholder rows through BoxScopeInstance alignments. Both branches
 * share pulseState, the animated value behind every skeleton color. Color providers are remembered
 * per slot and rebuilt only when the state object changes, while direct reads of the state's value
 * tie the second branch to every change of that value.
 */
package gr.valdelor.sportsbook.foryou.ui.calendar;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.foundation.layout.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import renbeTo.presentation.components.BetBuilderColorSupplier;
import casino.composables.common.evdeNex.StateColorBinder;
import casino.composables.common.evdeNex.StateColorSelector;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;

import gr.valdelor.sportsbook.myBets.actions.ActionMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.ui.components.profile.highlights.spiderGraph.SpiderGraphLoadingKt;

/**
 * Implements Function2 so it can go wherever a content lambda taking a Composer and an Integer of
 * changed flags is expected. SkeletonSurface wraps kind 0 with
 * ComposableLambdaKt.composableLambda.
 */
public final class CalendarContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke and is fixed at construction. Only 0 selects the calendar
     * skeleton, and every other value selects the round skeleton.
     */
    public final int kind;
    /**
     * Used only as a State. Its value reaches the screen through the remembered color providers
     * and through JavaComposeBridge.colorValue. The same object is shared by every element either
     * branch draws.
     */
    public final State pulseState;

    /**
     * Keeps the transition state through its State view, so invoke never calls InfiniteTransition
     * directly.
     */
    public CalendarContentLambda(InfiniteTransition.TransitionAnimationState transitionState, int kind) {
        this.kind = kind;
        pulseState = transitionState;
    }

    /**
     * Both arguments arrive untyped and each branch casts them to Composer and Integer. Other
     * types fail with ClassCastException before any node is emitted, and a null changedObject
     * fails on unboxing. Returns Unit.INSTANCE whether the block ran or was skipped.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = kind;
        // Compared by identity with the results of rememberedValue() to tell a slot that has never
        // been filled from one that already holds a provider.
        Composer.Companion.a empty = Composer.Companion.a;
        State state = pulseState;
        switch (variant) {
            case 0:
                {
                    // Calendar skeleton: header box, a row of seven day boxes, then the calendar body
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Bit 0 of changed, together with the low two bits not being 2, decides
                    // whether this group must recompose. Otherwise composer.skipToGroupEnd() skips it and the
                    // earlier output stays.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Read through the composer, so these spacing values follow the KdsTheme
                        // semantics in effect at this point of the composition.
                        float gapSpacing = KdsTheme.getSemanticsLocal(composer).gapSpacing;
                        float headerSpacing = KdsTheme.getSemanticsLocal(composer).headerSpacing;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier modifier = PaddingKt.j(modifierCompanion, gapSpacing, headerSpacing, 0.0F, 0.0F, 12);
                        // Source markers nest. Each ComposerKt.sourceInformationMarkerEnd closes
                        // the innermost open start, as around every remember block below, so
                        // adding a start call needs a matching end.
                        ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                        Arrangement arrangement = Arrangement.a;
                        // Built before the node exists and handed to it through setMeasurePolicy
                        // once the node has been created or reused.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.d_3, Alignment.Companion.m, composer, 0);
                        // Its int result is written onto the column node through
                        // setCompositeKeyHash. The row below repeats the call with the same
                        // constant key and keeps its own result.
                        int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "");
                        // Captured before the node starts, so the node receives the composition
                        // locals in effect at this call site.
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // materializeModifier resolves composed modifier elements against this
                        // composer, so the node is given a modifier with no composed parts left.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        // The same constructor is reused for the row node below, since both are
                        // plain ComposeUiNode layouts.
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        // Nodes can only be emitted under an applier. invalidApplier throws, and
                        // the throw null keeps control from going on without one.
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Opens the node group that createNode or useNode then fills. The column's
                        // children, including the header and the day row, are emitted inside it.
                        composer.startReusableNode();
                        // On the first composition at this position the composer is inserting, so
                        // a new node is built from constructor. On later passes useNode picks up
                        // the existing node, so the node and its children survive recomposition.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The node is updated in a fixed sequence: measure policy, composition
                        // locals, key hash, the deactivated-node reconcile, then the materialized
                        // modifier. The row reuses these same setter objects.
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        JavaComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        JavaComposeBridge.updaterSet(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        JavaComposeBridge.updaterSet(composer, boxedKeyHash, setKeyHash);
                        // Passed to updaterReconcile rather than updaterSet because it takes the
                        // node alone and no value. The row hands it to
                        // SerializerHelpers.setComposeContent instead.
                        Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        JavaComposeBridge.updaterReconcile(composer, applyNode);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        JavaComposeBridge.updaterSet(composer, materialized, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                        ComposerKt.sourceInformationMarkerStart(composer, 1514813449, "");
                        Modifier headerModifier = SizeKt.g(SizeKt.t(modifierCompanion, KdsTheme.getTextSemantics(composer).titleWidth),
                                KdsTheme.getTextSemantics(composer).titleHeight);
                        // Shared by the header and all seven day boxes, so all eight boxes get the
                        // same corner value of 12.
                        float cornerSize = 12;
                        RoundedCornerShape headerShape = RoundedCornerShapeKt.b(cornerSize);
                        ComposerKt.sourceInformationMarkerStart(composer, 187416482, "");
                        // changed(state) must run before rememberedValue. It takes a slot of its
                        // own to compare the state, so swapping the two reads would change which
                        // slot holds the provider.
                        boolean stateChanged = composer.changed(state);
                        Object headerColorProvider = composer.rememberedValue();
                        // A new StateColorSelector is built on the first composition, when the
                        // slot still holds empty, or when a different state object arrives.
                        // Otherwise the stored provider is reused, so SkeletonBox gets the same
                        // instance on every recomposition.
                        if (stateChanged || headerColorProvider == empty) {
                            headerColorProvider = new StateColorSelector(state, 5);
                            composer.updateRememberedValue(headerColorProvider);
                        }
                        Function0 headerColor = (Function0) headerColorProvider;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // The provider goes in as a Function0 instead of a color, so the color is
                        // produced whenever it is invoked and is not read during this composition.
                        SkeletonKt.SkeletonBox(headerModifier, null, null, headerShape, headerColor, composer, 0, 6);
                        Modifier fillWidth = SizeKt.e(modifierCompanion, 1.0F);
                        float bottomSpacing = KdsTheme.getSemanticsLocal(composer).edgeSpacing;
                        Modifier rowModifier = PaddingKt.j(fillWidth, 0.0F, KdsTheme.getSemanticsLocal(composer).getRowSpacing(), 0.0F, bottomSpacing, 5);
                        // The gap between day boxes comes from the same gapSpacing value that was
                        // passed to the column's padding call.
                        Arrangement.i rowArrangement = Arrangement.g(KdsTheme.getSemanticsLocal(composer).gapSpacing);
                        ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                        RowMeasurePolicy rowPolicy = RowKt.a(rowArrangement, Alignment.Companion.j, composer, 0);
                        int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "");
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        // Same applier check and create-or-reuse step as the column, now for the
                        // row node, which is nested inside the column node.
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
                        // The row gets its own measure policy, locals and modifier, but through
                        // the setters already fetched for the column.
                        JavaComposeBridge.updaterSet(composer, rowPolicy, setMeasurePolicy);
                        JavaComposeBridge.updaterSet(composer, rowLocalMap, setLocalMap);
                        // Receives the row's key hash together with setKeyHash and applyNode, the
                        // same values the column passed to separate updaterSet and
                        // updaterReconcile calls.
                        SerializerHelpers.setComposeContent(rowKeyHash, composer, setKeyHash, composer, applyNode);
                        JavaComposeBridge.updaterSet(composer, rowMaterialized, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -663637515, "");
                        // Opens a replace group around the loop, so the seven day boxes and their
                        // remember slots sit together in one group.
                        composer.startReplaceGroup(-159954994);
                        // The count is fixed at seven. Each pass emits one SkeletonBox and uses
                        // its own changed slot and remember slot, so seven separate
                        // StateColorBinder instances exist, one for each day box.
                        for (int day = 0; day < 7; day++) {
                            // Unlike the header, the width here is the literal 54 and not a theme
                            // value. Only the height comes from dayHeight.
                            Modifier dayModifier = SizeKt.g(SizeKt.t(modifierCompanion, 54), KdsTheme.getTextSemantics(composer).dayHeight);
                            RoundedCornerShape dayShape = RoundedCornerShapeKt.b(cornerSize);
                            ComposerKt.sourceInformationMarkerStart(composer, -1060353162, "");
                            boolean dayStateChanged = composer.changed(state);
                            Object dayColorProvider = composer.rememberedValue();
                            // Day boxes use StateColorBinder while the header uses
                            // StateColorSelector. Both are built from the same state with the
                            // argument 5 and are rebuilt on the same condition.
                            if (dayStateChanged || dayColorProvider == empty) {
                                dayColorProvider = new StateColorBinder(state, 5);
                                composer.updateRememberedValue(dayColorProvider);
                            }
                            Function0 dayColor = (Function0) dayColorProvider;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            SkeletonKt.SkeletonBox(dayModifier, null, null, dayShape, dayColor, composer, 0, 6);
                        }
                        // Runs only after all seven day boxes have been emitted, so the calendar
                        // body that follows comes after the row's content.
                        MultiTypeCallback.endComposerMarkers(composer, composer, composer, composer, composer);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // The calendar body is emitted after the day row in the same column, so it
                        // is placed below the row.
                        CalendarSkeleton.renderSkeleton(0, 0, 7, composer, null, false);
                        InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                    } else {
                        // Skipping leaves the nodes and remembered providers from the previous
                        // pass in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Every kind other than 0 takes this branch.
            default:
                {
                    // Round skeleton with placeholder shapes placed around it inside a fixed-size box
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Same skip test as the calendar branch, applied to this branch's changed
                    // flags.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier modifier = PaddingKt.f(SizeKt.o(modifierCompanion, 120), KdsTheme.getSemanticsLocal(composer).edgeSpacing);
                        ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                        MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.e,
                                false);
                        int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "");
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // The outer node is emitted with the same start, create-or-reuse and
                        // setter sequence as the calendar column. The two rows below reuse its
                        // constructor and setters.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        JavaComposeBridge.updaterSet(composer, boxPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        JavaComposeBridge.updaterSet(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        JavaComposeBridge.updaterSet(composer, boxedKeyHash, setKeyHash);
                        Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        JavaComposeBridge.updaterReconcile(composer, applyNode);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        JavaComposeBridge.updaterSet(composer, materialized, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                        ComposerKt.sourceInformationMarkerStart(composer, 601007233, "");
                        Modifier ringModifier = SizeKt.o(modifierCompanion, 117);
                        ComposerKt.sourceInformationMarkerStart(composer, 19389947, "");
                        // No changed() check guards this slot. The ActionMapper is built from the
                        // constant 19 alone, so it is created once when the slot holds empty and
                        // then kept for this position.
                        Object layerBlock = composer.rememberedValue();
                        if (layerBlock == empty) {
                            layerBlock = new ActionMapper(19);
                            composer.updateRememberedValue(layerBlock);
                        }
                        Function1 layerFunction = (Function1) layerBlock;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // The remembered layerFunction is combined with ringModifier here, and the
                        // result becomes the modifier of the rounded SkeletonBox.
                        Modifier layeredModifier = GraphicsLayerModifierKt.a(ringModifier, layerFunction);
                        RoundedCornerShape ringShape = RoundedCornerShapeKt.b(5);
                        ComposerKt.sourceInformationMarkerStart(composer, 19394341, "");
                        // As in the calendar branch, changed(state) comes before rememberedValue
                        // so the provider keeps the same slot on every pass.
                        boolean stateChanged = composer.changed(state);
                        Object ringColorProvider = composer.rememberedValue();
                        if (stateChanged || ringColorProvider == empty) {
                            // A BetBuilderColorSupplier is built from the state and 12 only when
                            // the slot holds empty or a new state object is passed.
                            ringColorProvider = new BetBuilderColorSupplier(state, 12);
                            composer.updateRememberedValue(ringColorProvider);
                        }
                        Function0 ringColor = (Function0) ringColorProvider;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        SkeletonKt.SkeletonBox(layeredModifier, null, null, ringShape, ringColor, composer, 6, 6);
                        // Reading state.getValue() during composition subscribes this scope to the
                        // state, so every change of the pulse value recomposes this branch. Each
                        // of the four LoadingPlaceholder calls gets a color converted from the
                        // current value, and only the first is kept in pulseColor.
                        long pulseColor = JavaComposeBridge.colorValue(state.getValue());
                        androidx.compose.ui.Alignment cornerAlignment = Alignment.Companion.b;
                        // BoxScopeInstance.align gives the first placeholder its own alignment in
                        // the box. The second placeholder and both rows are placed through
                        // boxScope.a with other Alignment.Companion values.
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        SpiderGraphLoadingKt.LoadingPlaceholder(0, 0, pulseColor, composer, boxScope.align(modifierCompanion, cornerAlignment));
                        SpiderGraphLoadingKt.LoadingPlaceholder(0, 0, JavaComposeBridge.colorValue(state.getValue()), composer,
                                boxScope.a(Alignment.Companion.h, modifierCompanion));
                        Arrangement arrangement = Arrangement.a;
                        Arrangement.i firstRowArrangement = Arrangement.g(KdsTheme.getSemanticsLocal(composer).gapSpacing);
                        Modifier firstRowModifier = boxScope.a(Alignment.Companion.d, modifierCompanion);
                        ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                        androidx.compose.ui.Alignment.Vertical rowVerticalAlignment = Alignment.Companion.k;
                        // Both rows share rowVerticalAlignment and pass 48 as the changed flags,
                        // where the calendar row passes 0.
                        RowMeasurePolicy firstRowPolicy = RowKt.a(firstRowArrangement, rowVerticalAlignment, composer, 48);
                        int firstRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "");
                        androidx.compose.runtime.CompositionLocalMap firstRowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier firstRowMaterialized = ComposedModifierKt.materializeModifier(composer, firstRowModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // The first row node starts here, inside the box, using the constructor
                        // and setters taken for the box.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        JavaComposeBridge.updaterSet(composer, firstRowPolicy, setMeasurePolicy);
                        JavaComposeBridge.updaterSet(composer, firstRowLocalMap, setLocalMap);
                        SerializerHelpers.setComposeContent(firstRowKeyHash, composer, setKeyHash, composer, applyNode);
                        JavaComposeBridge.updaterSet(composer, firstRowMaterialized, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -1857513005, "");
                        // Each row holds a single LoadingPlaceholder with a null last argument and
                        // 2 as its second int, unlike the two aligned placeholders, which pass 0
                        // and a modifier.
                        SpiderGraphLoadingKt.LoadingPlaceholder(0, 2, JavaComposeBridge.colorValue(state.getValue()), composer,
                                null);
                        InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                        // The second row takes its gap from gapSpacing again, so both rows space
                        // their content the same way.
                        Arrangement.i secondRowArrangement = Arrangement.g(KdsTheme.getSemanticsLocal(composer).gapSpacing);
                        Modifier secondRowModifier = boxScope.a(Alignment.Companion.f, modifierCompanion);
                        ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                        RowMeasurePolicy secondRowPolicy = RowKt.a(secondRowArrangement, rowVerticalAlignment, composer, 48);
                        int secondRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "");
                        androidx.compose.runtime.CompositionLocalMap secondRowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier secondRowMaterialized = ComposedModifierKt.materializeModifier(composer, secondRowModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // The second row node starts here with the same create-or-reuse step as
                        // the first row.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        JavaComposeBridge.updaterSet(composer, secondRowPolicy, setMeasurePolicy);
                        JavaComposeBridge.updaterSet(composer, secondRowLocalMap, setLocalMap);
                        SerializerHelpers.setComposeContent(secondRowKeyHash, composer, setKeyHash, composer, applyNode);
                        JavaComposeBridge.updaterSet(composer, secondRowMaterialized, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -1088944438, "");
                        SpiderGraphLoadingKt.LoadingPlaceholder(0, 2, JavaComposeBridge.colorValue(state.getValue()), composer,
                                null);
                        InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                        InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                    } else {
                        // Same skip path as the calendar branch: the box, rows and remembered
                        // values from the previous pass stay in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
