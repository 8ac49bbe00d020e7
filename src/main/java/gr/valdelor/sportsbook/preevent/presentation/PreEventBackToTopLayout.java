/*
 * Composable content that draws the back-to-top button inside a single-child Box-style layout
 * node, but only while the alpha state is above zero. Alpha drives a remembered graphics-layer
 * block, and the modifier gets top padding plus the theme's spacing value. On each visible
 * composition it reads the distance state and scales it by 1.2. It then remembers a
 * PreEventBackToTopClickHandler keyed on every input that handler captures, and BackToTopButton
 * receives that handler as its click. At zero alpha it opens and closes an empty replace group
 * instead.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import gr.valdelor.sportsbook.blog.ui.StateGraphicsLayerBlock;

import BranoLio.ui.MultiTypeCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PreEventBackToTopLayout implements Function2 {
    public final Modifier modifier;
    /**
     * Read as a Number and converted to float; a value of zero or below hides the button
     * completely.
     */
    public final State alphaState;
    public final float topPadding;
    public final Function0 onBackToTop;
    public final CoroutineScope coroutineScope;
    public final LazyListState listState;
    public final float elevation;
    /**
     * Read as a Number whose integer part, times 1.2, becomes the scroll distance given to the
     * click handler.
     */
    public final State distanceState;

    public PreEventBackToTopLayout(Modifier modifier, State alphaState, float topPadding, Function0 onBackToTop,
            CoroutineScope coroutineScope, LazyListState listState, float elevation, State distanceState) {
        this.modifier = modifier;
        this.alphaState = alphaState;
        this.topPadding = topPadding;
        this.onBackToTop = onBackToTop;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
        this.elevation = elevation;
        this.distanceState = distanceState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // A flags value whose low two bits are 2 means no input changed and the call is not
        // forced, which lets the composer skip via skipToGroupEnd; any other pattern, such as 1 or
        // 3, forces the body to run.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            State alphaState = this.alphaState;
            // The button is only laid out while the overlay is visible.
            if (((Number) alphaState.getValue()).floatValue() > 0.0F) {
                // Each branch opens a replace group under its own key, and the shared
                // endReplaceGroup after the if/else closes it; the differing keys let the composer
                // tell the visible and hidden shapes apart.
                composer.startReplaceGroup(1886791379);
                ComposerKt.sourceInformationMarkerStart(composer, 1169253124, "");
                boolean alphaChanged = composer.changed(alphaState);
                Object layerBlock = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The layer block is kept in the composer's slot and rebuilt only on first
                // composition (empty slot) or when a different alpha State is passed in.
                if (alphaChanged || layerBlock == empty) {
                    layerBlock = new StateGraphicsLayerBlock(alphaState, 1);
                    composer.updateRememberedValue(layerBlock);
                }
                Function1 graphicsLayerBlock = (Function1) layerBlock;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // Modifier order: graphics layer first, then padding on the top edge only, then a
                // second padding call with the theme's semantic spacing value.
                Modifier layoutModifier = JavaComposeBridge.padding(JavaComposeBridge.padding(GraphicsLayerModifierKt.graphicsLayer(this.modifier, graphicsLayerBlock), 0.0F, this.topPadding, 0.0F, 0.0F),
                        KdsTheme.getSemanticsLocal(composer).spacing);
                ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                // Top-start alignment with propagateMinConstraints false gives the plain
                // single-child Box policy.
                MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, layoutModifier);
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                // Creating or reusing a node requires an applier; if none is present,
                // invalidApplier is called, and should it return, throwing null raises a
                // NullPointerException.
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // On first insertion a new ComposeUiNode comes from the factory; on recomposition
                // the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The updaters run in the same order on every composition, so the node's measure
                // policy, locals, key hash and materialized modifier line up with this call.
                JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                JavaComposeBridge.updaterSet(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                ComposerKt.sourceInformationMarkerStart(composer, -1934033462, "");
                // The distance is truncated to an int before scaling. Example: a state value of
                // 500.7 gives 500 * 1.2 = 600.0.
                float scrollDistance = ((Number) this.distanceState.getValue()).intValue() * 1.2F;
                ComposerKt.sourceInformationMarkerStart(composer, 1323088288, "");
                Function0 onBackToTop = this.onBackToTop;
                boolean onBackToTopChanged = composer.changed(onBackToTop);
                CoroutineScope coroutineScope = this.coroutineScope;
                // The scope is compared by instance and the other inputs with changed. Any
                // difference, or an empty slot, builds a new handler, so a click never uses a
                // stale distance, list state or elevation.
                boolean scopeChanged = onBackToTopChanged | composer.changedInstance(coroutineScope) | composer.changed(scrollDistance);
                LazyListState lazyListState = this.listState;
                boolean listStateChanged = scopeChanged | composer.changed(lazyListState);
                float elevation = this.elevation;
                boolean anyChanged = listStateChanged | composer.changed(elevation);
                Object clickHandler = composer.rememberedValue();
                if (anyChanged || clickHandler == empty) {
                    PreEventBackToTopClickHandler handler = new PreEventBackToTopClickHandler(onBackToTop, coroutineScope,
                            scrollDistance, lazyListState, elevation);
                    composer.updateRememberedValue(handler);
                    clickHandler = handler;
                }
                Function0 onClick = (Function0) clickHandler;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // BackToTopButton is the node's only child. The marker ends that follow unwind the
                // markers opened for the layout, and endNode closes the node begun by
                // startReusableNode.
                PreEventBackToTopOverlayKt.BackToTopButton(onClick, composer, 0);
                ComposerKt.sourceInformationMarkerEnd(composer);
                ComposerKt.sourceInformationMarkerEnd(composer);
                composer.endNode();
                ComposerKt.sourceInformationMarkerEnd(composer);
                ComposerKt.sourceInformationMarkerEnd(composer);
                ComposerKt.sourceInformationMarkerEnd(composer);
            } else {
                // Hidden path: an empty group under a different key, so nothing is emitted and a
                // later reappearance inserts the node afresh.
                composer.startReplaceGroup(1882159700);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
