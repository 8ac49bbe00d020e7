/*
 * Restart function for one of two composables that take a title, a subtitle and a modifier.
 * Variant 0, from the four-argument constructor, calls CollapsedBetslipKt.TitleSubtitle; variant
 * 1, from the five-argument constructor, calls EmptyStateView.renderEmptyState. The stored flags
 * have a different role in each branch.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import master.home.ui.components.EmptyStateView;

public final class StringModifierLambda implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int flags;

    /**
     * Builds variant 1, keeping flags, the modifier and both strings.
     */
    public StringModifierLambda(int flags, int changed, Modifier modifier, String title, String subtitle) {
        variant = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Here flags is used as the changed mask and gets its lowest bit set, for
                    // example 4 becomes 5.
                    CollapsedBetslipKt.TitleSubtitle(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, modifier, title, subtitle);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Here flags is passed unchanged as renderEmptyState's first argument, while
                    // the changed mask is the fixed 1.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    EmptyStateView.renderEmptyState(flags, changedFlags, composer, modifier, title, subtitle);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 0, where flags is the caller's changed mask.
     */
    public StringModifierLambda(String title, String subtitle, Modifier modifier, int flags) {
        variant = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.flags = flags;
    }
}
