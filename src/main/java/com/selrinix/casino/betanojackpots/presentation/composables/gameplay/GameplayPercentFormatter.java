/*
 * Turns a Double into amount text in two steps: the wrapped function turns the number into a
 * String, then buildAmountText combines that String with the stored text and two flags. Both
 * switch branches make the same call, so field does not change the result.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.gameplay;

import com.selrinix.casino.betanojackpots.presentation.composables.lobby.JackpotAmountKt;

import kotlin.jvm.functions.Function1;

public final class GameplayPercentFormatter implements Function1 {
    public final int field;
    public final Function1 item;
    public final String text;
    public final boolean flag;
    public final boolean secondFlag;

    @Override
    public final Object invoke(Object obj) {
        int field = this.field;
        // The cast throws ClassCastException for a non-Double input. A null passes the cast and
        // reaches the wrapped function as it is.
        Double value = (Double) obj;
        switch (field) {
            case 0:
                // The result of the wrapped function is cast to String, so that function must
                // return a String or null.
                return JackpotAmountKt.buildAmountText((String) this.item.invoke(value), this.text, this.flag, this.secondFlag);
            default:
                return JackpotAmountKt.buildAmountText((String) this.item.invoke(value), this.text, this.flag, this.secondFlag);
        }
    }

    /**
     * The constructor takes the text before the function, while the fields are assigned function
     * first.
     */
    public GameplayPercentFormatter(int i, String str, Function1 function1, boolean z, boolean z2) {
        this.field = i;
        this.item = function1;
        this.text = str;
        this.flag = z;
        this.secondFlag = z2;
    }
}
