/*
 * Restart lambda for drawBadge: it stores the size and modifier and, when the runtime invokes it
 * with a composer and an int, calls drawBadge with them again.
 */
package social.ui.components.profile.highlights.badges;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeSizedLambda implements Function2 {
    public final float size;
    public final Modifier modifier;

    public BadgeSizedLambda(float size, Modifier modifier, int changed) {
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The int argument is only null-checked; drawBadge receives updateChangedFlags(49), whose
        // low bit is set, so flags & 1 is 1 in the rerun.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        BadgeBackgroundKt.drawBadge(this.size, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
