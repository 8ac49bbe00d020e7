/*
 * Zero-argument callback that turns its captured index and item into an AddToBetSlipButtonClicked
 * event and passes it to the captured one-argument handler, returning Unit.
 */
package gr.valdelor.sportsbook.acca.presentation;

import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccaItemSelectedCallback implements Function0 {
    public final Function1<AddToBetSlipButtonClicked, Unit> $onSelected;
    public final int $index;
    public final AccaUIModel $item;

    public AccaItemSelectedCallback(final int $index, final AccaUIModel $item, final Function1 $onSelected) {
        this.$onSelected = $onSelected;
        this.$index = $index;
        this.$item = $item;
    }

    @Override
    public final Object invoke() {
        final Function1<AddToBetSlipButtonClicked, Unit> $onSelected = this.$onSelected;
        // A new event is built on every call, so repeated invocations deliver separate objects
        // with the same index and item.
        final AddToBetSlipButtonClicked value = new AddToBetSlipButtonClicked(this.$index, this.$item);
        $onSelected.invoke(value);
        return Unit.INSTANCE;
    }
}
