/*
 * Holds either a stat value cell or a send button behind one Function2, with the choice fixed by
 * which constructor ran. invoke casts content to a String or a Modifier according to kind and
 * passes selected and highlighted through. The flags it passes are always updateChangedFlags(1),
 * whatever the constructor received.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.singlePost.presentation.components.CommentComposer;

public final class QuickStatsToggleLambda implements Function2 {
     // 0: stat value cell, other: send button
     public final int kind;
     public final boolean selected;
     public final boolean highlighted;
    public final Object content;

    /**
     * A String label selects kind 0, StatValueCell; the flags argument is not stored.
     */
    public QuickStatsToggleLambda(int flags, boolean selected, boolean highlighted, String label) {
        this.kind = 0;
        this.content = label;
        this.selected = selected;
        this.highlighted = highlighted;
    }

    /**
     * A Modifier selects kind 1, SendButton; flags is again not stored, and the two Booleans keep
     * the same order as in the other constructor.
     */
    public QuickStatsToggleLambda(int flags, Modifier modifier, boolean selected, boolean highlighted) {
        this.kind = 1;
        this.selected = selected;
        this.highlighted = highlighted;
        this.content = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (this.kind) {
            case 0: {
                QuickStatsBasketballKt.StatValueCell(((String) content), selected, highlighted, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // SendButton takes flags and composer first, then the modifier and the two
                // Booleans, unlike the argument order of StatValueCell.
                CommentComposer.SendButton(flags, composer, ((Modifier) content), this.selected, this.highlighted);
                return Unit.INSTANCE;
            }
        }
    }
}
