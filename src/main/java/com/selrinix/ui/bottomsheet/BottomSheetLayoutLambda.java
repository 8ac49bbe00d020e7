/*
 * Composable body for a modal bottom sheet. It emits an outer full-size layout node that holds an
 * optional scrim Box and an inner layout node hosting ModalBottomSheetContent. Both nodes go
 * through the composer's node API directly: start a reusable node, create or reuse it, then set
 * the measure policy, composition locals, key hash and modifier. The scrim shows only for sheets
 * under 90% height or with wrapped content, and it becomes tappable when the drag handle is shown.
 * System-bars padding goes on the inner container only when the style asks for it.
 */
package com.selrinix.ui.bottomsheet;

import android.view.View;

import androidx.activity.e0;
import androidx.compose.foundation.layout.a2;
import androidx.compose.foundation.layout.p3;
import androidx.compose.foundation.layout.q3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.raltefen.kds.KdsTheme;

import com.selrinix.modifier.TabletModifiersKt;

import BranoLio.ui.ComposeNodeHelpers;
import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.RectangleShapeKt;
import arch.compose.JavaComposeBridge;

public final class BottomSheetLayoutLambda implements Function2 {

    public final Modifier $modifier;

    public final BottomSheetStyle $sheetState;

    /**
     * Besides its name, this flag decides whether the scrim gets a click handler built from the
     * drag state.
     */
    public final boolean $showDragHandle;

    public final DismissActionState $dragState;

    /**
     * Passed as the second argument of ModalBottomSheetContent.
     */
    public final boolean $fullScreen;

    /**
     * Wrapped in BottomSheetContentSlot and passed in the seventh slot of ModalBottomSheetContent,
     * with the fifth and sixth arguments null.
     */
    public final ComposableLambdaImpl $content;

    public BottomSheetLayoutLambda(Modifier modifier, BottomSheetStyle sheetState, boolean showDragHandle,
            DismissActionState dragState, boolean fullScreen, ComposableLambdaImpl content) {
        this.$modifier = modifier;
        this.$sheetState = sheetState;
        this.$showDragHandle = showDragHandle;
        this.$dragState = dragState;
        this.$fullScreen = fullScreen;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // The body is skipped only when the low bits of changed equal 2 (no parameter changed) and
        // the composer permits skipping. For example, changed 0 always runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // fillMaxSize with fraction 1 fills both width and height. This same value later seeds
            // the scrim and, before any padding, the inner container.
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The caller's modifier comes first, so its size and constraints apply before the
            // full-size fill.
            Modifier outerModifier = this.$modifier.then(fillWidth);
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
            // TopStart alignment without propagated minimum constraints. The same policy is
            // requested again for the inner node.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Nodes can only be emitted through an applier. Without one, invalidApplier throws, so
            // the throw null after it is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // While inserting (first composition) a new node is created. On recomposition the
            // existing node is reused, and the updater calls below write only values that differ.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters taken here (measure policy, locals, key hash, modifier) are reused for
            // the inner node further down, so both nodes are configured in the same order.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composer, policy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setResolvedLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer, localMap, setResolvedLocals);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer, nodeUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer, materialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1136779408, "");
            BottomSheetStyle sheetState = this.$sheetState;
            float heightFraction = sheetState.getHeightFraction();
            Modifier.Companion companion = Modifier.Companion;
            DismissActionState dragState = this.$dragState;
            // The scrim is only drawn for sheets below 90% height or with wrapped content
            if (!(heightFraction < 0.9) && !sheetState.isWrapContentHeight()) {
                // This empty group has its own key, different from the scrim branch's key. When
                // the scrim is toggled, the composer replaces the group instead of misaligning
                // slots. Example: heightFraction 0.95 without wrap content lands here, while 0.5
                // draws the scrim.
                composer.startReplaceGroup(-1142949804);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1136744968);
                composer.startReplaceGroup(-1560683438);
                // The scrim builds on the full-size modifier, so it covers the whole outer node
                // with the theme's primary scrim color on a rectangle.
                Modifier scrimModifier = JavaComposeBridge.background(fillWidth,
                        KdsTheme.getColorScheme(composer).getSurfaces().scrim.primary, RectangleShapeKt.getRectangleShape());
                if (this.$showDragHandle) {
                    ComposerKt.sourceInformationMarkerStart(composer, 1290341088, "");
                    // The dismiss callback is rebuilt only when dragState changes or the slot is
                    // still empty (Composer.a.a). Otherwise the clickable keeps receiving the same
                    // remembered instance across recompositions.
                    boolean stateChanged = composer.changed(dragState);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == Composer.a.a) {
                        remembered = new e0(dragState, 21);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The click handler is added after the background, so the whole scrim area
                    // receives taps. Without a drag handle the scrim is only drawn, not clickable.
                    scrimModifier = scrimModifier.then(TabletModifiersKt.clickable(companion, true, onDismiss));
                }
                composer.endReplaceGroup();
                // The scrim is emitted before the sheet container, so it sits beneath the sheet in
                // drawing order.
                androidx.compose.foundation.layout.BoxKt.Box(scrimModifier, composer, 0);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-1560673903);
            // Insets are added to fillWidth only after the scrim has used it, so the padding
            // shrinks the sheet container but never the scrim.
            if (sheetState.isSystemBarsPadding()) {
                ComposerKt.sourceInformationMarkerStart(composer, -282936756, "");
                WeakHashMap<View, WindowInsetsHolder> insetsByView = p3.w;
                androidx.compose.foundation.layout.b systemBars = p3.a.c(composer).g;
                ComposerKt.sourceInformationMarkerEnd(composer);
                fillWidth = fillWidth.then(q3.c(companion, systemBars));
            }
            composer.endReplaceGroup();
            Modifier sheetModifier = a2.f(fillWidth, InspectableValueKt.a, a2.d);
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            MeasurePolicy sheetPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            // Second layout node, which holds the sheet itself. It follows the same emission steps
            // as the outer node.
            int sheetKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap sheetLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier sheetMaterialized = ComposedModifierKt.materializeModifier(composer, sheetModifier);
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
            JavaComposeBridge.updaterSet(composer, sheetPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer, sheetLocalMap, setResolvedLocals);
            // This helper receives both the key-hash setter and the reconcile callback. It covers
            // the two steps that were written out separately for the outer node.
            ComposeNodeHelpers.setCompositeKeyHash(sheetKeyHash, composer, setKeyHash, composer, nodeUpdate);
            JavaComposeBridge.updaterSet(composer, sheetMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, -2026722131, "");
            // The style's wrap-content flag is passed as the fourth argument of
            // ModalBottomSheetContent.
            boolean wrapContent = sheetState.isWrapContentHeight();
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -308974185, true, new BottomSheetContentSlot(this.$content, 0));
            RaltefenBottomSheetKt.ModalBottomSheetContent(sheetState, this.$fullScreen, dragState, wrapContent, null, null,
                    content, composer, 12582918);
            // Called twice, once for each of the two layout nodes opened above. The number of
            // calls must track the number of emitted nodes.
            InsetsPaddingListener.endLayout(composer, composer, composer, composer, composer);
            InsetsPaddingListener.endLayout(composer, composer, composer, composer, composer);
        } else {
            // Nothing changed and skipping is allowed, so the composer jumps past the whole group
            // and keeps the previously emitted nodes.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
