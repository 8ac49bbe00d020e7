/*
 * Wraps a two-argument callback together with a view model and a game index, so that calling the
 * resulting no-argument action later passes those captured values to the callback and yields Unit.
 */
package casino.composables.common.evdeNex;

import com.selrinix.casino.model.CasinoGameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameViewModelAction implements Function0 {
    public final Function2<CasinoGameViewModel, Integer, Unit> callback;
    public final int gameIndex;
    public final CasinoGameViewModel viewModel;

    public GameViewModelAction(Function2<? super CasinoGameViewModel, ? super Integer, Unit> function2, CasinoGameViewModel casinoGameViewModel, int i) {
        // The cast only drops the wildcard bounds; invoke always passes exactly a
        // CasinoGameViewModel and a boxed Integer.
        this.callback = (Function2<CasinoGameViewModel, Integer, Unit>) function2;
        this.viewModel = casinoGameViewModel;
        this.gameIndex = i;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.viewModel, Integer.valueOf(this.gameIndex));
        return Unit.INSTANCE;
    }
}
