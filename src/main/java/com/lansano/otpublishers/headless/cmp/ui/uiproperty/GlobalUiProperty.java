package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

/**
 * The global theme's link settings; UiConfigParser sets the underline to true unless the config says otherwise.
 */
public final class GlobalUiProperty {

    public boolean shouldShowLinkUnderline;

    public String linkColor;
}
