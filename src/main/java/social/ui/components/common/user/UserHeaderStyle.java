/*
 * Defines four header styles as singleton subclasses, each turning current theme values into a
 * UserHeaderParams. createStyle must run during composition: it opens a replace group with a key
 * unique to that style, reads KdsTheme values through the composer and closes the group before
 * returning. Each subclass has a shared INSTANCE, equality by type, a constant hash and its own
 * name as toString, so any two objects of the same style are equal.
 */
package social.ui.components.common.user;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The subclasses differ only in the replace-group key and in which theme values feed
 * UserHeaderParams. AccountInfoCardHeaderStyle and LeaderboardHeaderStyle read the same values.
 */
public abstract class UserHeaderStyle {

    public static final class AccountInfoCardHeaderStyle extends UserHeaderStyle {
        @NotNull
        public static final AccountInfoCardHeaderStyle INSTANCE = new AccountInfoCardHeaderStyle();

        @Override
        @NotNull
        public final UserHeaderParams createStyle(@Nullable Composer composer) {
            // The replace group gives this call's theme reads a slot of their own. Its key must
            // stay unique to this style, and endReplaceGroup must run before returning or later
            // groups nest wrongly.
            composer.startReplaceGroup(547794682);
            // A new UserHeaderParams is built on every call; nothing is cached.
            UserHeaderParams userHeaderParams = new UserHeaderParams(KdsTheme.getTextSemantics(composer).getS(), KdsTheme.getSemanticsLocalB(composer).f.textStyle);
            composer.endReplaceGroup();
            return userHeaderParams;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Every AccountInfoCardHeaderStyle equals this one because the class has no fields.
            // The instanceof check also returns false for null.
            if (!(other instanceof AccountInfoCardHeaderStyle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash, consistent with equals treating all instances of this class as
            // equal.
            return -1621436467;
        }

        @Override
        @NotNull
        public final String toString() {
            return "AccountInfoCardHeaderStyle";
        }
    }

    /**
     * Reads the same theme values as AccountInfoCardHeaderStyle, so both build params from
     * identical sources. Only the group key and the type differ.
     */
    public static final class LeaderboardHeaderStyle extends UserHeaderStyle {
        @NotNull
        public static final LeaderboardHeaderStyle INSTANCE = new LeaderboardHeaderStyle();

        @Override
        @NotNull
        public final UserHeaderParams createStyle(@Nullable Composer composer) {
            composer.startReplaceGroup(-2066364084);
            UserHeaderParams userHeaderParams = new UserHeaderParams(KdsTheme.getTextSemantics(composer).getS(), KdsTheme.getSemanticsLocalB(composer).f.textStyle);
            composer.endReplaceGroup();
            return userHeaderParams;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LeaderboardHeaderStyle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 488935739;
        }

        @Override
        @NotNull
        public final String toString() {
            return "LeaderboardHeaderStyle";
        }
    }

    /**
     * Takes both the size and the text style from different theme values than the first two
     * styles.
     */
    public static final class ListItemProfileStyle extends UserHeaderStyle {
        @NotNull
        public static final ListItemProfileStyle INSTANCE = new ListItemProfileStyle();

        @Override
        @NotNull
        public final UserHeaderParams createStyle(@Nullable Composer composer) {
            composer.startReplaceGroup(331650234);
            UserHeaderParams userHeaderParams = new UserHeaderParams(KdsTheme.getTextSemantics(composer).p, KdsTheme.getSemanticsLocalB(composer).e.textStyle);
            composer.endReplaceGroup();
            return userHeaderParams;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListItemProfileStyle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 251167693;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ListItemProfileStyle";
        }
    }

    /**
     * Takes its text style from the same source as ListItemProfileStyle, but its size from a
     * different theme value.
     */
    public static final class PostProfileHeaderStyle extends UserHeaderStyle {
        @NotNull
        public static final PostProfileHeaderStyle INSTANCE = new PostProfileHeaderStyle();

        @Override
        @NotNull
        public final UserHeaderParams createStyle(@Nullable Composer composer) {
            composer.startReplaceGroup(401101240);
            UserHeaderParams userHeaderParams = new UserHeaderParams(KdsTheme.getTextSemantics(composer).r, KdsTheme.getSemanticsLocalB(composer).e.textStyle);
            composer.endReplaceGroup();
            return userHeaderParams;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PostProfileHeaderStyle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2071721905;
        }

        @Override
        @NotNull
        public final String toString() {
            return "PostProfileHeaderStyle";
        }
    }

    /**
     * Every subclass calls composer methods right away, so a composer from the current composition
     * must be passed in.
     */
    @NotNull
    public abstract UserHeaderParams createStyle(@Nullable Composer composer);
}
