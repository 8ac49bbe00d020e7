package com.selrinix.ui.components.radioButton.models;

/** Object holds RadioButton sizes. */
public final class RadioButtonSizes {

    /** Holds the size of the RadioButton inner circle. */
    public static final float innerCircleSize = 10;

    /** Holds the size of the RadioButton outer circle padding. */
    public static final float outerCirclePadding = 4;

    /** Holds the size of the RadioButton outer circle stroke width. */
    public static final float outerCircleStrokeWidth = 1;
}
