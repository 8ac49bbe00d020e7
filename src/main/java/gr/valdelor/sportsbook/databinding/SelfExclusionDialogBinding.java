/*
 * Holds the parts of a confirmation dialog whose root is a custom dialog view: a message text,
 * confirm, cancel and revoke labels, and clickable frames for confirm and cancel. The constructor
 * stores each reference as given and getRoot returns the dialog view. Nothing here looks views up,
 * so the caller supplies all seven.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionConfirmationDialogView;
import common.widgets.ClickableFrameLayout;

public final class SelfExclusionDialogBinding implements ViewBinding {
    @NonNull
    public final SelfExclusionConfirmationDialogView rootView;

    @NonNull
    public final AppCompatTextView buttonCancelBottom;

    /**
     * Typed as a ClickableFrameLayout and kept in a field separate from buttonCancelBottom, so
     * click handling and text can be set on different views.
     */
    @NonNull
    public final ClickableFrameLayout buttonCancelBottomContainer;

    @NonNull
    public final AppCompatTextView buttonConfirm;

    /**
     * Like the cancel container, this frame is a separate field from its label buttonConfirm.
     */
    @NonNull
    public final ClickableFrameLayout buttonConfirmContainer;

    /**
     * Unlike confirm and cancel, revoke has no container field, so it is reached only as a text
     * view.
     */
    @NonNull
    public final AppCompatTextView buttonRevoke;

    @NonNull
    public final AppCompatTextView textViewText;

    public SelfExclusionDialogBinding(@NonNull SelfExclusionConfirmationDialogView rootView, @NonNull AppCompatTextView buttonCancelBottom,
                                      @NonNull ClickableFrameLayout buttonCancelBottomContainer,
                                      @NonNull AppCompatTextView buttonConfirm,
                                      @NonNull ClickableFrameLayout buttonConfirmContainer,
                                      @NonNull AppCompatTextView buttonRevoke,
                                      @NonNull AppCompatTextView textViewText) {
        this.rootView = rootView;
        this.buttonCancelBottom = buttonCancelBottom;
        this.buttonCancelBottomContainer = buttonCancelBottomContainer;
        this.buttonConfirm = buttonConfirm;
        this.buttonConfirmContainer = buttonConfirmContainer;
        this.buttonRevoke = buttonRevoke;
        this.textViewText = textViewText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
