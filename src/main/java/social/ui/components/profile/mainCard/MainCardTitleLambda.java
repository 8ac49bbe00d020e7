/*
 * Restart lambda for StatItemComposables.StatItem. It keeps the title, subtitle, color, modifier,
 * caption and the caller's change flags, and calls that StatItem again with them when the runtime
 * restarts the scope.
 */
package social.ui.components.profile.mainCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainCardTitleLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final long color;
    public final Modifier modifier;
    public final String caption;
    public final int changed;

    public MainCardTitleLambda(String str, String str2, long j, Modifier modifier, String str3, int i) {
        this.title = str;
        this.subtitle = str2;
        this.color = j;
        this.modifier = modifier;
        this.caption = str3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // This StatItem is the one in StatItemComposables, not the one in MainCardKt. The stored
        // flags are forwarded with bit 0 ORed in, so the body runs.
        StatItemComposables.StatItem(this.title, this.subtitle, this.color, this.modifier, this.caption, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
