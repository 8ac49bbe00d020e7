package gr.valdelor.sportsbook.fragments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content that lays out items with spacing taken from the theme.
 */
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
        // Skip check: when the composer reports nothing changed, the group is skipped.
        if (composer.G(num & 1, (num & 3) != 2)) {
            // The modifier is extended with a fraction of 1.0, the full available size.
            Modifier e = androidx.compose.foundation.layout.y2.e(this.modifier, 1.0f);
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            // Horizontal and vertical gaps both come from the current theme semantics.
            androidx.compose.foundation.layout.c.i horizontal = androidx.compose.foundation.layout.c.g(KdsTheme.getSemanticsLocal(composer).getHorizontalSpacing());
            androidx.compose.foundation.layout.c.i vertical = androidx.compose.foundation.layout.c.g(KdsTheme.getSemanticsLocal(composer).getVerticalSpacing());
            // Offsets and items are forwarded unchanged to the content lambda.
            ComposableLambdaImpl content = ComposableLambdaKt.b(1945731893, new ComposeLayoutContent(this.startOffset, this.endOffset, this.items), composer);
            androidx.compose.foundation.layout.r0.b(e, horizontal, vertical, androidx.compose.ui.Alignment.Companion.getCenterVertically(), 0, 0, content, composer, 1575936, 48);
        } else {
            composer.n();
        }
        return Unit.INSTANCE;
    }
}
