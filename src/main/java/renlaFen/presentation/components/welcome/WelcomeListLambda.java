/*
 * Wraps a list as a Compose restart lambda. Kind 0 draws it as a rarity list, and any other kind
 * as an activity highlights pair list. Each call gets the Composer and flags from
 * updateChangedFlags(1), and the incoming Integer is only cast.
 */
package renlaFen.presentation.components.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.ui.components.profile.highlights.activityHighlights.ActivityHighlights;

public final class WelcomeListLambda implements Function2 {
    public final int kind;
    /**
     * Handed unchanged to whichever composable the kind selects.
     */
    public final List items;

    // The first argument is not used.
    public WelcomeListLambda(int i, int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                RarityComponents.RarityList(this.items, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Every kind other than 0 lands here.
            default:
                ((Integer) obj2).intValue();
                ActivityHighlights.PairList(this.items, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
