/*
 * Binds a LinearLayout settings layout made of three included rows, a nested
 * BottomSheetHeaderBinding, a LinearLayoutCompat group and a SwitchCompat. Each row is a
 * ToggleRowBinding, so all three share one binding type. Included layouts appear as their own
 * binding objects, so their children are reached through them.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class SettingsToggleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToggleRowBinding errorRow;

    @NonNull
    public final SwitchCompat errorSwitch;

    @NonNull
    public final ToggleRowBinding infoRow;

    @NonNull
    public final LinearLayoutCompat providerGroup;

    @NonNull
    public final BottomSheetHeaderBinding sheetContent;

    @NonNull
    public final ToggleRowBinding subscriptionRow;

    /**
     * The parameter order mixes the rows with other views (errorRow, sheetContent, infoRow,
     * providerGroup, errorSwitch, subscriptionRow), so positional calls must match it exactly.
     */
    public SettingsToggleBinding(@NonNull LinearLayout rootView, @NonNull ToggleRowBinding errorRow,
            @NonNull BottomSheetHeaderBinding sheetContent, @NonNull ToggleRowBinding infoRow,
            @NonNull LinearLayoutCompat providerGroup, @NonNull SwitchCompat errorSwitch,
            @NonNull ToggleRowBinding subscriptionRow) {
        this.rootView = rootView;
        this.errorRow = errorRow;
        this.sheetContent = sheetContent;
        this.infoRow = infoRow;
        this.providerGroup = providerGroup;
        this.errorSwitch = errorSwitch;
        this.subscriptionRow = subscriptionRow;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
