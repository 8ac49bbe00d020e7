/*
 * Runnable that animates the sheet's height from its maxHeight to the stored position and then
 * clears the sheet's isAnimating flag.
 */
package casino.widgets.game_offers_entry_point;

public final class OffersPositionRunnable implements Runnable {
    public final GameOffersEntryPointBottomSheet sheet;
    public final int position;

    public OffersPositionRunnable(GameOffersEntryPointBottomSheet sheet, int position) {
        this.sheet = sheet;
        this.position = position;
    }

    @Override
    public final void run() {
        GameOffersEntryPointBottomSheet sheet = this.sheet;
        GameOffersEntryPointBottomSheet.animateSheetHeightInternal(sheet, sheet.maxHeight, this.position, null, 8);
        // isAnimating is cleared as soon as the animation call returns.
        sheet.isAnimating = false;
    }
}
