package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The background colour group of a theme (ThemeTokens.getBackground): seven single colours
 * (named after the background attributes of the view themes: bgLayout, bgSection, bgDialog,
 * bgDialogAlt, the disabled fill, bgTooltip, bgTooltipAlt), the container, gray, brand and hue
 * groups, skeleton, backdrop, absolute, transparent, gradient, off-gray and off-black, a lone
 * inverted colour, and off-white, in the order the semantics registries pass them.
 */
public final class BackgroundColors {
    public final long layout;
    public final long section;
    public final long dialog;
    public final long dialogAlt;
    public final long disabled;
    public final long tooltip;
    public final long tooltipAlt;
    @NotNull
    public final BgContainer container;
    @NotNull
    public final BgGray gray;
    @NotNull
    public final BgPrimaryColors primary;
    @NotNull
    public final BgSecondary secondary;
    @NotNull
    public final BgTertiaryColors tertiary;
    @NotNull
    public final BgHighlightColors highlight;
    @NotNull
    public final BgAccentColors accent;
    @NotNull
    public final BgDenim denim;
    @NotNull
    public final BgSky sky;
    @NotNull
    public final BgTealColors teal;
    @NotNull
    public final BgCyan cyan;
    @NotNull
    public final BgAmberColors amber;
    @NotNull
    public final BgGreenColors green;
    @NotNull
    public final BgLimeColors lime;
    @NotNull
    public final BgYellowColors yellow;
    @NotNull
    public final BgNeonColors neon;
    @NotNull
    public final BgBrownColors brown;
    @NotNull
    public final BgPurpleColors purple;
    @NotNull
    public final BgVioletColors violet;
    @NotNull
    public final BgRedColors red;
    @NotNull
    public final BgRuby ruby;
    @NotNull
    public final BgSkeleton skeleton;
    @NotNull
    public final BgBackdropColors backdrop;
    @NotNull
    public final BackgroundAbsolute absolute;
    @NotNull
    public final BgTransparent transparent;
    @NotNull
    public final BackgroundGradient gradient;
    @NotNull
    public final BgOffGray offGray;
    @NotNull
    public final BgOffBlack offBlack;
    public final long inverted;
    @NotNull
    public final BgOffWhite offWhite;

    public BackgroundColors(long layout, long section, long dialog, long dialogAlt, long disabled, long tooltip, long tooltipAlt, @NotNull BgContainer container, @NotNull BgGray gray, @NotNull BgPrimaryColors primary, @NotNull BgSecondary secondary, @NotNull BgTertiaryColors tertiary, @NotNull BgHighlightColors highlight, @NotNull BgAccentColors accent, @NotNull BgDenim denim, @NotNull BgSky sky, @NotNull BgTealColors teal, @NotNull BgCyan cyan, @NotNull BgAmberColors amber, @NotNull BgGreenColors green, @NotNull BgLimeColors lime, @NotNull BgYellowColors yellow, @NotNull BgNeonColors neon, @NotNull BgBrownColors brown, @NotNull BgPurpleColors purple, @NotNull BgVioletColors violet, @NotNull BgRedColors red, @NotNull BgRuby ruby, @NotNull BgSkeleton skeleton, @NotNull BgBackdropColors backdrop, @NotNull BackgroundAbsolute absolute, @NotNull BgTransparent transparent, @NotNull BackgroundGradient gradient, @NotNull BgOffGray offGray, @NotNull BgOffBlack offBlack, long inverted, @NotNull BgOffWhite offWhite) {
        this.layout = layout;
        this.section = section;
        this.dialog = dialog;
        this.dialogAlt = dialogAlt;
        this.disabled = disabled;
        this.tooltip = tooltip;
        this.tooltipAlt = tooltipAlt;
        this.container = container;
        this.gray = gray;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.highlight = highlight;
        this.accent = accent;
        this.denim = denim;
        this.sky = sky;
        this.teal = teal;
        this.cyan = cyan;
        this.amber = amber;
        this.green = green;
        this.lime = lime;
        this.yellow = yellow;
        this.neon = neon;
        this.brown = brown;
        this.purple = purple;
        this.violet = violet;
        this.red = red;
        this.ruby = ruby;
        this.skeleton = skeleton;
        this.backdrop = backdrop;
        this.absolute = absolute;
        this.transparent = transparent;
        this.gradient = gradient;
        this.offGray = offGray;
        this.offBlack = offBlack;
        this.inverted = inverted;
        this.offWhite = offWhite;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.layout);
        result = 31 * result + Long.hashCode(this.section);
        result = 31 * result + Long.hashCode(this.dialog);
        result = 31 * result + Long.hashCode(this.dialogAlt);
        result = 31 * result + Long.hashCode(this.disabled);
        result = 31 * result + Long.hashCode(this.tooltip);
        result = 31 * result + Long.hashCode(this.tooltipAlt);
        result = 31 * result + this.container.hashCode();
        result = 31 * result + this.gray.hashCode();
        result = 31 * result + this.primary.hashCode();
        result = 31 * result + this.secondary.hashCode();
        result = 31 * result + this.tertiary.hashCode();
        result = 31 * result + this.highlight.hashCode();
        result = 31 * result + this.accent.hashCode();
        result = 31 * result + this.denim.hashCode();
        result = 31 * result + this.sky.hashCode();
        result = 31 * result + this.teal.hashCode();
        result = 31 * result + this.cyan.hashCode();
        result = 31 * result + this.amber.hashCode();
        result = 31 * result + this.green.hashCode();
        result = 31 * result + this.lime.hashCode();
        result = 31 * result + this.yellow.hashCode();
        result = 31 * result + this.neon.hashCode();
        result = 31 * result + this.brown.hashCode();
        result = 31 * result + this.purple.hashCode();
        result = 31 * result + this.violet.hashCode();
        result = 31 * result + this.red.hashCode();
        result = 31 * result + this.ruby.hashCode();
        result = 31 * result + this.skeleton.hashCode();
        result = 31 * result + this.backdrop.hashCode();
        result = 31 * result + this.absolute.hashCode();
        result = 31 * result + this.transparent.hashCode();
        result = 31 * result + this.gradient.hashCode();
        result = 31 * result + this.offGray.hashCode();
        result = 31 * result + this.offBlack.hashCode();
        result = 31 * result + Long.hashCode(this.inverted);
        result = 31 * result + this.offWhite.hashCode();
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
        return "BackgroundColors(layout=" + ComposeColors.colorToString(this.layout)
                + ", section=" + ComposeColors.colorToString(this.section)
                + ", dialog=" + ComposeColors.colorToString(this.dialog)
                + ", dialogAlt=" + ComposeColors.colorToString(this.dialogAlt)
                + ", disabled=" + ComposeColors.colorToString(this.disabled)
                + ", tooltip=" + ComposeColors.colorToString(this.tooltip)
                + ", tooltipAlt=" + ComposeColors.colorToString(this.tooltipAlt)
                + ", container=" + this.container
                + ", gray=" + this.gray
                + ", primary=" + this.primary
                + ", secondary=" + this.secondary
                + ", tertiary=" + this.tertiary
                + ", highlight=" + this.highlight
                + ", accent=" + this.accent
                + ", denim=" + this.denim
                + ", sky=" + this.sky
                + ", teal=" + this.teal
                + ", cyan=" + this.cyan
                + ", amber=" + this.amber
                + ", green=" + this.green
                + ", lime=" + this.lime
                + ", yellow=" + this.yellow
                + ", neon=" + this.neon
                + ", brown=" + this.brown
                + ", purple=" + this.purple
                + ", violet=" + this.violet
                + ", red=" + this.red
                + ", ruby=" + this.ruby
                + ", skeleton=" + this.skeleton
                + ", backdrop=" + this.backdrop
                + ", absolute=" + this.absolute
                + ", transparent=" + this.transparent
                + ", gradient=" + this.gradient
                + ", offGray=" + this.offGray
                + ", offBlack=" + this.offBlack
                + ", inverted=" + ComposeColors.colorToString(this.inverted)
                + ", offWhite=" + this.offWhite + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundColors)) {
            return false;
        }
        BackgroundColors that = (BackgroundColors) other;
        return ComposeColors.colorEquals(this.layout, that.layout)
                && ComposeColors.colorEquals(this.section, that.section)
                && ComposeColors.colorEquals(this.dialog, that.dialog)
                && ComposeColors.colorEquals(this.dialogAlt, that.dialogAlt)
                && ComposeColors.colorEquals(this.disabled, that.disabled)
                && ComposeColors.colorEquals(this.tooltip, that.tooltip)
                && ComposeColors.colorEquals(this.tooltipAlt, that.tooltipAlt)
                && this.container.equals(that.container)
                && this.gray.equals(that.gray)
                && this.primary.equals(that.primary)
                && this.secondary.equals(that.secondary)
                && this.tertiary.equals(that.tertiary)
                && this.highlight.equals(that.highlight)
                && this.accent.equals(that.accent)
                && this.denim.equals(that.denim)
                && this.sky.equals(that.sky)
                && this.teal.equals(that.teal)
                && this.cyan.equals(that.cyan)
                && this.amber.equals(that.amber)
                && this.green.equals(that.green)
                && this.lime.equals(that.lime)
                && this.yellow.equals(that.yellow)
                && this.neon.equals(that.neon)
                && this.brown.equals(that.brown)
                && this.purple.equals(that.purple)
                && this.violet.equals(that.violet)
                && this.red.equals(that.red)
                && this.ruby.equals(that.ruby)
                && this.skeleton.equals(that.skeleton)
                && this.backdrop.equals(that.backdrop)
                && this.absolute.equals(that.absolute)
                && this.transparent.equals(that.transparent)
                && this.gradient.equals(that.gradient)
                && this.offGray.equals(that.offGray)
                && this.offBlack.equals(that.offBlack)
                && ComposeColors.colorEquals(this.inverted, that.inverted)
                && this.offWhite.equals(that.offWhite);
    }
}
