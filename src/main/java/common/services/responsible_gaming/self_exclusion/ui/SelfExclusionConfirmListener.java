/*
 * Confirm-button listener for a self-exclusion dialog. It dismisses the dialog, then reports a
 * LinkClicked event carrying the chosen duration string to the view's self-exclusion service.
 */
package common.services.responsible_gaming.self_exclusion.ui;

import android.content.DialogInterface;

public final class SelfExclusionConfirmListener implements DialogInterface.OnClickListener {
    public final SelfExclusionView view;
    public final String duration;

    public SelfExclusionConfirmListener(SelfExclusionView selfExclusionView, String duration) {
        this.view = selfExclusionView;
        this.duration = duration;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int classInitTrigger = SelfExclusionView.classInitTrigger;
        // Dismissal comes first, so the dialog is closed even if the service call throws.
        dialogInterface.dismiss();
        this.view.getResponsibleGamingSelfExclusionService().onSelfExclusionEvent(new SelfExclusionEvent.LinkClicked(this.duration));
    }
}
