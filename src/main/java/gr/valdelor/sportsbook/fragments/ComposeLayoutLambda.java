/*
 * Composable body that lays the given items out in a full-width flow row, spaced horizontally and
 * vertically by the current theme's semantic spacing and centred vertically in each row. The row's
 * content is a nested composable lambda built from the stored start offset, end offset and item
 * list. It is invoked with a Composer and an int of change flags, as Compose function bodies are.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class ComposeLayoutLambda implements Function2 {
    public final Modifier modifier;
    public final long startOffset;
    public final List items;
    public final long endOffset;

    public ComposeLayoutLambda(Modifier modifier, long startOffset, List items, long endOffset) {
        this.modifier = modifier;
        this.startOffset = startOffset;
        this.items = items;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int num = (Integer) obj2;
        // The body runs unless the flags' low two bits are exactly 2; for example, num 2 lets the
        // composer skip when nothing else forces recomposition, while num 0 or 3 executes.
        if (composer.shouldExecute((num & 3) != 2, num & 1)) {
            Modifier e = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(this.modifier, 1.0f);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontal = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).getHorizontalSpacing());
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical vertical = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).getVerticalSpacing());
            // The key 1945731893 identifies this content group to the composer and must stay
            // stable across recompositions.
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 1945731893, true, new ComposeLayoutContent(this.startOffset, this.endOffset, this.items));
            androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(e, horizontal, vertical, androidx.compose.ui.Alignment.Companion.getCenterVertically(), 0, 0, content, composer, 1575936, 48);
        } else {
            // Skipping leaves the previously emitted row in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
