/*
 * Stores the colour, modifier, title and subtitle of a DateHourLabel.showDateHour call and repeats
 * that call with whatever Composer invoke receives. The second invoke argument is not used.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;

    public TextLambda(int i, long color, Modifier modifier, String title, String subtitle) {
        this.modifier = modifier;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // The leading int is ignored; RecomposeScopeImplKt.updateChangedFlags(1) forces recomposition of the restarted group.
        DateHourLabel.showDateHour(RecomposeScopeImplKt.updateChangedFlags(1), this.color, (Composer) p0, this.modifier, this.title, this.subtitle);
        return Unit.INSTANCE;
    }
}
