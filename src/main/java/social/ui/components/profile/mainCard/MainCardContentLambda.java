/*
 * Restart lambda for MainCardKt.StatItem. It keeps the text, count, click callback, secondary
 * text, color and modifier from the last composition and replays them into StatItem with a flag
 * value of 1.
 */
package social.ui.components.profile.mainCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainCardContentLambda implements Function2 {
    public final String text;
    public final int count;
    public final Function0 onClick;
    public final String secondaryText;
    public final long color;
    public final Modifier modifier;

    /**
     * The trailing int is accepted but not stored, because invoke passes its own flags.
     */
    public MainCardContentLambda(String str, int i, Function0 function0, String str2, long j, Modifier modifier, int i2) {
        this.text = str;
        this.count = i;
        this.onClick = function0;
        this.secondaryText = str2;
        this.color = j;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // updateChangedFlags(1) sets only bit 0, so the body runs; nothing from the caller's
        // original flags is carried over.
        MainCardKt.StatItem(this.text, this.count, this.onClick, this.secondaryText, this.color, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
