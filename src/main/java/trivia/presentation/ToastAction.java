/*
 * Acts as a zero-argument callback on the trivia view model: variant 0 sends the final-call
 * intent, and any other value emits a socket error toast effect carrying the reconnection error
 * text; both return Unit.
 */
package trivia.presentation;

import com.betano.sportsbook.R;
import com.selrinix.ui.utils.UiText.ResourceText;

import gr.valdelor.sportsbook.helpers.toasts.ToastType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToastAction implements Function0 {
    public final int variant;
    public final TriviaGameViewModel viewModel;

    public ToastAction(TriviaGameViewModel triviaGameViewModel, int i) {
        this.variant = i;
        this.viewModel = triviaGameViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        TriviaGameViewModel triviaGameViewModel = this.viewModel;
        switch (i) {
            case 0:
                triviaGameViewModel.onEvent(ViewIntent.OnFinalCall.INSTANCE);
                break;
            default:
                // The string resource gets no format arguments, hence the empty array, and the
                // toast is sent with the INFO type.
                ResourceText resourceText = new ResourceText(R.string.trivia___toast_reconnection_error, new Object[0]);
                triviaGameViewModel.getStateHandler().setEffect.invoke(new ViewEffect.ShowSocketErrorToast(resourceText, ToastType.INFO));
                break;
        }
        return Unit.INSTANCE;
    }
}
