/*
 * Lets the entry-point fragment control the offers bottom sheet: resizing it, dismissing its
 * dialog, toggling its title view and clearing offers through the sheet's back-press handling.
 * Resizing does nothing until the sheet reports its view ready. Animated and auto-scroll resizes
 * set isAnimating and are posted 250 ms later on the root layout.
 */
package casino.widgets.game_offers_entry_point;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import androidx.camera.camera2.internal.compat.w;

import casino.fragments.GameEntryPointFragment;

import common.helpers.AppUtils;

import gr.valdelor.sportsbook.databinding.BottomSheetGameOffersEntryPointBinding;

public final class GameEntryPointCallbacks implements GameEntryPointFragment.GameOffersWidgetHelper {
    public final GameOffersEntryPointBottomSheet sheet;

    public GameEntryPointCallbacks(GameOffersEntryPointBottomSheet sheet) {
        this.sheet = sheet;
    }

    public final void setOffersVisible(int height, boolean autoScroll, boolean animate, GameOffersEntryPointBottomSheet.OnAnimationEnd callback) {
        // Auto-scroll ignores height, animate and callback and instead sizes the sheet to almost
        // the full screen.
        if (autoScroll) {
            if (this.sheet.isViewReady()) {
                int statusBarHeight = 0;
                // The status bar height is subtracted only on API 35 and above, looked up from the
                // platform dimen; on older versions it stays 0.
                if (Build.VERSION.SDK_INT >= 35) {
                    int identifier = AppUtils.getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if (identifier > 0) {
                        statusBarHeight = AppUtils.getResources().getDimensionPixelSize(identifier);
                    }
                }

                int screenHeight = this.sheet.getResources().getDisplayMetrics().heightPixels;
                // For example, a 2400-pixel screen with 32 dp as 96 px and a 72-pixel status bar
                // gives 2232.
                int autoScrollHeight = screenHeight - AppUtils.dpToPx(32) - statusBarHeight;
                this.sheet.isAnimating = true;
                BottomSheetGameOffersEntryPointBinding binding = this.sheet.binding;
                if (binding != null) {
                    View rootLayout = binding.rootLayout;
                    if (rootLayout != null) {
                        // The runnable animates from maxHeight to this height and then clears
                        // isAnimating.
                        rootLayout.postDelayed(new OffersPositionRunnable(this.sheet, autoScrollHeight), 250L);
                    }
                }
            }
        } else if (this.sheet.isViewReady()) {
            // Non-animated changes are applied at once, with no delay and no completion callback.
            if (!animate) {
                this.sheet.animateToHeight(height, null);
            } else {
                this.sheet.isAnimating = true;
                BottomSheetGameOffersEntryPointBinding binding = this.sheet.binding;
                if (binding != null) {
                    View rootLayout = binding.rootLayout;
                    if (rootLayout != null) {
                        rootLayout.postDelayed(new w(this.sheet, height, callback), 250L);
                    }
                }
            }
        }

    }

    public final void dismissDialog() {
        Dialog dialog = this.sheet.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The visibility value is applied to the title view, not a progress view.
     */
    public final void setProgressVisibility(int visibility) {
        BottomSheetGameOffersEntryPointBinding binding = this.sheet.binding;
        if (binding != null) {
            View titleText = binding.titleText;
            if (titleText != null) {
                titleText.setVisibility(visibility);
            }
        }

    }

    public final void clearOffers() {
        this.sheet.handleBackPress(null);
    }
}
