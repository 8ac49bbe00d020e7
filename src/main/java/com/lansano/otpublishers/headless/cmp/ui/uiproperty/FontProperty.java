package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

/**
 * Font settings of a text element, as UiConfigParser reads them; keys the config omits stay null (0 for the style).
 */
public final class FontProperty {

    // Font name from the text property object
    public String fontName;

    // Font size, kept as the config's string
    public String fontSize;

    // Font style, read as an int
    public int fontTextStyle;

    // Key of a typeface registered in the configuration
    public String typeFaceKey;
}
