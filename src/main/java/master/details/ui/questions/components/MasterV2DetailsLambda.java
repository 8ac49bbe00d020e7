/*
 * Restart body for the details action bar. It holds the loading and expanded flags, the event
 * item, the click and dismiss callbacks and the modifier. Each call recomposes
 * MasterV2DetailsContentKt.ActionBar with them on the supplied composer.
 */
package master.details.ui.questions.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.models.MasterEventUiModel;

public final class MasterV2DetailsLambda implements Function2 {
    public final boolean $isLoading;
    public final boolean $isExpanded;
    public final MasterEventUiModel $item;
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final Modifier $modifier;

    public MasterV2DetailsLambda(boolean isLoading, boolean isExpanded, MasterEventUiModel item, Function0 onClick, Function0 onDismiss, Modifier modifier, int changed) {
        this.$isLoading = isLoading;
        this.$isExpanded = isExpanded;
        this.$item = item;
        this.$onClick = onClick;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) forceArg).intValue();
        // Only the lowest flag bit is set here, whatever changed value the constructor received,
        // and every parameter slot is left at zero.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        MasterV2DetailsContentKt.ActionBar(this.$isLoading, this.$isExpanded, this.$item, this.$onClick, this.$onDismiss, this.$modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
