package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

/**
 * The search input's style as UiConfigParser reads it; keys the config omits stay null.
 */
public final class SearchBarProperty {

    public String backgroundColor;

    public String textColor;

    public String placeholderTextColor;

    public String iconColor;

    public String clearButtonColor;

    public String borderColor;

    public String borderWidth;

    public String borderRadius;

    // Created up front: the parser writes the typeface key into its font directly.
    public TextProperty textProperty = new TextProperty();
}
