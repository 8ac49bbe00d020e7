/*
 * Renders the AI card surface as a composable slot, passing the captured rarity, bet data, title,
 * open state and tap handler straight through. When the incoming flags allow skipping, it draws
 * nothing new and jumps to the end of its group.
 */
package renlaFen.presentation.screens;

import renlaFen.domain.models.BetInformation;
import renlaFen.domain.models.CardRarity;
import renlaFen.presentation.components.common.aiCard.AiCardComposables2;

import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    public final CardRarity $rarity;
    public final BetInformation $cardData;
    public final String $title;
    public final boolean $isOpen;
    public final Function0 $onTap;

    public CardContentLambda(CardRarity $rarity, BetInformation $cardData, String $title, boolean $isOpen, Function0 $onTap) {
        this.$rarity = $rarity;
        this.$cardData = $cardData;
        this.$title = $title;
        this.$isOpen = $isOpen;
        this.$onTap = $onTap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skips the content when the composer reports nothing changed
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The first argument is the y2.c value, and the flags are the fixed 6, independent of
            // the incoming flags.
            AiCardComposables2.AiCardSurface(y2.c, this.$rarity, this.$cardData, this.$title, this.$isOpen, this.$onTap, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
