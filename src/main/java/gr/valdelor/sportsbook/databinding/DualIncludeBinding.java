/*
 * Combines a linear-layout root with two nested title-holder bindings, so each included section is
 * reached through its own binding object rather than through a view. The constructor stores the
 * three references unchanged.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualIncludeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TitleHolderBinding winResult;
    @NonNull
    public final TitleHolderBinding result;

    public DualIncludeBinding(@NonNull LinearLayout rootView, @NonNull TitleHolderBinding winResult, @NonNull TitleHolderBinding result) {
        this.rootView = rootView;
        this.winResult = winResult;
        this.result = result;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
