/*
 * Restart lambda that replays one SectionHeaderKt.SectionHeader call. It holds the title,
 * modifier, style, annotated text, content slot and both flag words captured from that call. It
 * reruns the call with the composer Compose supplies when that header's scope is invalidated.
 */
package tournaments.shared.presentation.components.sectionheader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionHeaderContent implements Function2 {
    public final Modifier modifier;
    public final HeadingStyle style;
    public final AnnotatedString annotatedText;
    public final String title;
    public final int changedFlags;
    public final Function2 content;
    public final int extraChangedFlags;

    public SectionHeaderContent(String title, Modifier modifier, HeadingStyle style, AnnotatedString annotatedText,
                                Function2 content, int changedFlags, int extraChangedFlags) {
        this.title = title;
        this.modifier = modifier;
        this.style = style;
        this.annotatedText = annotatedText;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 1 is ORed into the captured flags so the replayed call does not skip its body, and
        // the result is then normalised by updateChangedFlags.
        int param = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // extraChangedFlags is passed on unchanged, and the Object composer argument is cast here.
        SectionHeaderKt.SectionHeader(title, modifier, style, annotatedText, content, (Composer) composer, param, extraChangedFlags);
        return Unit.INSTANCE;
    }
}
