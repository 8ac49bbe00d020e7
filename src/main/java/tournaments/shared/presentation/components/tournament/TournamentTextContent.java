/*
 * Restart lambda that replays one TournamentComposables2.InfoRow call. It stores the title,
 * subtitle, colour, modifier and both flag words, and replays the call with the composer it is
 * given.
 */
package tournaments.shared.presentation.components.tournament;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TournamentTextContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final int changedFlags;
    public final int extraChangedFlags;
    public final long color;
    public final Modifier modifier;

    /**
     * The parameter order differs from the field order: callers pass both flag words, then the
     * colour and modifier, and the two strings last.
     */
    public TournamentTextContent(int changedFlags, int extraChangedFlags, long color, Modifier modifier,
                                 String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // InfoRow takes the flag words first and the composer in the middle. The first word has
        // bit 1 ORed in before updateChangedFlags, while the second word is passed through
        // unchanged.
        TournamentComposables2.InfoRow(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraChangedFlags, color, (Composer) composer, modifier, title, subtitle);
        return Unit.INSTANCE;
    }
}
