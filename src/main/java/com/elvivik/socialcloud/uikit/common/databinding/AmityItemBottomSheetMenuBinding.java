/*
 * Binds the bottom-sheet menu row layout, giving typed access to its icon, its title and the
 * RelativeLayout root. The inflate overloads inflate the layout detached, optionally attach it,
 * then call bind, which requires the icon and the title to exist.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.R;

public final class AmityItemBottomSheetMenuBinding implements ViewBinding {
    public final ImageView bottomMenuIcon;
    public final TextView bottomMenuTitle;
    /**
     * Not looked up by id: bind passes the root itself, so this field and getRoot return the same
     * RelativeLayout.
     */
    public final RelativeLayout fragmentHistoryMenuBottom;
    private final RelativeLayout rootView;

    private AmityItemBottomSheetMenuBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView, RelativeLayout fragmentHistoryMenuBottom) {
        this.rootView = relativeLayout;
        this.bottomMenuIcon = imageView;
        this.bottomMenuTitle = textView;
        this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AmityItemBottomSheetMenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AmityItemBottomSheetMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // Attachment happens only through addView below, which needs root to be non-null when
        // attachToRoot is true.
        View view = layoutInflater.inflate(R.layout.amity_item_bottom_sheet_menu, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static AmityItemBottomSheetMenuBinding bind(View rootView) {
        // id tracks the lookup in progress so the exception names the missing view: the icon if it
        // is absent, otherwise the title.
        int id = R.id.bottom_menu_icon;
        ImageView imageView = (ImageView) rootView.findViewById(id);
        if (imageView != null) {
            id = R.id.bottom_menu_title;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                return new AmityItemBottomSheetMenuBinding(relativeLayout, imageView, textView, relativeLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
