/*
 * Zero-argument click handler that calls a two-argument callback with a captured payload and an
 * int position. Kind 0 passes the game taken from a top-win item, kind 1 a smart-pick card, kind 2
 * an offer tab, and any other kind a top-events filter tab. The last two pass the position first.
 */
package com.selrinix.casino.ui.composables.lobby;

import com.selrinix.casino.ui.uimodels.GameCardModel;
import com.selrinix.casino.ui.uimodels.TopWinUiModel;
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel;
import com.selrinix.ui.tabs.model.OfferTab;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsFilterTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Click handler that forwards the payload and its position to the callback; kind selects the payload type.
public final class LobbyActionCallback implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final int argument;
    public final Object payload;

    public LobbyActionCallback(Function2 function2, int argument, Object payload, int kind) {
        this.kind = kind;
        this.callback = function2;
        this.argument = argument;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // The callback gets the nested game, not the top-win item.
                GameCardModel game = ((TopWinUiModel)this.payload).getGame();
                Integer integer = this.argument;
                this.callback.invoke(game, integer);
                return Unit.INSTANCE;
            }
            case 1: {
                SmartPickCardUiModel smartPickCardUiModel = (SmartPickCardUiModel)this.payload;
                Integer integer = this.argument;
                this.callback.invoke(smartPickCardUiModel, integer);
                return Unit.INSTANCE;
            }
            case 2: {
                OfferTab offerTab = (OfferTab)this.payload;
                Integer integer = this.argument;
                // The order flips from here on: position first, tab second.
                this.callback.invoke(integer, offerTab);
                return Unit.INSTANCE;
            }
            // A payload of a type other than the one the kind expects throws ClassCastException on
            // this cast.
            default: {
                TopEventsFilterTab topEventsFilterTab = (TopEventsFilterTab)this.payload;
                Integer integer = this.argument;
                this.callback.invoke(integer, topEventsFilterTab);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the same four fields as the other constructor; only the order of payload and argument
     * in the signature differs.
     */
    public LobbyActionCallback(Function2 function2, Object payload, int argument, int kind) {
        this.kind = kind;
        this.callback = function2;
        this.payload = payload;
        this.argument = argument;
    }

}
