/*
 * Re-runs ScoreStepButton when Compose restarts its scope. It replays the captured step value,
 * text, click callback, modifier and enabled flag with the supplied Composer.
 */
package master.details.ui.questions.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuestionsOptionContent implements Function2 {
    public final int $value;
    public final String $text;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final int $$default;

    /**
     * The second int is kept as $$default and turned into the changed flags on replay.
     */
    public QuestionsOptionContent(int i6, int i7, Modifier modifier, String str, Function0 function0, boolean z) {
        this.$value = i6;
        this.$text = str;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$$default = i7;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        int interleaveBits;
        // The stored $$default is ORed with 1 and converted, so a stored 4 becomes 5 before
        // conversion.
        interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
        // The argument order differs from the constructor: value, flags, Composer, then modifier,
        // text, callback and enabled flag.
        CorrectScoreSelector.ScoreStepButton(this.$value, interleaveBits, (Composer) composer, this.$modifier, this.$text, this.$onClick, this.$enabled);
        return Unit.INSTANCE;
    }
}
