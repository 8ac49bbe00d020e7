package gr.valdelor.sportsbook.ui.composables;

public final class SizeTokens {
    public static final float cardWidth = 160;
    public static final float spacing = 8;
    public static final float indicatorOffset = -2;
    // Two packed floats: 0 in the high 32 bits, 4 in the low 32 bits
    public static final long contentPadding = ((long) Float.floatToRawIntBits(0) << 32) | (Float.floatToRawIntBits(4) & 4294967295L);
}
