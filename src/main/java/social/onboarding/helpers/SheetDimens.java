package social.onboarding.helpers;

/**
 * Fixed sheet dimension values.
 */
public final class SheetDimens {
    /**
     * The maximum width of the sheet
     */
    public static final float SheetMaxWidth = 480f;
}
