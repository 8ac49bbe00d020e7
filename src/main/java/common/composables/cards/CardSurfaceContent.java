/*
 * Draws a card body and its header card when invoked with a Composer and changed flags. Unless the
 * call can be skipped, it builds a full-width layout node whose children align to the top start.
 * The node is clipped to a shape whose first two corner sizes equal elevation and whose last two
 * are 0, and content fills it with a BoxScope and bottom padding. Then it emits a material3 Card
 * that uses header as its body. The captured elevation is used only as a corner size and as
 * padding.
 */
package common.composables.cards;

import BranoLio.ui.InsetsPaddingListener;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CardSurfaceContent implements Function2 {
    public final float elevation;
    public final CardColors colors;
    public final BorderStroke border;
    public final ComposableLambdaImpl header;
    public final ComposableLambdaImpl content;

    public CardSurfaceContent(float elevation, CardColors colors, BorderStroke border, ComposableLambdaImpl header, ComposableLambdaImpl content) {
        this.elevation = elevation;
        this.colors = colors;
        this.border = border;
        this.header = header;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips the whole body only if the parent did not request recomposition and the composer
        // allows skipping. In that case it falls through to composer.skipToGroupEnd().
        if (composer.shouldExecute((((Number)changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier clippedModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Modifier clippedSurfaceModifier = androidx.compose.ui.draw.ClipKt.clip(clippedModifier,
                    JavaComposeBridge.roundedCornerShape(this.elevation, this.elevation, 0.0F, 0.0F));
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // The second argument, false, tells the box measure policy not to pass its minimum
            // constraints on to children.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int groupId = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            // The composition locals, the modifier materialized against this composer and the key
            // hash are gathered before the node is started, so they can be written onto the node
            // below.
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier modifierChain = ComposedModifierKt.materializeModifier(composer, clippedSurfaceModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructorFn = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // invalidApplier throws, so the throw null after it is not reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            } else {
                composer.startReusableNode();
                // On the first composition a new ComposeUiNode is built from constructorFn; on
                // later passes the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructorFn);
                } else {
                    composer.useNode();
                }
                // Measure policy, composition locals, key hash and modifier are each written onto
                // the node, so it measures and draws with the values gathered above.
                JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaComposeBridge.updaterSet(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                JavaComposeBridge.updaterSet(composer, groupId, ComposeUiNode.Companion.getSetCompositeKeyHash());
                JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                JavaComposeBridge.updaterSet(composer, modifierChain, ComposeUiNode.Companion.getSetModifier());
                ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                ComposerKt.sourceInformationMarkerStart(composer, -1256045765, "");
                // Only the bottom padding is set, to the elevation value. Start, top and end stay at
                // their defaults (0).
                PaddingValues adjustedBodyPadding = JavaComposeBridge.paddingValues(0.0F, 0.0F, 0.0F, this.elevation);
                // content receives BoxScopeInstance as its receiver and the padding as its
                // argument, so it can align itself inside the box and apply the bottom inset
                // itself.
                this.content.invoke(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, adjustedBodyPadding, composer, 6);
                InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                // The Card fills the width and rounds every corner by the same elevation value.
                // null goes in the fourth position, and the header lambda, cast to Function3,
                // becomes the Card's content.
                CardKt.Card(SizeKt.fillMaxWidth(modifier, 1.0F), JavaComposeBridge.roundedCornerShape(this.elevation), this.colors, null, this.border, (Function3)this.header, composer, 6, 8);
            }
        } else {
            // Reached when shouldExecute returns false: skipToGroupEnd keeps this group's earlier
            // output without running content or header again.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
