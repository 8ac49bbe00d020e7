package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;

public interface ThemeTokens {
    @NotNull
    BackgroundColors getBackground();

    @NotNull
    ForegroundColors getForeground();

    @NotNull
    Border getBorder();

    @NotNull
    OverlayColors getOverlay();

    @NotNull
    TextColors getText();

    @NotNull
    Effect getEffect();

    /** The surface colours under another version's name (colorScheme.surface.primary ...), read from the backgrounds. */
    @NotNull
    default SurfaceColors getSurface() {
        return new SurfaceColors(getBackground());
    }

    /** The icon colours under another version's name (colorScheme.icon.neutral.primary ...), read from the text and foreground colours. */
    @NotNull
    default IconColors getIcon() {
        return new IconColors(getText(), getForeground());
    }

    /** The surface colours under other versions' function names (colors.surfaces().card, colorScheme.surfaceColors().background). */
    @NotNull
    default SurfaceColors surfaces() {
        return getSurface();
    }

    @NotNull
    default SurfaceColors surfaceColors() {
        return getSurface();
    }

    /** The icon colours under another version's function name (colors.icons().neutral.muted ...). */
    @NotNull
    default IconColors icons() {
        return getIcon();
    }

    /** The palette of another version (colorScheme.palette.neutral.primary ...), read from the backgrounds and text colours. */
    @NotNull
    default PaletteColors getPalette() {
        return new PaletteColors(getBackground(), getText());
    }

    /** The same palette under its function name (colorScheme.palette().skeleton.start). */
    @NotNull
    default PaletteColors palette() {
        return getPalette();
    }

    /** The content colours (text and icons) of another version (colorScheme.content.neutral.primary ...), read as the icon colours. */
    @NotNull
    default IconColors getContent() {
        return getIcon();
    }

    /** The state colours of another version (colorScheme.state.disabled, .neutral.muted ...), read from the backgrounds. */
    @NotNull
    default StateColors getState() {
        return new StateColors(getBackground());
    }
}
