/*
 * Replays one AiCard call: the constructor stores twelve values, and invoke later hands the
 * argument values back to AiCard in its parameter order, together with the composer it receives,
 * so the card can be drawn again with the same inputs. The only value altered on the way is the
 * changed-flags mask.
 */
package renlaFen.presentation.components.common.aiCard;

import renlaFen.domain.models.CardRarity;

import androidx.compose.foundation.layout.i2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.image.ImageSource;

import common.composables.glass.FrostedState;

import renlaFen.presentation.models.CardSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Captures: 12
public final class AiCardContentLambda implements Function2 {

    public final Modifier $modifier;
    public final boolean isFlipped;
    public final Function3 content;
    public final i2 padding;
    public final FrostedState glassState;
    /**
     * Changed-flags mask for the call; invoke ORs in bit 0 before passing it through
     * updateChangedFlags, so a stored 4 becomes 5 before that adjustment.
     */
    public final int $$changed;
    public final Function0 onClick;
    public final CardRarity rarity;
    public final boolean isEnabled;
    /**
     * Default-parameter mask, passed to AiCard as is, unlike the changed flags.
     */
    public final int $$default;
    public final ImageSource image;
    public final CardSize cardModel;

    public AiCardContentLambda(ImageSource imageSource, CardRarity cardRarity, Modifier modifier, FrostedState frostedState, boolean z, boolean z2, CardSize cardSize, i2 i2Var, Function0 function0, Function3 function3, int i, int i2) {
        image = imageSource;
        rarity = cardRarity;
        $modifier = modifier;
        glassState = frostedState;
        isEnabled = z;
        isFlipped = z2;
        this.cardModel = cardSize;
        padding = i2Var;
        onClick = function0;
        content = function3;
        $$changed = i;
        $$default = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer p0 = (Composer) composer;
        AiCardKt.AiCard(image, rarity,
                $modifier, glassState,
                isEnabled, isFlipped,
                this.cardModel, padding,
                onClick, content,
                p0,
                RecomposeScopeImplKt.updateChangedFlags($$changed | 1),
                $$default);
        return Unit.INSTANCE;
    }
}
