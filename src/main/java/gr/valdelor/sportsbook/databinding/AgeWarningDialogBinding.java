/*
 * Holds the views of the age warning dialog: the dialog view itself as root, a close button and
 * three text views. The constructor only stores references the caller has already resolved, and
 * getRoot returns the dialog view so the binding can be used wherever a ViewBinding is expected.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import common.services.responsible_gaming.age_warning.ui.AgeWarningDialogView;

public final class AgeWarningDialogBinding implements ViewBinding {
    @NonNull
    public final AgeWarningDialogView rootView;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Does no lookup of its own, so a caller building this by hand must pass views that really
     * belong to the dialog.
     */
    public AgeWarningDialogBinding(@NonNull AgeWarningDialogView rootView, @NonNull AppCompatImageButton closeButton, @NonNull AppCompatTextView actionText,
            @NonNull AppCompatTextView bodyText, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.actionText = actionText;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
