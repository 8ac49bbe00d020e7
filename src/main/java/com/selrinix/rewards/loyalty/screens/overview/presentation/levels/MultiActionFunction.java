/*
 * Packs several unrelated deferred actions into one no-argument function, with kind choosing which
 * one invoke performs. argument is cast to the type each branch expects, so kind and argument must
 * match or invoke throws ClassCastException. target is an int whose role differs per branch: a
 * pager offset base, a page index, a string resource id, or an argument to ChatClient.i.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.levels;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.viewpager2.widget.ViewPager2;

import com.betano.sportsbook.R;

import common.helpers.dialogs.AlertDialogs;
import gr.valdelor.sportsbook.promotionmarkets.ui.NoOpRunnable;
import io.getstream.chat.android.client.ChatClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionFunction implements Function0 {

    public final int kind;
    public final Object argument;
    public final int target;

    /**
     * Parameter order is target, kind, argument, which differs from the field order.
     */
    public MultiActionFunction(int target, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    PagerState state = (PagerState) this.argument;
                    // Returns target minus the two values read from the pager state, boxed as an
                    // Integer.
                    return this.target - state.k() - state.l();
                }
            case 1:
                ((ViewPager2) this.argument).setCurrentItem(this.target);
                return Unit.INSTANCE;
            case 2:
                {
                    Context context = (Context) this.argument;
                    // Here target is a string resource id whose text becomes the dialog message.
                    String message = context.getString(this.target);
                    NoOpRunnable positiveAction = new NoOpRunnable();
                    NoOpRunnable negativeAction = new NoOpRunnable();
                    // Shows the message with an OK and a Cancel button. Both buttons run a no-op
                    // action, and the dialog has no title.
                    AlertDialogs.showConfirmDialog(context, null, message,
                            context.getString(R.string.generic___ok_caps),
                            context.getString(R.string.generic___cancel), positiveAction, negativeAction, false);
                    return Unit.INSTANCE;
                }
            default:
                // Any kind other than 0 to 2 falls here, and argument must then be a String.
                return ChatClient.i(this.target, (String) this.argument);
        }
    }

    /**
     * Fixes kind to 0, so the instance always runs the pager branch.
     */
    public MultiActionFunction(int target, PagerState argument) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }
}
