/*
 * Composable content that lays out a Box-style node with top-start alignment, sized by a padded
 * width, and composes the player stats sheet inside it. Each run first decides whether it may
 * skip. It then opens or reuses the layout node, sets the node's measure policy, composition
 * locals, key hash and modifier, and finally emits PlayerStatsSheet.
 */
package gr.valdelor.sportsbook.ui.composables.player;

import arch.compose.JavaComposeBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import gr.valdelor.sportsbook.models.field.PlayerUIModel;
import gr.valdelor.sportsbook.viewModels.EventRowsState;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerLayoutContent implements Function2 {
    public final float width;
    public final PlayerUIModel player;
    public final EventRowsState rowsState;
    public final Function2 content;
    public final Function0 onClose;

    public PlayerLayoutContent(float width, PlayerUIModel player, EventRowsState rowsState, Function2 content, Function0 onClose) {
        this.width = width;
        this.player = player;
        this.rowsState = rowsState;
        this.content = content;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = (Integer) rawChanged;
        // Skips when the low two bits of changed equal 2 and the composer allows it;
        // skipToGroupEnd then keeps the earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Padding of 16 is chained before the width. Modifier order matters, so swapping the
            // two changes how width and padding combine.
            Modifier modifier = JavaComposeBridge.width(JavaComposeBridge.padding(Modifier.Companion, 16), this.width);
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // Uses Box measuring with children aligned top start and minimum constraints not
            // passed down to them.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // No node can be emitted without an applier. invalidApplier throws, so the throw after
            // it never runs.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is created from the factory; on later compositions
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each setter hands one value to the node through its ComposeUiNode setter, and the
            // modifier is set after the others.
            JavaComposeBridge.updaterSet(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, -2026255557, "");
            // Content emitted after the node is opened is composed inside it. The modifier
            // argument is null and the flags are 0.
            PlayerStatsComposables.PlayerStatsSheet(this.player, this.rowsState, this.content, this.onClose, null, composer, 0);
            MultiTypeCallback.endLayout(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
