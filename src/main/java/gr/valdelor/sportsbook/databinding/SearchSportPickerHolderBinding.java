/*
 * Creates the sport picker holder view from holder_search_sport_picker and exposes its tab strip
 * and heading. inflate does both the inflation and the lookup: it requires four ids under the new
 * root in a fixed order and throws naming the first one missing. When all four are found, it
 * returns a binding over the root LinearLayout. There is no separate bind, so this type is
 * obtained only by inflating or by calling the constructor directly.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.betano.sportsbook.R;
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

import androidx.viewbinding.ViewBindings;

public final class SearchSportPickerHolderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final BadgeTabLayout tabs;

    @NonNull
    public final KDSHeadingView heading;

    public SearchSportPickerHolderBinding(
            @NonNull final LinearLayout root,
            @NonNull final BadgeTabLayout tabs,
            @NonNull final KDSHeadingView heading
    ) {
        this.root = root;
        this.tabs = tabs;
        this.heading = heading;
    }

    @NonNull
    public static SearchSportPickerHolderBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent) {
        // attachToRoot is false, so parent only shapes layout parameters, and the caller attaches
        // the returned root.
        View view = inflater.inflate(R.layout.holder_search_sport_picker, parent, false);
        // ll_markets_holder and ll_title_holder must both be present for inflate to return,
        // although the binding keeps only the tabs and the heading.
        int id = R.id.ll_markets_holder;
        LinearLayout markers = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (markers != null) {
            id = R.id.ll_title_holder;
            LinearLayout titleHolder = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (titleHolder != null) {
                id = R.id.tabs_navigation;
                BadgeTabLayout navigation = (BadgeTabLayout) ViewBindings.findChildViewById(view, id);
                if (navigation != null) {
                    id = R.id.tv_title;
                    KDSHeadingView title = (KDSHeadingView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The root cast assumes the layout's top element is a LinearLayout;
                        // otherwise ClassCastException follows after all four lookups succeed.
                        return new SearchSportPickerHolderBinding((LinearLayout) view, navigation, title);
                    }
                }
            }
        }
        // For example, without tabs_navigation the first two checks pass, id holds
        // R.id.tabs_navigation, and the message names that id.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
