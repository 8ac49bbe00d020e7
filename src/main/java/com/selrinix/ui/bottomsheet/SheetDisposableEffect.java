/*
 * When the effect leaves composition, it dismisses the captured sheet controller and then releases
 * that controller's callbacks, in that order.
 */
package com.selrinix.ui.bottomsheet;

public final class SheetDisposableEffect implements androidx.compose.runtime.DisposableEffectResult {
    public final BottomSheetController sheet;

    public SheetDisposableEffect(BottomSheetController sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void dispose() {
        BottomSheetController sheet = this.sheet;
        sheet.dismiss();
        sheet.callbacks.release();
    }
}
