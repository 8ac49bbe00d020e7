/*
 * Draws a tab strip with an animated selection indicator inside a box padded by 8. A remembered
 * snapshot map from tab index to Rect is shared with the tab content lambda; the selected tab's
 * rect is animated with animationSpec, and a background of color and brush is drawn at that offset
 * and size. The indicator is left out when there is no selection, the selection is outside the
 * item indices, the map is empty, or the animated rect has no positive width. The tabs are
 * composed after the indicator in the same box.
 */
package gr.valdelor.sportsbook.searchcopilot.ui.composable;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.InsetsPaddingListener;
import androidx.compose.animation.core.AnimateAsStateKt;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.i2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.k;
import androidx.compose.material3.j6;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.v;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import casino.composables.reliablefreespins.RfsOffsetLambda;

import com.selrinix.sportsbook.list.ListWithSelection;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import unnamed.UtilityHelpers;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class IndicatorContent implements Function2 {
    public final ListWithSelection list;
    public final androidx.compose.animation.core.AnimationSpec animationSpec;
    /**
     * Indicator background color, passed with brush to the background modifier.
     */
    public final long color;
    /**
     * Despite its name, a Shape passed with color to the background modifier.
     */
    public final Shape brush;
    /**
     * Passed on to the tab content lambda, not used directly here.
     */
    public final Function1 onClick;

    public IndicatorContent(ListWithSelection listWithSelection, androidx.compose.animation.core.AnimationSpec animationSpec, long j, Shape p1Var, Function1 function1) {
        this.list = listWithSelection;
        this.animationSpec = animationSpec;
        this.color = j;
        this.brush = p1Var;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = JavaComposeBridge.padding(modifierCompanion, 8);
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // TopStart alignment with min constraints not propagated, so the indicator and the
            // tabs both start at the box's top-left before any offset.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A layout node needs an applier; without one invalidApplier throws, so the throw null
            // is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1835378324, "");
            // Density from the composition locals, used to get the indicator's width and height
            // from the animated rect.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) UtilityHelpers.rememberProvided(composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", CompositionLocalsKt.getLocalDensity(), composer);
            ComposerKt.sourceInformationMarkerStart(composer, -1326270931, "");
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered with no keys, so one map lives across all recompositions of this body and
            // is shared with the tab content.
            if (remembered == empty) {
                remembered = new v<>();
                composer.updateRememberedValue(remembered);
            }
            SnapshotStateMap tabBounds = (SnapshotStateMap) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ListWithSelection listWithSelection = this.list;
            List items = listWithSelection.getItems();
            Integer selectedIndex = listWithSelection.getSelectedIndex();
            IntRange range = CollectionsKt.getIndices((Collection) items);
            // All three conditions must hold for the indicator; e.g. with 3 items the indices are
            // 0..2, so a selected index of 3 fails the range check and only the tabs are drawn.
            if (selectedIndex != null && range.contains(selectedIndex) && !tabBounds.isEmpty()) {
                composer.startReplaceGroup(1835427706);
                Rect rect = (Rect) tabBounds.get(selectedIndex);
                // A selected index with no recorded rect falls back to Rect.e, so the animation
                // always has a non-null target.
                Rect targetBounds = rect == null ? Rect.e : rect;
                SpringSpec<Float> defaultSpring = AnimationSpecKt.spring(1.0F, 1500.0F, null);
                ComposerKt.sourceInformationMarkerStart(composer, 536062978, "");
                // Animates toward targetBounds with the injected spec under the label
                // indicatorBounds; changing the selection moves the rect from the old tab's bounds
                // to the new one over time.
                State animatedBounds = AnimateAsStateKt.animateValueAsState(targetBounds, i2.i, this.animationSpec, null, "indicatorBounds", null, composer, 24576, 8);
                ComposerKt.sourceInformationMarkerEnd(composer);
                Rect widthBounds = (Rect) animatedBounds.getValue();
                float width = density.r0(widthBounds.c - widthBounds.getLeft());
                Rect heightBounds = (Rect) animatedBounds.getValue();
                float height = density.r0(heightBounds.d - heightBounds.getTop());
                Rect currentBounds = (Rect) animatedBounds.getValue();
                // A rect whose c is not greater than its left has no positive width, so nothing is
                // painted for it.
                if (currentBounds.c - currentBounds.getLeft() > 0.0F) {
                    // Distinct replace-group keys keep the draw and no-draw branches apart in the
                    // slot table; both empty branches use the same key.
                    composer.startReplaceGroup(1835881825);
                    ComposerKt.sourceInformationMarkerStart(composer, -1326248204, "");
                    boolean boundsChanged = composer.changed(animatedBounds);
                    Object rememberedOffset = composer.rememberedValue();
                    // The offset lambda is rebuilt only when the animated State object changes or
                    // nothing was remembered yet.
                    if (boundsChanged || rememberedOffset == empty) {
                        rememberedOffset = new RfsOffsetLambda(animatedBounds, 3);
                        composer.updateRememberedValue(rememberedOffset);
                    }
                    Function1 offset = (Function1) rememberedOffset;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // Offset is applied first, then size, then background, so the whole colored
                    // box is moved to the animated position.
                    k.a(0, composer, JavaComposeBridge.background(JavaComposeBridge.size(androidx.compose.foundation.layout.OffsetKt.offset(modifierCompanion, offset), width, height), this.color, this.brush));
                } else {
                    composer.startReplaceGroup(1831178784);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1831178784);
            }
            composer.endReplaceGroup();
            // NaN for width leaves only a minimum height of 36; the transparent color and the
            // content lambda built from the list, onClick and the bounds map go to j6.a after the
            // indicator.
            j6.a(JavaComposeBridge.defaultMinSize(modifierCompanion, Float.NaN, 36), JavaComposeBridge.colorTransparent(), 0L, 0.0F, null, ComposableLambdaKt.composableLambda(composer, -1753590597, true, new ComposeLambdaContent(listWithSelection, 0, this.onClick, tabBounds)), composer, 196662);
            // Closes the groups opened above for the box node and its markers, so any extra start
            // group added above must be matched.
            InsetsPaddingListener.closeLayoutGroups(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
