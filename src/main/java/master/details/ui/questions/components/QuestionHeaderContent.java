/*
 * Re-runs EventQuestionRows when Compose restarts its scope. The constructor captures the event
 * model, modifier, spacing, both text styles and two flag ints. Each invoke replays them with the
 * supplied Composer.
 */
package master.details.ui.questions.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.models.MasterEventUiModel;

public final class QuestionHeaderContent implements Function2 {
    public final MasterEventUiModel $event;
    public final Modifier $modifier;
    public final float $spacing;
    public final TextStyle $firstTextStyle;
    public final TextStyle $secondTextStyle;
    /**
     * Holds the constructor's sixth argument, which invoke turns into the changed flags.
     */
    public final int $$default;
    public final int $$changed;

    public QuestionHeaderContent(MasterEventUiModel masterEventUiModel, Modifier modifier, float f, TextStyle firstTextStyle, TextStyle secondTextStyle, int i6, int i7) {
        this.$event = masterEventUiModel;
        this.$modifier = modifier;
        this.$spacing = f;
        this.$firstTextStyle = firstTextStyle;
        this.$secondTextStyle = secondTextStyle;
        this.$$default = i6;
        this.$$changed = i7;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        int interleaveBits;
        // The stored $$default is ORed with 1 and converted into the argument just after the
        // Composer. A stored 0 becomes 1.
        interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
        // $$changed passes through unconverted as the last argument.
        EventQuestionLayouts.EventQuestionRows(this.$event, this.$modifier, this.$spacing, this.$firstTextStyle, this.$secondTextStyle, (Composer) composer, interleaveBits, this.$$changed);
        return Unit.INSTANCE;
    }
}
