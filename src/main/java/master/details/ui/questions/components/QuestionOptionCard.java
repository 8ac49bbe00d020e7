/*
 * Re-runs OptionItem when Compose restarts its scope. It replays the captured text, percentage
 * model, selected flag, click callback and modifier with the supplied Composer.
 */
package master.details.ui.questions.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.models.PopularPredictionPercentageUiModel;

public final class QuestionOptionCard implements Function2 {
    public final String $text;
    public final PopularPredictionPercentageUiModel $percentage;
    public final boolean $selected;
    public final Function0 $onClick;
    public final Modifier $modifier;

    /**
     * The trailing int is not stored and plays no part in invoke.
     */
    public QuestionOptionCard(String str, PopularPredictionPercentageUiModel popularPredictionPercentageUiModel, boolean z, Function0 function0, Modifier modifier, int i6) {
        this.$text = str;
        this.$percentage = popularPredictionPercentageUiModel;
        this.$selected = z;
        this.$onClick = function0;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        int interleaveBits;
        // The flags always come from the constant 1, whatever the caller passed at construction.
        interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
        QuestionComposables.OptionItem(this.$text, this.$percentage, this.$selected, this.$onClick, this.$modifier, (Composer) composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
