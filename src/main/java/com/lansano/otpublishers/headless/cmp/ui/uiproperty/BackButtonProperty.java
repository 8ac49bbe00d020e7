package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

/**
 * A back or close icon: its visibility, colour for the colour mode and the spoken label.
 */
public final class BackButtonProperty {

    public int visibility;

    public String color;

    public String voiceOverText;
}
