/*
 * Re-calls UnderlayHeaderCard.SpacedRow with the captured elevation, modifier and content lambda
 * when Compose invokes it with a Composer.
 */
package common.composables.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardBoxLambda implements Function2 {
    public final float elevation;
    public final int $changed;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;

    public CardBoxLambda(float elevation, Modifier modifier, ComposableLambdaImpl content, int changed) {
        this.elevation = elevation;
        this.modifier = modifier;
        this.content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The captured $changed is reused with bit 0 set on every invoke. SpacedRow is called
        // without a default mask, so all three captured values are always passed explicitly.
        int retVal1 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        UnderlayHeaderCard.SpacedRow(elevation, modifier, content, composer, retVal1);
        return Unit.INSTANCE;
    }
}
