package com.selrinix.ui;

/**
 * Holds a single constant: a maximum width of 480 as a float.
 */
public final class ToastDimens {

    public static final float MaxWidth = 480;

}
