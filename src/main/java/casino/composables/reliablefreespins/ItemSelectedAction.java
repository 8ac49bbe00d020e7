/*
 * Click handler that tells the free-spins screen a game was chosen by sending an OnGameClick
 * intent built around the stored game model.
 */
package casino.composables.reliablefreespins;

import casino.viewModels.reliablefreespins.RfsEligibleGameUiModel;
import casino.viewModels.reliablefreespins.RfsIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectedAction implements Function0 {

    public final Function1<RfsIntent, Unit> onItemSelected;
    public final RfsEligibleGameUiModel viewModel;

    public ItemSelectedAction(Function1<? super RfsIntent, Unit> onItemSelected, RfsEligibleGameUiModel viewModel) {
        // The wildcard callback is narrowed by an unchecked cast; invoke only ever passes it an
        // RfsIntent.
        this.onItemSelected = (Function1<RfsIntent, Unit>) onItemSelected;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Function1<RfsIntent, Unit> callback = this.onItemSelected;
        // A new intent is created on every click, and each one wraps the same model.
        callback.invoke(new RfsIntent.OnGameClick(viewModel));
        return Unit.INSTANCE;
    }
}
