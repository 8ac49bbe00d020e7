/*
 * Describes the toast layout resources: a warning layout, an error layout and a text view ID.
 * These come from fixed R constants rather than fields, so hashCode and toString give the same
 * result for every instance, and every instance equals every other.
 */
package com.selrinix.android_utils.toast;

import BranoLio.ui.models.HashHelpers;
import BranoLio.ui.models.StringBuilderHelpers;
import BranoLio.ui.models.StringOutlines;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the layout resources for the custom toasts.
 */
public final class ToastLayouts {

    @Override
    public final int hashCode() {
        int result = HashHelpers.combineInt(R.layout.error_toast, Integer.hashCode(R.layout.warning_toast) * 31,
                31);
        return Integer.hashCode(R.id.tv_text) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return StringBuilderHelpers.finishWithInt(StringOutlines.builderWithTwoInts(R.layout.warning_toast,
                "ToastLayouts(warningLayout=", ", errorLayout=", ", textViewId=", R.layout.error_toast), ")",
                R.id.tv_text);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Any ToastLayouts equals any other because no state differs, which matches a hashCode
        // built only from constants.
        return this == other || other instanceof ToastLayouts;
    }
}
