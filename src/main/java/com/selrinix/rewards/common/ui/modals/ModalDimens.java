package com.selrinix.rewards.common.ui.modals;

/**
 * Fixed float sizes; dialogWidth sets the tablet width in ModalDialogLambda.
 */
public final class ModalDimens {
    public static final float smallSize = 72;
    public static final float largeSize = 76;
    public static final float dialogWidth = 400;
}
