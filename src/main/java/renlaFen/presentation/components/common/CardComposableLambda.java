/*
 * Replays either a MarketCardComponents list item with divider or an AnimatedAiCard when Compose
 * invokes this Function2 with a Composer and an Integer. The chosen constructor sets variant and
 * fills index, first, second and changed. Invoke casts first and second back to the types that
 * variant expects; the incoming Integer is only unboxed.
 */
package renlaFen.presentation.components.common;

import renlaFen.domain.models.BetSelection;
import renlaFen.domain.models.CardRarity;
import renlaFen.presentation.components.welcome.AnimatedAiCardKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardComposableLambda implements Function2 {
    // Selects which composable this restart lambda re-invokes.
    public final int variant;
    /**
     * Both variants use index, but in different argument positions: it is second for
     * ListItemWithDivider and first for AnimatedAiCard.
     */
    public final int index;
    public final Object first;
    public final Object second;
    /**
     * changed is the caller's mask in both variants. Invoke always sends
     * updateChangedFlags(changed | 1), so 2 becomes updateChangedFlags(3).
     */
    public final int changed;

    /**
     * Variant 0: first holds the selection and second holds the list.
     */
    public CardComposableLambda(BetSelection betSelection, int index, List list, int changed) {
        this.variant = 0;
        this.first = betSelection;
        this.index = index;
        this.second = list;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        switch (this.variant) {
            case 0:
                BetSelection betSelection = (BetSelection) this.first;
                List list = (List) this.second;
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MarketCardComponents.ListItemWithDivider(betSelection, this.index, list, composer, changedFlags);
                break;
            // Every variant except 0 ends here, so first must be a CardRarity and second a String.
            default:
                CardRarity cardRarity = (CardRarity) this.first;
                String text = (String) this.second;
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                int rarityChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AnimatedAiCardKt.AnimatedAiCard(this.index, cardRarity, text, composer, rarityChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 1: first holds the rarity and second holds the text.
     */
    public CardComposableLambda(int index, CardRarity cardRarity, String text, int changed) {
        this.variant = 1;
        this.index = index;
        this.first = cardRarity;
        this.second = text;
        this.changed = changed;
    }
}
