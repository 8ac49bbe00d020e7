/*
 * Restart body for the answer column. It keeps the answer model, scroll state, selection callback,
 * width and modifier given at construction. Each time Compose calls it with a composer, it passes
 * them unchanged to MasterPagerKt.EventColumn.
 */
package master.details.ui.questions.components;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.models.MasterEventsUiModel;

public final class AnswerBarLambda implements Function2 {
    public final MasterEventsUiModel $answer;
    public final ScrollState $scrollState;
    public final Function1 $onSelect;
    public final float $width;
    public final Modifier $modifier;

    public AnswerBarLambda(MasterEventsUiModel answer, ScrollState scrollState, Function1 onSelect, float width, Modifier modifier, int changed) {
        this.$answer = answer;
        this.$scrollState = scrollState;
        this.$onSelect = onSelect;
        this.$width = width;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) forceArg).intValue();
        // The flags handed to EventColumn come from a fixed constant put through
        // updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(385);
        MasterPagerKt.EventColumn(this.$answer, this.$scrollState, this.$onSelect, this.$width, this.$modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
