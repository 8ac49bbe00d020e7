/*
 * Defines the two supporter kinds the league UI can show. Each is a stateless singleton whose only
 * data is a fixed string-resource label. SupportTypeMapper hands out the INSTANCE fields, and
 * callers read the text through getLabel. Equality goes by class, so two objects of the same kind
 * always compare equal and share one fixed hash code.
 */
package com.selrinix.sportsbook.popularleagues.presentation.model;

import com.betano.sportsbook.R;
import com.selrinix.ui.utils.UiText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LeagueSupporter {

    /**
     * Official supporter kind, labelled by the league_supported_by string resource.
     */
    final class OfficialSupporterView implements LeagueSupporter {
        @NotNull
        public static final OfficialSupporterView INSTANCE = new OfficialSupporterView();

        /**
         * Created once and returned by every getLabel call, so all callers receive the same
         * object.
         */
        @NotNull
        public static final UiText.ResourceText LABEL = new UiText.ResourceText(R.string.league_supported_by);

        @Override // com.selrinix.sportsbook.popularleagues.presentation.model.LeagueSupporter
        public final UiText.ResourceText getLabel() {
            return LABEL;
        }

        /**
         * The class has no fields, so any two instances are equal. The identity check only
         * shortcuts the common case of the singleton.
         */
        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OfficialSupporterView)) {
                return false;
            }
            return true;
        }

        /**
         * Constant hash that matches the class-based equals, so every instance hashes alike.
         */
        @Override
        public final int hashCode() {
            return 274219069;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OfficialSupporter";
        }
    }

    /**
     * Sponsor kind, labelled by the league_sponsored_by string resource.
     */
    final class SponsorView implements LeagueSupporter {
        @NotNull
        public static final SponsorView INSTANCE = new SponsorView();

        /**
         * Created once and shared by every getLabel call.
         */
        @NotNull
        public static final UiText.ResourceText LABEL = new UiText.ResourceText(R.string.league_sponsored_by);

        @Override // com.selrinix.sportsbook.popularleagues.presentation.model.LeagueSupporter
        public final UiText.ResourceText getLabel() {
            return LABEL;
        }

        /**
         * Equal to any other SponsorView, since the class holds no state.
         */
        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SponsorView)) {
                return false;
            }
            return true;
        }

        /**
         * Constant hash that matches the class-based equals.
         */
        @Override
        public final int hashCode() {
            return -160323514;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Sponsor";
        }
    }

    /**
     * Text resource to display for this supporter kind; both implementations return their own
     * shared constant.
     */
    @NotNull
    UiText.ResourceText getLabel();
}
