/*
 * Restart body for the team image and name label. It captures the title, subtitle, delta, text
 * style, modifier and the caller's changed flags. Each call recomposes
 * EventQuestionLayouts.TeamImageWithName with them on the given composer.
 */
package master.details.ui.questions.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelTextLambda implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final float $delta;
    public final TextStyle $textStyle;
    public final Modifier $modifier;
    public final int $$changed;

    public LabelTextLambda(String title, String subtitle, float delta, TextStyle textStyle, Modifier modifier, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$delta = delta;
        this.$textStyle = textStyle;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) forceArg).intValue();
        // OR-ing in 1 sets the lowest flag bit, the same bit MasterPercentageBar reads as $dirty &
        // 1 when it decides whether to run its body; for example, stored flags of 18 become 19.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        EventQuestionLayouts.TeamImageWithName(this.$title, this.$subtitle, this.$delta, this.$textStyle, this.$modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
