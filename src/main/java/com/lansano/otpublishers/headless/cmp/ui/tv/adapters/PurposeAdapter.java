/*
 * Binds a JSONArray of purpose strings to a RecyclerView, one row per array element, and builds
 * every row from a single layout holding a title, a header container and a divider. The title text
 * and the divider of each row are colored from one color string given at construction, and the
 * first row hides its divider. The header becomes focusable when isAccessibilityEnabledOnFireTv
 * returns true. Failures while binding a row are logged rather than thrown, which can leave that
 * row partly bound.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.betano.sportsbook.R;
import com.selrinix.ui.themeSwitch.ThemeSwitchHelpers;
import com.lansano.otpublishers.headless.Internal.Helper.DeviceHelper;
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtil;
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper;

import app.device.ViewInflater;

import org.json.JSONArray;

public final class PurposeAdapter extends RecyclerView.Adapter {

    // An array holding string of purposes.
    public final JSONArray purposes;

    // Shared context from the constructor
    public final Context context;

    public final String color;

    public PurposeAdapter(@NonNull final Context context,
                          @NonNull final JSONArray purposes, @NonNull final String color) {
        this.context = context;
        this.purposes = purposes;
        this.color = color;
    }

    @Override
    public int getItemCount() {
        // The row count equals the array length, so an empty array shows no rows.
        return this.purposes.length();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final String color = this.color;
        final Context context = this.context;
        final PurposeViewHolder purposeViewHolder = (PurposeViewHolder) holder;
        // Rows are not recycled because only position 0 hides the divider and nothing sets it back
        // to VISIBLE; without this, a holder reused from the first row would carry a hidden
        // divider to another row.
        purposeViewHolder.setIsRecyclable(false);
        final TextView purposeView = purposeViewHolder.titleView;
        final View divider = purposeViewHolder.dividerView;
        final RelativeLayout headerLayout = purposeViewHolder.headerLayout;
        try {

            // The first row has no divider above it.
            if (position == 0) {
                divider.setVisibility(View.GONE);
            }
            headerLayout.setVisibility(View.VISIBLE);

            // getString throws when the element is missing, which ends binding here and lands in
            // the catch below; the text is set before the colors, so a bad color still leaves the
            // text shown.
            KeyEventHelper.setText(context, purposeView, this.purposes.getString(position),
                    DeviceHelper.fromContext(this.context));

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // the catch below logs it.
            purposeView.setTextColor(Color.parseColor(color));
            divider.setBackgroundColor(Color.parseColor(color));
            if(AccessibilityUtil.INSTANCE.isAccessibilityEnabledOnFireTv(context)){
                headerLayout.setFocusable(true);
                headerLayout.setFocusableInTouchMode(true);
            }

        } catch (Exception ex) {
            ThemeSwitchHelpers.logException("error while rendering purpose items in Vendor detail screen ", ex, 6,
                    "OneTrust");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // viewType is ignored, so every row uses this one layout.
        return new PurposeViewHolder(ViewInflater.inflate(parent, R.layout.ot_iab_illustration_details_purpose_tv_item, parent, false));
    }

    public static final class PurposeViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final RelativeLayout headerLayout;
        public final View dividerView;

        /**
         * Looks up the three child views once per holder, so binding does no view lookups.
         */
        public PurposeViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.iab_illustration_purpose_item);
            headerLayout = itemView.findViewById(R.id.iab_illustration_item_header);
            dividerView = itemView.findViewById(R.id.iab_illustration_purpose_item_divider);
        }
    }
}
