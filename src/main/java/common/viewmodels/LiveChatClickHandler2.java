/*
 * Callback run with a string: it logs the string as an error, stores the chat URL from the view
 * model's local configuration and a JavaScript flag on the captured intent, then launches
 * liveChatClicked2_1 on the view model's scope with that same intent. The extras are put before
 * the launch, so the coroutine receives an intent that already carries them.
 */
package common.viewmodels;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.selrinix.logging.Logger;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class LiveChatClickHandler2 implements Function1 {
    public final Intent intent;
    public final MyAccountViewModel viewModel;

    public LiveChatClickHandler2(Intent intent, MyAccountViewModel myAccountViewModel) {
        this.intent = intent;
        this.viewModel = myAccountViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object str) {
        Logger.logError((String) str);
        // Formatting the one-element array with %s yields the URL's string form, so a null URL is
        // stored as the text null.
        this.intent.putExtra("url", String.format("%s", Arrays.copyOf(new Object[]{this.viewModel.localConfiguration.getConfig().getChatUrl()}, 1)));
        this.intent.putExtra("javascriptEnabled", true);
        // starts the live chat coroutine on the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (receiver, continuation) -> LiveChatClicked2_1Kt.liveChatClicked2_1(this.viewModel, this.intent, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
