/*
 * Keeps a LinearLayout root and a heading view child, storing both references as given. getRoot
 * returns the linear layout, and the heading is reached through the header field rather than by
 * id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

public final class HeadingBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final KDSHeadingView header;

    public HeadingBinding3(@NonNull LinearLayout rootView, @NonNull KDSHeadingView header) {
        this.rootView = rootView;
        this.header = header;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
