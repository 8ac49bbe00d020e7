package de.valvidex.core.domain.storage;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.EnumMap;
import java.util.Map;

/**
 * Static store of the style colours sent in the customizations, filled by processColors.
 */
public abstract class IDnowStyle {

    /** Returned by getColor for a colour the customizations did not set. */
    public static final int IDNOW_COLOR_DEFAULT = Color.TRANSPARENT;

    public enum IDnowColor {
        PRIMARY,
        PRIMARY_DARK,
        PRIMARY_VARIANT,
        PRIMARY_HEADER,
        PRIMARY_TRACKING,
        PRIMARY_ILLUSTRATIONS,
        PRIMARY_BUTTON,
        PRIMARY_BUTTON_PRESSED,
        PRIMARY_BUTTON_TEXT,
        SECONDARY_BUTTON_OUTLINE,
        SECONDARY_BUTTON_TEXT,
        BUTTON_GREY,
        BUTTON_DISABLED,
        TEXT,
        WHITE,
        BLACK,
        GRAY_1,
        GRAY_2,
        ERROR,
        SUCCESS_COLOR,
        IDCARD_BORDER_NORMAL,
        TF_DISTANCE_FAR,
        TF_DISTANCE_NEAR,
        TF_DISTANCE_OPTIMAL,
        BELLERA_START_INSTRUCTIONS,
        BELLERA_RETRY_INSTRUCTIONS
    }

    public enum IDnowFontSize {
        /** The platform's standard button text size, in dp. */
        NORMAL(14f);

        private final float size;

        IDnowFontSize(float size) {
            this.size = size;
        }
    }

    private static final Map<IDnowColor, Integer> colors = new EnumMap<>(IDnowColor.class);

    /**
     * Reads each colour under its name from the customizations; a missing or unparsable value
     * leaves the colour as it was.
     */
    public static void processColors(Map<String, String> stringMap) {
        if (stringMap == null) return;
        for (IDnowColor color : IDnowColor.values()) {
            String value = stringMap.get(color.name());
            if (value == null) continue;
            try {
                colors.put(color, Color.parseColor(value.trim()));
            } catch (IllegalArgumentException e) {
                // not a colour string: keep the previous value
            }
        }
    }

    public static int getColor(IDnowColor color) {
        Integer value = colors.get(color);
        return value != null ? value : IDNOW_COLOR_DEFAULT;
    }

    public static float getTextSize(IDnowFontSize fontSize) {
        return fontSize.size;
    }

    public static void setPaintColor(Paint paint, int color) {
        paint.setColor(color);
    }

    /** The colour with its alpha set to the given fraction (0..1) of full opacity. */
    public static int applyAlpha(int color, float alpha) {
        return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    /** Pressed before enabled: ColorStateList takes the first entry that matches. */
    public static int[][] idnowButtonState() {
        return new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_enabled},};
    }

    public static int[] idnowStateColorEnable() {
        return new int[]{getColor(IDnowColor.PRIMARY_BUTTON_PRESSED), getColor(IDnowColor.PRIMARY_BUTTON)};
    }
}
