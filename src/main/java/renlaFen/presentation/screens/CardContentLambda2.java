/*
 * Compose Function2 that captures every argument of RenlaFenFinalScreenKt.FinalCardContent and
 * replays that call when it is invoked with a Composer. Because of this, the composable can be run
 * again with exactly the same inputs.
 */
package renlaFen.presentation.screens;

import renlaFen.domain.models.CardRarity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda2 implements Function2 {
    public final renlaFen.domain.models.AiCardImage image;
    public final CardRarity rarity;
    public final String text;
    public final float amount;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final renlaFen.domain.models.BetInformation betInformation;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function1 resultCallback;
    /**
     * Or-ed with 1 before updateChangedFlags, so the flags passed on always have bit 0 set, e.g. 6 becomes 7.
     */
    public final int changed;

    /**
     * Stores the eleven arguments in order; the trailing int becomes the changed field.
     */
    public CardContentLambda2(renlaFen.domain.models.AiCardImage aiCardImage, CardRarity cardRarity, String str, float f, boolean z, boolean z2, renlaFen.domain.models.BetInformation betInformation, Function0 function0, Function0 function02, Function1 function1, int i) {
        this.image = aiCardImage;
        this.rarity = cardRarity;
        this.text = str;
        this.amount = f;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.betInformation = betInformation;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.resultCallback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be the Composer; p2 is unboxed as an Integer, but its value plays no part in the
        // call.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The ten captured values pass straight through in constructor order, followed by the
        // composer and then the flags.
        RenlaFenFinalScreenKt.FinalCardContent(this.image, this.rarity, this.text, this.amount, this.primaryFlag, this.secondaryFlag, this.betInformation, this.primaryAction, this.secondaryAction, this.resultCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Returns Unit because a Function2 has to return an Object.
        return Unit.INSTANCE;
    }
}
