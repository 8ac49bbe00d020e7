/*
 * Binds a linear-layout row made of an icon, a title text and a value text. bind uses the root
 * itself as the container, so rootView and llFieldContainer refer to the same LinearLayout object.
 * Only three children are looked up, in the order icon, title, value.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class FieldRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivFieldIcon;
    @NonNull
    public final LinearLayout llFieldContainer;
    @NonNull
    public final TextView tvFieldTitle;
    @NonNull
    public final TextView tvFieldValue;

    public FieldRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFieldIcon, @NonNull LinearLayout llContainer, @NonNull TextView tvFieldTitle, @NonNull TextView tvFieldValue) {
        this.rootView = rootView;
        this.ivFieldIcon = ivFieldIcon;
        this.llFieldContainer = llContainer;
        this.tvFieldTitle = tvFieldTitle;
        this.tvFieldValue = tvFieldValue;
    }

    // Reports the id of the first required child view that is missing.
    @NonNull
    public static FieldRowBinding bind(@NonNull View rootView) {
        int id = R.id.iv_field_icon;
        ImageView ivFieldIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivFieldIcon != null) {
            // The cast runs before the title and value lookups, so a root that is not a
            // LinearLayout throws ClassCastException even when those views exist.
            LinearLayout llContainer = (LinearLayout) rootView;
            id = R.id.tv_field_title;
            TextView tvFieldTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFieldTitle != null) {
                id = R.id.tv_field_value;
                TextView tvFieldValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvFieldValue != null) {
                    // Passing llContainer twice is what makes the two fields identical. For
                    // example, changing llFieldContainer's padding changes the root's padding.
                    return new FieldRowBinding(llContainer, ivFieldIcon, llContainer, tvFieldTitle, tvFieldValue);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
