/*
 * Wraps two skeleton placeholders behind one Function2, chosen by kind: 0 draws
 * VerticalStatSkeleton and any other value draws CommentPlaceholder. Both receive the same stored
 * modifier and onClick, in the same argument order.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.comments.CommentSkeletons;

public final class QuickStatsSectionLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    // 0: vertical stat skeleton, other: comment placeholder
    public final int kind;

    public final int changedFlags;

    public QuickStatsSectionLambda(Function0 onClick, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flags are computed once before the switch, from changedFlags with bit 0 set, so both
        // branches get identical flags. A null Integer throws on getClass; otherwise it is
        // ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.kind) {
            case 0: {
                VerticalStatComponents.VerticalStatSkeleton(flags, composer, this.modifier, onClick);
                return Unit.INSTANCE;
            }
            default: {
                CommentSkeletons.CommentPlaceholder(flags, composer, this.modifier, onClick);
                return Unit.INSTANCE;
            }
        }
    }
}
