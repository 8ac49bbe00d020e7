/*
 * Helpers shared by view hosts, each going through the subclass's getView(): typed child lookup by
 * id, context access and hiding the soft keyboard.
 */
package common.views.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.jetbrains.annotations.Nullable;

public abstract class ViewHostBase implements ViewHost {
    @Nullable
    public final <T extends View> T findView(int id) {
        // T is chosen by the caller and not checked here; the result is null when no child carries
        // the id.
        return this.getView().findViewById(id);
    }

    @Nullable
    public final Context getContext() {
        return this.getView().getContext();
    }

    public final void hideKeyboard() {
        Context context = this.getContext();
        Object systemService;
        if (context != null) {
            // "input_method" is the framework's service name for the input method manager.
            systemService = context.getSystemService("input_method");
        } else {
            systemService = null;
        }

        InputMethodManager manager;
        // The instanceof test rejects both a null service and one of another type, so the method
        // quietly does nothing in those cases.
        if (systemService instanceof InputMethodManager) {
            manager = (InputMethodManager) systemService;
        } else {
            manager = null;
        }

        if (manager != null) {
            // The window token comes from the hosted view, and flags 0 asks for no special hide
            // behaviour.
            manager.hideSoftInputFromWindow(this.getView().getWindowToken(), 0);
        }

    }
}
