/*
 * Holds the arguments for one call to AiCardCarouselKt.AiCardCarousel and replays that call when
 * invoked with a composer. It fits the composer-and-Integer Function2 shape that Compose restart
 * scopes accept.
 */
package social.ui.components.aiCardCarousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AiCardCarouselLambda implements Function2 {
    public final Function0 callback;
    public final int changedFlags;
    public final int defaultFlags;
    public final List items;
    public final Modifier modifier;

    public AiCardCarouselLambda(List items, Modifier modifier, Function0 callback, int changedFlags, int defaultFlags) {
        this.items = items;
        this.modifier = modifier;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AiCardCarouselKt.AiCardCarousel(this.items, this.modifier, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
