/*
 * Adapts a three-argument callback to a one-argument Boolean handler by binding a game card and
 * its position ahead of time. An event that delivers only a Boolean can then report game, index
 * and flag together.
 */
package com.selrinix.casino.ui.composables.lobby;

import com.selrinix.casino.ui.uimodels.GameCardModel;
import com.selrinix.casino.ui.uimodels.TopWinUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ValueCallbackLambda implements Function1 {
    public final int kind;
    public final Function3 callback;
    public final Object target;
    public final int index;

    public ValueCallbackLambda(Function3 function3, Object obj, int i, int i2) {
        this.kind = i2;
        this.callback = function3;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final Object invoke(Object flagArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kind 0 stores a top win and takes its game through getGame, so both kinds pass a
            // GameCardModel as the first argument. For example, index 3 with true becomes
            // callback(game, 3, true).
            case 0: {
                TopWinUiModel topWinUiModel = (TopWinUiModel) this.target;
                boolean flag = ((Boolean) flagArg).booleanValue();
                GameCardModel gameCardModel = topWinUiModel.getGame();
                Integer index = Integer.valueOf(this.index);
                this.callback.invoke(gameCardModel, index, Boolean.valueOf(flag));
                return unit;
            }
            default: {
                GameCardModel gameCardModel = (GameCardModel) this.target;
                boolean flag = ((Boolean) flagArg).booleanValue();
                Integer index = Integer.valueOf(this.index);
                this.callback.invoke(gameCardModel, index, Boolean.valueOf(flag));
                return unit;
            }
        }
    }
}
