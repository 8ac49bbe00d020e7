/*
 * Renders one captured string in one of three ways chosen by variant: as an odds badge, as themed
 * body text, or as an AI card image. Variant 1 reads the caller's changed Integer and may skip.
 * The other two forward a fixed changed-flags value to their composable.
 */
package renlaFen.presentation.components.welcome;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.ui.components.aiCardCarousel.AiCardCarouselKt;

public final class WelcomeTextLambda implements Function2 {
    public final int variant;
    public final String text;

    /**
     * This constructor always selects variant 1, the themed text branch.
     */
    public WelcomeTextLambda(String text) {
        this.variant = 1;
        this.text = text;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    AnimatedAiCardKt.OddsBadge(composer, RecomposeScopeImplKt.updateChangedFlags(1), this.text);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Style and colour are read from the theme locals on every executed pass,
                        // so a theme change recolours the text without building a new instance.
                        TextStyle textStyle = KdsTheme.getSemanticsLocalB(composer).styles.textStyle;
                        long color = KdsTheme.getColors(composer).getText().colorSet.color;
                        JavaComposeBridge.text(this.text, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                                composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 or 1 treats text as the input to AiCardImage.
            default:
                {
                    Composer composer = (Composer) first;
                    AiCardCarouselKt.AiCardImage(composer, RecomposeScopeImplKt.updateChangedFlags(1), this.text);
                    return Unit.INSTANCE;
                }
        }
    }

    public WelcomeTextLambda(String text, int flags, int variant) {
        this.variant = variant;
        this.text = text;
    }
}
