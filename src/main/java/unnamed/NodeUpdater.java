/*
 * Applies a measure policy and a set of composition locals to a UI node through two updater calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class NodeUpdater {
    public static final int DEFAULT_INDEX = 0;

    public static void updateNode(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy factory, Composer contentComposer, androidx.compose.runtime.CompositionLocalMap content) {
        // Throws NullPointerException if companion is null. The locals are set through
        // contentComposer, which may be a different object from composer.
        companion.getClass();
        JavaComposeBridge.updaterSet(composer, factory, ComposeUiNode.Companion.getSetMeasurePolicy());
        JavaComposeBridge.updaterSet(contentComposer, content, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

    }
}
