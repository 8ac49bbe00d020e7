/*
 * Binds one game model to a callback as a function with no arguments. Invoking it passes that
 * stored model to the callback, and the result is discarded.
 */
package dashboard.ui.participating_games;

import dashboard.domain.models.inner_page.OfferCasinoGameModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GameClickAction implements Function0 {
    public final Function1<OfferCasinoGameModel, Unit> callback;
    public final OfferCasinoGameModel model;

    public GameClickAction(Function1<? super OfferCasinoGameModel, Unit> callback, OfferCasinoGameModel model) {
        // The cast narrows the wildcard so that invoke can pass the model directly. Any function
        // that accepts a supertype also accepts the model.
        this.callback = (Function1<OfferCasinoGameModel, Unit>) callback;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.model);
        return Unit.INSTANCE;
    }
}
