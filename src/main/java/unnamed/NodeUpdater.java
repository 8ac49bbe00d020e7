package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;
import androidx.compose.runtime.p;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Helper that applies the measure policy and content to the current layout node.
 */
public final class NodeUpdater {
    public static final int DEFAULT_INDEX = 0;

    public static void updateNode(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy factory, Composer contentComposer, p content) {
        companion.getClass();
        // Both setters run only when the value differs from the one stored for the node.
        i3.c(composer, factory, ComposeUiNode.Companion.f);
        i3.c(contentComposer, content, ComposeUiNode.Companion.e);

    }
}
