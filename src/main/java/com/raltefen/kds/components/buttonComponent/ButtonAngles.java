package com.raltefen.kds.components.buttonComponent;

public final class ButtonAngles {

    // Full circle in degrees.
    public static final float fullRotation;

    static {
        // Angles derived from this value must stay in degrees.
        fullRotation = 360;
    }
}
