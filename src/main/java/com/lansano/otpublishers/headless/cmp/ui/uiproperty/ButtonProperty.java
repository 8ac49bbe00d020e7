package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

/**
 * A button's style as UiConfigParser reads it; colours and border values stay the config's strings.
 */
public final class ButtonProperty {

    public String text;

    public FontProperty fontProperty;

    public String backgroundColor;

    public String textColor;

    public String borderColor;

    public String borderWidth;

    public String borderRadius;
}
