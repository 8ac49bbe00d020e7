/*
 * Produces the next DetailsState when handed the current one. It copies the incoming state,
 * replacing only its details UI model with one whose fifth field is the negation of $resolvedOnly.
 */
package master.details.ui;

import kotlin.jvm.functions.Function1;

import master.details.ui.questions.models.MasterDetailsUiModel;

public final class ToggleQuestionFilter implements Function1 {
    public final MasterV2DetailsViewModel this$0;
    public final boolean $resolvedOnly;

    public ToggleQuestionFilter(MasterV2DetailsViewModel masterV2DetailsViewModel, boolean z) {
        this.this$0 = masterV2DetailsViewModel;
        this.$resolvedOnly = z;
    }

    @Override
    public final Object invoke(Object detailsState) {
        DetailsState detailsState2 = (DetailsState) detailsState;
        // The model is read from the view model's current state at call time, not from the state
        // argument.
        MasterDetailsUiModel masterDetailsUiModel = ((DetailsState) this.this$0.getState()).detailsUiModel;
        // Mask 479 (binary 111011111) keeps every DetailsState field except the sixth, which
        // receives the new model. Mask 15 keeps the model's first four fields and sets the fifth,
        // so a $resolvedOnly of true stores false.
        return DetailsState.copy$default(detailsState2, false, null, null, null, null, MasterDetailsUiModel.copy$default(masterDetailsUiModel, null, null, null, null, !this.$resolvedOnly, 15, null), null, null, null, 479, null);
    }
}
