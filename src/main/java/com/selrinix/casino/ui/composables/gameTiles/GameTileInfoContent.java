/*
 * Content lambda that emits one box layout node filling the available space, inset by padding and
 * clipped to shape, and draws the game's background inside it as a cropped image with a fallback.
 * The body runs only when the incoming flags call for it; otherwise the group is skipped. Node
 * emission follows the runtime's order: open a reusable node, create or reuse it, then push
 * measure policy, locals, key hash and modifier into it before composing the child image.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.selrinix.casino.ui.composables.common.CasinoImage;
import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameTileInfoContent implements Function2 {

    public final float padding;

    public final androidx.compose.foundation.shape.RoundedCornerShape shape;

    public final CasinoMiniGameUiModel game;

    public GameTileInfoContent(float padding, androidx.compose.foundation.shape.RoundedCornerShape shape, CasinoMiniGameUiModel game) {
        this.padding = padding;
        this.shape = shape;
        this.game = game;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips only when the low two bits equal 2, meaning unchanged and not forced; e.g. changed
        // 2 skips, while 0 or 3 runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier sizeSpec = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Padding is applied before clip, so the clip outline follows the inset area rather
            // than the full size.
            Modifier modifier = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.padding(sizeSpec, this.padding), this.shape);
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // Top-start alignment with propagateMinConstraints off, the plain Box policy.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // The int returned here is later written into the node as its composite key hash.
            int hashComposerState = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before the result is set on
            // the node.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A node can only be emitted through an applier; should invalidApplier ever return,
            // the throw null still stops emission.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // When inserting, a fresh node comes from the ComposeUiNode constructor; on
            // recomposition the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, hashComposerState, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            // The modifier is written last, after the deactivated-node check.
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, -185838461, "");
            CasinoMiniGameUiModel model = this.game;
            // The image gets only fillMaxSize, without the padding or clip, since those already
            // apply to the enclosing node it fills.
            CasinoImage.Render(model.getBackground().getMainImage(), sizeSpec, model.getBackground().getFallbackImage(), androidx.compose.ui.layout.ContentScale.Companion.getCrop(),
                    null, null, 0, true, null, null, composer, 12586032, 6, 15216);
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
