/*
 * Captures the arguments of one PreEventComposables.ContactLine call and replays them when Compose
 * invokes it with a composer. The second invoke argument is ignored, and the constructor's changed
 * value is not stored.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSectionLambda implements Function2 {
    public final long stamp;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean isExpanded;

    public ContentSectionLambda(String title, String subtitle, boolean isExpanded, long stamp, Modifier modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.isExpanded = isExpanded;
        this.stamp = stamp;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer. Every replay passes updateChangedFlags(1) rather
        // than any stored flags.
        PreEventComposables.ContactLine(this.title, this.subtitle, this.isExpanded, this.stamp, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
