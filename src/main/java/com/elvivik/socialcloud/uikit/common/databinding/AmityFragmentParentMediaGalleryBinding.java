/*
 * Binds the media-gallery parent layout, a LinearLayout root holding a TabLayout and a ViewPager2.
 * inflate delegates to bind, which checks the tab layout first and the pager second. The first
 * missing view stops the search, and its id appears in the thrown exception. No linking of the
 * tabs to the pager happens in this class.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivik.socialcloud.uikit.common.R;
import com.google.android.material.tabs.TabLayout;

public final class AmityFragmentParentMediaGalleryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout mediaGalleryTabLayout;
    public final ViewPager2 mediaGalleryViewPager;

    private AmityFragmentParentMediaGalleryBinding(LinearLayout linearLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = linearLayout;
        this.mediaGalleryTabLayout = tabLayout;
        this.mediaGalleryViewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AmityFragmentParentMediaGalleryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AmityFragmentParentMediaGalleryBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // Inflated without attaching so that attachment is decided only by attachToRoot; root must
        // be non-null when that flag is true.
        View view = layoutInflater.inflate(R.layout.amity_fragment_parent_media_gallery, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static AmityFragmentParentMediaGalleryBinding bind(View rootView) {
        int id = R.id.media_gallery_tab_layout;
        TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
        if (tabLayout != null) {
            // id is reassigned before each lookup, so if the tab layout is missing the message
            // names media_gallery_tab_layout; otherwise it names the pager.
            id = R.id.media_gallery_view_pager;
            ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
            if (viewPager != null) {
                return new AmityFragmentParentMediaGalleryBinding((LinearLayout) rootView, tabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
