/*
 * Wraps a tab layout with badges, keeping one reference as root and one as firstTabs; both come
 * from the caller, and getRoot returns the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class BadgeTabsBinding implements ViewBinding {
    @NonNull
    public final BadgeTabLayout rootView;

    @NonNull
    public final BadgeTabLayout firstTabs;

    public BadgeTabsBinding(@NonNull BadgeTabLayout rootView, @NonNull BadgeTabLayout firstTabs) {
        this.rootView = rootView;
        this.firstTabs = firstTabs;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
