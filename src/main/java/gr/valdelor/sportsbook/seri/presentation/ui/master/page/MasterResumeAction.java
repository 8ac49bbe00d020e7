/*
 * Handles the resume button: it adds the current predictions to the bet slip under the label
 * master-resume, with the flag set to true.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MasterResumeAction implements Function0 {

    public final MasterDetailsFragment fragment;

    public MasterResumeAction(MasterDetailsFragment masterDetailsFragment) {
        this.fragment = masterDetailsFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().addPredictionsToBetSlip("master-resume", true);
        return Unit.INSTANCE;
    }
}
