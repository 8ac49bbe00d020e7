package common.activities;

import android.view.View;

import common.helpers.dialogs.AlertDialogs;
import common.models.OddsConfigurationDto;

import java.util.ArrayList;

/**
 * Opens the odds format picker with the format the user has saved already selected.
 */
public final class OddsFormatClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final OddsConfigurationDto oddsConfig;
    public final ArrayList options;
    public final String title;

    public OddsFormatClickListener(SettingsActivity settingsActivity, OddsConfigurationDto oddsConfigurationDto, String str, ArrayList arrayList) {
        this.activity = settingsActivity;
        this.oddsConfig = oddsConfigurationDto;
        this.title = str;
        this.options = arrayList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SettingsActivity.DEFAULT_STATE;
        SettingsActivity settingsActivity = this.activity;
        // Reads the saved format, or the config default if none is saved. The index comes from the
        // labelled types only, so it lines up with the options; -1 when the value has no label.
        ArrayList<String> labelled = new ArrayList<>(this.oddsConfig.getAvailableTypes());
        labelled.retainAll(java.util.Arrays.asList("decimal", "american"));
        int indexOf = labelled.indexOf(settingsActivity.settingsHelper.preferences.getString("Locale.Helper.Selected.Odds.Format", this.oddsConfig.getDefaultType()));
        // The selection listener gets the index from before the change, so it can compare it with
        // what the user picks.
        AlertDialogs.showSingleChoiceDialog(settingsActivity, this.title, this.options, indexOf, new OddsFormatSelectionListener(settingsActivity, indexOf, this.oddsConfig), new androidx.camera.camera2.internal.o2(this.activity, 16));
    }
}
