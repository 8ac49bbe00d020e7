/*
 * Binds a selection callback to one game provider and its index, so that running it as a
 * no-argument action calls the callback with that pair and returns Unit.
 */
package casino.composables.common.evdeNex;

import com.selrinix.casino.model.GameProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameProviderAction implements Function0 {
    public final int index;
    public final Function2<GameProvider, Integer, Unit> onSelect;
    public final GameProvider provider;

    public GameProviderAction(Function2<? super GameProvider, ? super Integer, Unit> function2, GameProvider gameProvider, int i) {
        this.onSelect = (Function2<GameProvider, Integer, Unit>) function2;
        this.provider = gameProvider;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The index is boxed with Integer.valueOf because the callback's second parameter is a
        // generic Integer.
        this.onSelect.invoke(this.provider, Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
