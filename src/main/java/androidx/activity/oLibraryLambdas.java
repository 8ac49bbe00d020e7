package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;

// R8-merged library lambda that stood in o (moved unchanged; the activity library holds it).
public final class oLibraryLambdas implements Runnable {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((ComponentActivity.f) this.c).a(this.b, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.d));
                return;
        }
    }

    /**
     * Sets a to 0; b carries the request code passed to the launcher.
     */
    public oLibraryLambdas(ComponentActivity.f resultLauncher, int requestCode, IntentSender.SendIntentException exception) {
        this.a = 0;
        this.c = resultLauncher;
        this.b = requestCode;
        this.d = exception;
    }
}
