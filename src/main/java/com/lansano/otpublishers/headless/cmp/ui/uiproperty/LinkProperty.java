package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

/**
 * A link's text style (the privacy notice link of the vendor details theme).
 */
public final class LinkProperty {

    public TextProperty textProperty;
}
