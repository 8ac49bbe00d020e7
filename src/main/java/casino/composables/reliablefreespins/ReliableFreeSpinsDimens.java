/*
 * Holds fixed dimension values for headers, spacing between items, icons and card widths, all set
 * once in a static initializer.
 */
package casino.composables.reliablefreespins;

public final class ReliableFreeSpinsDimens {
    public static final float headerHeight;
    public static final float itemSpacing;
    public static final float iconSize;
    public static final float cardWidth;

    static {
        headerHeight=((float)48);
        itemSpacing=((float)20);
        iconSize=((float)40);
        cardWidth=((float)120);
    }
}
