/*
 * Positive-button listener for the self-exclusion info dialog. It closes the dialog, then sends
 * the self-exclusion service a link-click event that carries the effect's more-info URL.
 */
package gr.valdelor.sportsbook.ui.composables.footer;

import android.content.DialogInterface;

import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService;
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEffect;
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEvent;

public final class SelfExclusionConfirmListener implements DialogInterface.OnClickListener {
    public final ResponsibleGamingSelfExclusionService exclusionService;
    public final SelfExclusionEffect dialogState;

    public SelfExclusionConfirmListener(ResponsibleGamingSelfExclusionService responsibleGamingSelfExclusionService, SelfExclusionEffect selfExclusionEffect) {
        this.exclusionService = responsibleGamingSelfExclusionService;
        this.dialogState = selfExclusionEffect;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        // Dismissing first means the dialog is already closed even if the service call that
        // follows throws.
        dialog.dismiss();
        // The stored effect is cast to ShowInfo, so this listener must only be built with a
        // ShowInfo effect; any other subtype throws ClassCastException on click.
        this.exclusionService.onSelfExclusionEvent(new SelfExclusionEvent.LinkClicked(((SelfExclusionEffect.ShowInfo) this.dialogState).getMoreUrl()));
    }
}
