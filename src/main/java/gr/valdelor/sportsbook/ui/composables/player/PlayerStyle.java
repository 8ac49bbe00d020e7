/*
 * Pairs two theme attribute ids, one for a player's name text and one for the position text. Three
 * shared styles are created lazily: live and default use the white/gray pair, and sub uses the
 * gray emphasis/strong pair. Two singleton providers return the live or sub style inside a Compose
 * replace group. Equality and hashing use both ids, so any two styles with the same pair compare
 * equal.
 */
package gr.valdelor.sportsbook.ui.composables.player;

import androidx.compose.runtime.Composer;

import BranoLio.ui.models.MiscHelpers2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayerStyle {
    @NotNull
    public static final kotlin.Lazy<PlayerStyle> liveStyle;
    @NotNull
    public static final kotlin.Lazy<PlayerStyle> defaultStyle;
    @NotNull
    public static final kotlin.Lazy<PlayerStyle> subStyle;
    /**
     * Both fields hold R.attr attribute ids, not colour values. They must be resolved against a
     * theme before they can be drawn.
     */
    public final int playerNameColor;
    public final int playerPositionColor;

    public PlayerStyle(final int playerNameColor, final int playerPositionColor) {
        this.playerNameColor = playerNameColor;
        this.playerPositionColor = playerPositionColor;
    }

    @Override
    @NotNull
    public String toString() {
        return MiscHelpers2.joinTwoIntsWithSuffix(playerNameColor, "PlayerStyle(playerNameColor=", ", playerPositionColor=", ")", playerPositionColor);
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerStyle)) {
            return false;
        }
        final PlayerStyle other = (PlayerStyle)o;
        if (playerNameColor != other.playerNameColor) {
            return false;
        }
        return playerPositionColor == other.playerPositionColor;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 combination. For ids 5 and 7 the hash is 5*31 + 7 = 162,
        // consistent with equals comparing both fields.
        final int nameHash = Integer.hashCode(playerNameColor) * 31;
        return Integer.hashCode(playerPositionColor) + nameHash;
    }

    static {
        // kotlin.LazyKt.lazy uses synchronized initialisation by default. Each shared style is
        // therefore built once, on its first getValue, and that instance is returned afterwards.
        liveStyle = kotlin.LazyKt.lazy(PlayerStyle::newLiveStyle);
        defaultStyle = kotlin.LazyKt.lazy(PlayerStyle::newDefaultStyle);
        subStyle = kotlin.LazyKt.lazy(PlayerStyle::newSubStyle);
    }

    @NotNull
    public static PlayerStyle newLiveStyle() {
        PlayerStyle playerStyle = new PlayerStyle(com.betano.sportsbook.R.attr.textAbsoluteWhite, com.betano.sportsbook.R.attr.textAbsoluteGray);
        return playerStyle;
    }

    @NotNull
    public static PlayerStyle newDefaultStyle() {
        return new PlayerStyle(com.betano.sportsbook.R.attr.textAbsoluteWhite, com.betano.sportsbook.R.attr.textAbsoluteGray);
    }

    @NotNull
    public static PlayerStyle newSubStyle() {
        return new PlayerStyle(com.betano.sportsbook.R.attr.textGrayEmphasis, com.betano.sportsbook.R.attr.textGrayStrong);
    }

    /**
     * Stateless singleton that hands out the shared live style. equals treats every
     * LiveStyleProvider as equal.
     */
    public static final class LiveStyleProvider implements PlayerStyleProvider {
        @NotNull
        public static final LiveStyleProvider INSTANCE;

        @Override
        @NotNull
        public String toString() {
            return "Live";
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, since all instances compare
            // equal.
            return 2073693240;
        }

        @Override
        public boolean equals(@Nullable final Object o) {
            return this == o || (o instanceof LiveStyleProvider);
        }

        static {
            INSTANCE = new LiveStyleProvider();
        }

        @Override
        @NotNull
        public PlayerStyle provideStyle(@Nullable final Composer composer) {
            // Wraps the lazy read in a replace group with a fixed key so the call occupies a
            // stable slot in the composition. The start and end calls must stay paired.
            composer.startReplaceGroup(-377547809);
            final PlayerStyle liveStyle = PlayerStyle.liveStyle.getValue();
            composer.endReplaceGroup();
            return liveStyle;
        }
    }

    /**
     * Stateless singleton that hands out the shared sub style, with the same equality rules as
     * LiveStyleProvider.
     */
    public static final class SubStyleProvider implements PlayerStyleProvider {
        @NotNull
        public static final SubStyleProvider INSTANCE;

        @Override
        @NotNull
        public String toString() {
            return "Sub";
        }

        @Override
        public int hashCode() {
            return 2145110388;
        }

        @Override
        public boolean equals(@Nullable final Object o) {
            return this == o || (o instanceof SubStyleProvider);
        }

        static {
            INSTANCE = new SubStyleProvider();
        }

        @Override
        @NotNull
        public PlayerStyle provideStyle(@Nullable final Composer composer) {
            // Same replace-group wrapping as the live provider, under its own fixed key, around
            // the read of the lazily built sub style.
            composer.startReplaceGroup(1930992151);
            final PlayerStyle subStyle = PlayerStyle.subStyle.getValue();
            composer.endReplaceGroup();
            return subStyle;
        }
    }
}
