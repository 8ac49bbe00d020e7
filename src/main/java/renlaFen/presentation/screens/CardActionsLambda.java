/*
 * Draws one AI card item inside a composable slot, deciding whether it can be clicked and building
 * its click callback. The clickable state combines three captured flags. The callback is
 * remembered in the composer so that it is rebuilt only when its inputs change.
 */
package renlaFen.presentation.screens;

import renlaFen.domain.models.AiCardImage;
import renlaFen.domain.models.CardRarity;
import renlaFen.presentation.components.main.MainScreenComposables;

import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardActionsLambda implements Function2 {
    public final boolean $isClickable;
    public final boolean $isBlurred;
    public final boolean $isActive;
    public final AiCardImage $boldUrl;
    public final CardRarity $bannerIcons;
    public final String $heroUrl;
    public final Function0 $onRetry;
    public final Function1 $appBarPlcaholder;

    public CardActionsLambda(boolean $isClickable, boolean $isBlurred, boolean $isActive, AiCardImage $boldUrl, CardRarity $bannerIcons, String $heroUrl, Function0 $onRetry, Function1 $appBarPlcaholder) {
        this.$isClickable = $isClickable;
        this.$isBlurred = $isBlurred;
        this.$isActive = $isActive;
        this.$boldUrl = $boldUrl;
        this.$bannerIcons = $bannerIcons;
        this.$heroUrl = $heroUrl;
        this.$onRetry = $onRetry;
        this.$appBarPlcaholder = $appBarPlcaholder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skips the content when the composer reports nothing changed
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.foundation.layout.h0 s = y2.c;
            boolean z = this.$isClickable;
            boolean z2 = this.$isBlurred;
            boolean z3 = this.$isActive;
            // Example: clickable true, blurred false and active false give enabled true; setting
            // either blurred or active turns it off, though both flags still reach AiCardItem
            // separately.
            boolean enabled = z && !z2 && !z3;
            // This marker must be closed by the matching end call below, and the remembered
            // callback sits between the two.
            ComposerKt.sourceInformationMarkerStart(composer, -469657574, "");
            Function1 function12 = this.$appBarPlcaholder;
            boolean uVar = composer.changed(function12);
            AiCardImage boldUrl = this.$boldUrl;
            // Uses | rather than || so both changed checks always run, which keeps the number of
            // composer reads the same on every pass.
            boolean uVar2 = uVar | composer.changed(boldUrl);
            Object object = composer.rememberedValue();
            // An empty slot means this is the first composition, so a callback is created even
            // when neither input changed.
            if (uVar2 || object == Composer.Companion.getEmpty()) {
                object = new MultiActionCallback(function12, boldUrl, 0);
                composer.updateRememberedValue(object);
            }
            Function0 function0 = (Function0) object;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The remembered callback is passed after $onRetry, so AiCardItem receives a new
            // callback only when the placeholder function or the image changed.
            MainScreenComposables.AiCardItem(boldUrl, s, this.$bannerIcons, this.$heroUrl, enabled, z2, z3, this.$onRetry, function0, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
