/*
 * Groups the views of a checkable row (a check box, an icon and a label inside a RelativeLayout)
 * so callers reach them as fields. There is no bind or inflate here, so a caller must find the
 * views and pass them to the constructor, whose rootView argument becomes root and is what getRoot
 * returns.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

public final class CheckableRowBinding2 implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    public CheckableRowBinding2(
            @NonNull final RelativeLayout rootView,
            @NonNull final AppCompatCheckBox checkBox,
            @NonNull final ImageView icon,
            @NonNull final TextView label
            ) {
        this.root = rootView;
        this.checkBox = checkBox;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
