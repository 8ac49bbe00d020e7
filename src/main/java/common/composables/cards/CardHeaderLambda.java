/*
 * Re-calls UnderlayHeaderCard.AccentTitleCard with a captured title, Modifier, long value,
 * PaddingValues and content lambda when Compose invokes it with a Composer.
 */
package common.composables.cards;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardHeaderLambda implements Function2 {
    public final String titleValue;
    public final Modifier leadingLabel;
    /**
     * Stores the constructor's iconSpec argument and is passed as the third AccentTitleCard
     * argument; field names here do not match the parameters they store, so follow the constructor
     * when changing either side.
     */
    public final long applyInsetsFromEdges;
    public final int $changed;
    public final PaddingValues logoAsset;
    public final ComposableLambdaImpl content;

    public CardHeaderLambda(String titleValue, Modifier subtitleValue, long iconSpec, PaddingValues colors, ComposableLambdaImpl content, int changed16) {
        this.titleValue = titleValue;
        this.leadingLabel = subtitleValue;
        this.applyInsetsFromEdges = iconSpec;
        this.logoAsset = colors;
        this.content = content;
        this.$changed = changed16;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only $changed is adjusted. AccentTitleCard gets no default mask, so every captured
        // argument is supplied on each call.
        int retVal1 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        UnderlayHeaderCard.AccentTitleCard(this.titleValue, this.leadingLabel, this.applyInsetsFromEdges, this.logoAsset, this.content, composer, retVal1);
        return Unit.INSTANCE;
    }
}
