package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Text colours that stay the same in every theme: black, white, gray, the brand primary and the
 * World Cup set. The semantics registries build it as (black, white, gray, primary, worldCup).
 */
public final class TextAbsolute {
    public final long black;
    public final long white;
    public final long gray;
    public final long primary;
    @NotNull
    public final TextAbsoluteWorldCupColors worldCup;

    public TextAbsolute(long black, long white, long gray, long primary, @NotNull TextAbsoluteWorldCupColors worldCup) {
        this.black = black;
        this.white = white;
        this.gray = gray;
        this.primary = primary;
        this.worldCup = worldCup;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.black);
        result = 31 * result + Long.hashCode(this.white);
        result = 31 * result + Long.hashCode(this.gray);
        result = 31 * result + Long.hashCode(this.primary);
        result = 31 * result + this.worldCup.hashCode();
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
        return "TextAbsolute(black=" + ComposeColors.colorToString(this.black)
                + ", white=" + ComposeColors.colorToString(this.white)
                + ", gray=" + ComposeColors.colorToString(this.gray)
                + ", primary=" + ComposeColors.colorToString(this.primary)
                + ", worldCup=" + this.worldCup + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextAbsolute)) {
            return false;
        }
        TextAbsolute that = (TextAbsolute) other;
        return ComposeColors.colorEquals(this.black, that.black)
                && ComposeColors.colorEquals(this.white, that.white)
                && ComposeColors.colorEquals(this.gray, that.gray)
                && ComposeColors.colorEquals(this.primary, that.primary)
                && this.worldCup.equals(that.worldCup);
    }
}
