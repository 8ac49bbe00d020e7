/*
 * Stores the nine arguments of an AiCardItem call and replays them into
 * MainScreenComposables.AiCardItem with a Composer when invoked. The arguments are the card image
 * and its rarity, the odds text, three state flags and two callbacks.
 */
package renlaFen.presentation.components.main;

import renlaFen.domain.models.AiCardImage;
import renlaFen.domain.models.CardRarity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    public final AiCardImage $card;
    public final CardRarity $cardRarity;
    public final Function0 $frontCallback;
    public final boolean $isDraggingOver;
    public final boolean $isLocked;
    public final boolean $isSelected;
    public final Modifier $modifier;
    public final String $oddsValue;
    public final Function0 $onClick;

    /**
     * Parameters map one to one onto the fields. The two Function0 arguments, onClick and
     * frontCallback, share a type, so the compiler would not catch them being swapped at a call
     * site. The same holds for the three booleans.
     */
    public CardContentLambda(AiCardImage aiCardImage, Modifier modifier, CardRarity cardRarity, String oddsValue, boolean isSelected, boolean isDraggingOver, boolean isLocked, Function0 onClick, Function0 frontCallback, int changed) {
        this.$card = aiCardImage;
        this.$modifier = modifier;
        this.$cardRarity = cardRarity;
        this.$oddsValue = oddsValue;
        this.$isSelected = isSelected;
        this.$isDraggingOver = isDraggingOver;
        this.$isLocked = isLocked;
        this.$onClick = onClick;
        this.$frontCallback = frontCallback;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // AiCardItem receives the same fixed updateChangedFlags(49) on every call, whatever flags
        // invoke is given.
        MainScreenComposables.AiCardItem(this.$card, this.$modifier, this.$cardRarity, this.$oddsValue, this.$isSelected, this.$isDraggingOver, this.$isLocked, this.$onClick, this.$frontCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
