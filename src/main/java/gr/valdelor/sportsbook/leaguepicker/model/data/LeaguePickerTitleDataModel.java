/*
 * Mutable row model for a picker title: an int title fixed at construction plus selection and
 * checkbox flags, all three used for equality, hashing and the text form.
 */
package gr.valdelor.sportsbook.leaguepicker.model.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeaguePickerTitleDataModel {

    public final int title;
    /**
     * Not final, so toggling it alters the equality and hash of an existing instance.
     */
    public boolean isSelected;
    public boolean showCheckbox;

    /**
     * Both flags start false; callers set them afterwards.
     */
    public LeaguePickerTitleDataModel(int i) {
        this.title = i;
        this.isSelected = false;
        this.showCheckbox = false;
    }

    @Override
    public final int hashCode() {
        // Folds title, isSelected and showCheckbox with multiplier 31; for example title 2,
        // unselected, checkbox shown gives (2*31+1237)*31+1231 = 41500.
        return Boolean.hashCode(this.showCheckbox) + (Integer.hashCode(this.title) * 31 + Boolean.hashCode(this.isSelected)) * 31;
    }

    @Override
    @NotNull
    public final String toString() {
        int title = this.title;
        boolean isSelected = this.isSelected;
        boolean showCheckbox = this.showCheckbox;
        StringBuilder m = new StringBuilder("LeaguePickerTitleDataModel(title=");
        m.append(title);
        m.append(", isSelected=");
        m.append(isSelected);
        m.append(", showCheckbox=");
        m.append(showCheckbox);
        m.append(")");
        return m.toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaguePickerTitleDataModel)) {
            return false;
        }
        LeaguePickerTitleDataModel leaguePickerTitleDataModel = (LeaguePickerTitleDataModel) obj;
        // Compares the same three fields hashCode uses, so equal objects keep equal hashes.
        if (this.title != leaguePickerTitleDataModel.title) {
            return false;
        }
        if (this.isSelected != leaguePickerTitleDataModel.isSelected) {
            return false;
        }
        return this.showCheckbox == leaguePickerTitleDataModel.showCheckbox;
    }
}
