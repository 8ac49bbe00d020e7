/*
 * BroadcastReceiver that hands each received Intent to a callback held in Compose State.
 */
package common.multiplefactorauth.twofactorauth.composables.autoCode.gms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class SmsCodeReceiver extends BroadcastReceiver {
    public final State callbackState;

    public SmsCodeReceiver(State callbackState) {
        this.callbackState = callbackState;
    }

    /**
     * The State is read on every broadcast, so the callback stored there at that moment runs, not
     * the one present at construction.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        ((Function1) this.callbackState.getValue()).invoke(intent);
    }
}
