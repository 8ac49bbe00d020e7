/*
 * Binds the tabbed-page layout: a divider view, a TabLayout header and a ViewPager2 under a
 * ConstraintLayout root. Creation flows from inflate to bind, and bind checks the three children
 * in the order divider, tab header, pager. The first one missing ends the search, and its resource
 * name goes into the exception message.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivik.socialcloud.uikit.common.R;
import com.google.android.material.tabs.TabLayout;

public final class AmityTabLayoutBinding implements ViewBinding {
    /**
     * Held as a plain View because bind applies no cast to it; a view of any type with the divider
     * id is accepted.
     */
    public final View divider;
    private final ConstraintLayout rootView;
    public final TabLayout tabHeader;
    public final ViewPager2 viewpager;

    private AmityTabLayoutBinding(ConstraintLayout constraintLayout, View view, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = constraintLayout;
        this.divider = view;
        this.tabHeader = tabLayout;
        this.viewpager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AmityTabLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AmityTabLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false and adding afterwards keeps attachment under the flag;
        // root must be non-null when the flag is true.
        View view = layoutInflater.inflate(R.layout.amity_tab_layout, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static AmityTabLayoutBinding bind(View rootView) {
        int id = R.id.divider;
        View dividerView = rootView.findViewById(id);
        if (dividerView != null) {
            id = R.id.tab_header;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout != null) {
                id = R.id.viewpager;
                ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
                if (viewPager != null) {
                    return new AmityTabLayoutBinding((ConstraintLayout) rootView, dividerView, tabLayout, viewPager);
                }
            }
        }
        // For example, if the divider and header exist but the pager does not, id was last set to
        // R.id.viewpager and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
