/*
 * Re-calls UnderlayHeaderCard.UnderlayCard with the modifier, elevation, border, colors, header
 * and content captured at construction, whenever Compose invokes it with a Composer.
 */
package common.composables.cards;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardFrameLambda implements Function2 {
    public final float elevation;
    public final int $changed;
    /**
     * $default is forwarded unchanged, so any parameter the first call left to its default is
     * defaulted the same way again.
     */
    public final int $default;
    public final BorderStroke border;
    public final CardColors colors;
    public final ComposableLambdaImpl header;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;

    public CardFrameLambda(Modifier modifier, float elevation, BorderStroke border, CardColors colors, ComposableLambdaImpl header, ComposableLambdaImpl content, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.border = border;
        this.colors = colors;
        this.header = header;
        this.content = content;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The Integer passed to invoke is only cast, never read. The flags come from the captured
        // $changed with bit 0 set; for example, a captured 4 becomes 5 before updateChangedFlags.
        int retVal1 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        UnderlayHeaderCard.UnderlayCard(modifier, elevation, border, colors, header, content, composer, retVal1, $default);
        return Unit.INSTANCE;
    }
}
