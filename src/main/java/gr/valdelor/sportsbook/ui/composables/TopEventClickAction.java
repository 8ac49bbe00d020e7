/*
 * Click handler with no arguments that passes one fixed simple top-event model to the stored
 * one-argument callback.
 */
package gr.valdelor.sportsbook.ui.composables;

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TopEventClickAction implements Function0 {
    public final Function1<TopEventUiModel, Unit> onClick;
    public final TopEventUiModel.Simple simpleEventUi;

    public TopEventClickAction(Function1 onClick, TopEventUiModel.Simple simpleEventUi) {
        this.onClick = onClick;
        this.simpleEventUi = simpleEventUi;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Whatever the callback returns is discarded, and invoke always returns Unit.
        this.onClick.invoke(this.simpleEventUi);
        return Unit.INSTANCE;
    }
}
