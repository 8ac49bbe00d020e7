/*
 * Re-runs MasterV2DetailsContent when Compose restarts its scope. The constructor captures the box
 * scope, details UI model, event, back and navigation callbacks, the modifier and three flag ints.
 * Each invoke replays them in the callee's order with the supplied Composer.
 */
package master.details.ui.questions.components;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.models.MasterDetailsUiModel;

public final class QuestionsContentComposable implements Function2 {
    public final BoxScope $$this$Box;
    public final MasterDetailsUiModel $uiModel;
    public final Function1 $onEvent;
    public final Function0 $onBack;
    public final Function1 $onNavigate;
    public final Modifier $modifier;
    public final int $$changed;
    /**
     * Only this flag value is converted on replay; the other two pass through as stored.
     */
    public final int $$changed1;
    public final int $$default;

    public QuestionsContentComposable(BoxScope oVar, MasterDetailsUiModel masterDetailsUiModel, Function1 function1, Function0 function0, Function1 function12, Modifier modifier, int i5, int i6, int i7) {
        this.$$this$Box = oVar;
        this.$uiModel = masterDetailsUiModel;
        this.$onEvent = function1;
        this.$onBack = function0;
        this.$onNavigate = function12;
        this.$modifier = modifier;
        this.$$changed = i5;
        this.$$changed1 = i6;
        this.$$default = i7;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        int interleaveBits;
        // $$changed1 is ORed with 1 before conversion, so a stored 0 becomes 1 and a stored 6
        // becomes 7.
        interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
        // $$changed goes before the Composer unconverted, the converted flags come after it, and
        // $$default is last.
        MasterV2DetailsContentKt.MasterV2DetailsContent(this.$$this$Box, this.$uiModel, this.$onEvent, this.$onBack, this.$onNavigate, this.$modifier, this.$$changed, (Composer) composer, interleaveBits, this.$$default);
        return Unit.INSTANCE;
    }
}
