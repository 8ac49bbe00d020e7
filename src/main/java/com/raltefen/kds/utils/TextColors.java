package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The text colour group of a theme (ThemeTokens.getText). Its 18 single colours come first:
 * primary, the three neutral content tones (the registries pass content 1, 3, 2), one colour per hue
 * from purple to red, disabled and highlight; then the gray, absolute and link groups. The names
 * follow the text colour attributes of the view themes (textPrimary, textPrimaryNeutral, textPurple,
 * ..., textDisabled, textHighlight).
 */
public final class TextColors {
    public final long primary;
    public final long primaryNeutral;
    public final long secondaryNeutral;
    public final long tertiaryNeutral;
    public final long purple;
    public final long violet;
    public final long lime;
    public final long cyan;
    public final long sky;
    public final long denim;
    public final long teal;
    public final long yellow;
    public final long amber;
    public final long green;
    public final long brown;
    public final long red;
    public final long disabled;
    public final long highlight;
    @NotNull
    public final TextGrayColors gray;
    @NotNull
    public final TextAbsolute absolute;
    @NotNull
    public final TextLinkColors link;

    public TextColors(long primary, long primaryNeutral, long secondaryNeutral, long tertiaryNeutral, long purple, long violet, long lime, long cyan, long sky, long denim, long teal, long yellow, long amber, long green, long brown, long red, long disabled, long highlight, @NotNull TextGrayColors gray, @NotNull TextAbsolute absolute, @NotNull TextLinkColors link) {
        this.primary = primary;
        this.primaryNeutral = primaryNeutral;
        this.secondaryNeutral = secondaryNeutral;
        this.tertiaryNeutral = tertiaryNeutral;
        this.purple = purple;
        this.violet = violet;
        this.lime = lime;
        this.cyan = cyan;
        this.sky = sky;
        this.denim = denim;
        this.teal = teal;
        this.yellow = yellow;
        this.amber = amber;
        this.green = green;
        this.brown = brown;
        this.red = red;
        this.disabled = disabled;
        this.highlight = highlight;
        this.gray = gray;
        this.absolute = absolute;
        this.link = link;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.primary);
        result = 31 * result + Long.hashCode(this.primaryNeutral);
        result = 31 * result + Long.hashCode(this.secondaryNeutral);
        result = 31 * result + Long.hashCode(this.tertiaryNeutral);
        result = 31 * result + Long.hashCode(this.purple);
        result = 31 * result + Long.hashCode(this.violet);
        result = 31 * result + Long.hashCode(this.lime);
        result = 31 * result + Long.hashCode(this.cyan);
        result = 31 * result + Long.hashCode(this.sky);
        result = 31 * result + Long.hashCode(this.denim);
        result = 31 * result + Long.hashCode(this.teal);
        result = 31 * result + Long.hashCode(this.yellow);
        result = 31 * result + Long.hashCode(this.amber);
        result = 31 * result + Long.hashCode(this.green);
        result = 31 * result + Long.hashCode(this.brown);
        result = 31 * result + Long.hashCode(this.red);
        result = 31 * result + Long.hashCode(this.disabled);
        result = 31 * result + Long.hashCode(this.highlight);
        result = 31 * result + this.gray.hashCode();
        result = 31 * result + this.absolute.hashCode();
        result = 31 * result + this.link.hashCode();
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
        return "TextColors(primary=" + ComposeColors.colorToString(this.primary)
                + ", primaryNeutral=" + ComposeColors.colorToString(this.primaryNeutral)
                + ", secondaryNeutral=" + ComposeColors.colorToString(this.secondaryNeutral)
                + ", tertiaryNeutral=" + ComposeColors.colorToString(this.tertiaryNeutral)
                + ", purple=" + ComposeColors.colorToString(this.purple)
                + ", violet=" + ComposeColors.colorToString(this.violet)
                + ", lime=" + ComposeColors.colorToString(this.lime)
                + ", cyan=" + ComposeColors.colorToString(this.cyan)
                + ", sky=" + ComposeColors.colorToString(this.sky)
                + ", denim=" + ComposeColors.colorToString(this.denim)
                + ", teal=" + ComposeColors.colorToString(this.teal)
                + ", yellow=" + ComposeColors.colorToString(this.yellow)
                + ", amber=" + ComposeColors.colorToString(this.amber)
                + ", green=" + ComposeColors.colorToString(this.green)
                + ", brown=" + ComposeColors.colorToString(this.brown)
                + ", red=" + ComposeColors.colorToString(this.red)
                + ", disabled=" + ComposeColors.colorToString(this.disabled)
                + ", highlight=" + ComposeColors.colorToString(this.highlight)
                + ", gray=" + this.gray
                + ", absolute=" + this.absolute
                + ", link=" + this.link + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextColors)) {
            return false;
        }
        TextColors that = (TextColors) other;
        return ComposeColors.colorEquals(this.primary, that.primary)
                && ComposeColors.colorEquals(this.primaryNeutral, that.primaryNeutral)
                && ComposeColors.colorEquals(this.secondaryNeutral, that.secondaryNeutral)
                && ComposeColors.colorEquals(this.tertiaryNeutral, that.tertiaryNeutral)
                && ComposeColors.colorEquals(this.purple, that.purple)
                && ComposeColors.colorEquals(this.violet, that.violet)
                && ComposeColors.colorEquals(this.lime, that.lime)
                && ComposeColors.colorEquals(this.cyan, that.cyan)
                && ComposeColors.colorEquals(this.sky, that.sky)
                && ComposeColors.colorEquals(this.denim, that.denim)
                && ComposeColors.colorEquals(this.teal, that.teal)
                && ComposeColors.colorEquals(this.yellow, that.yellow)
                && ComposeColors.colorEquals(this.amber, that.amber)
                && ComposeColors.colorEquals(this.green, that.green)
                && ComposeColors.colorEquals(this.brown, that.brown)
                && ComposeColors.colorEquals(this.red, that.red)
                && ComposeColors.colorEquals(this.disabled, that.disabled)
                && ComposeColors.colorEquals(this.highlight, that.highlight)
                && this.gray.equals(that.gray)
                && this.absolute.equals(that.absolute)
                && this.link.equals(that.link);
    }
}
