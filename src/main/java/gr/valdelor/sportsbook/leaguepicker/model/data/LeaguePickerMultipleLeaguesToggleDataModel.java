/*
 * Mutable holder for a single checked flag, with equality, hashing and text form all derived from
 * that flag.
 */
package gr.valdelor.sportsbook.leaguepicker.model.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeaguePickerMultipleLeaguesToggleDataModel {

    /**
     * Public and mutable, so changing it after the object is placed in a hash-based collection
     * changes its hash.
     */
    public boolean isChecked;

    @Override
    @NotNull
    public final String toString() {
        boolean checked = this.isChecked;
        StringBuilder sb = new StringBuilder("LeaguePickerMultipleLeaguesToggleDataModel(isChecked=");
        sb.append(checked);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean.hashCode constants, so two instances with the same flag always hash
        // alike.
        return this.isChecked ? 1231 : 1237;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaguePickerMultipleLeaguesToggleDataModel)) {
            return false;
        }
        return this.isChecked == ((LeaguePickerMultipleLeaguesToggleDataModel) obj).isChecked;
    }
}
