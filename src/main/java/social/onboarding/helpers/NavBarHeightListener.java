/*
 * Recomputes on every global layout pass how much bottom space, in dp, the UI should reserve, and
 * writes it into a Compose MutableState. It first resolves the system navigation bar height in
 * pixels from platform resources. When inset type 8 is visible on the root window, it reports that
 * inset's bottom height minus the bar height; otherwise it reports the bar height alone.
 * NavBarListenerDisposable removes it from its ViewTreeObserver.
 */
package social.onboarding.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import arch.compose.JavaComposeBridge;

public final class NavBarHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Context context;
    public final androidx.compose.ui.unit.Density density;
    public final MutableState navBarHeight;

    public NavBarHeightListener(
            View view,
            Context context,
            androidx.compose.ui.unit.Density density,
            MutableState navBarHeight
    ) {
        this.view = view;
        this.context = context;
        this.density = density;
        this.navBarHeight = navBarHeight;
    }

    @Override
    public final void onGlobalLayout() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        boolean isImeVisible = insets != null && insets.isVisible(8);

        int navBarHeight;
        Resources resources = context.getResources();
        int navigationModeId = resources.getIdentifier("config_navBarInteractionMode", "integer", "android");
        // Resource lookups fall through in order: interaction mode 2 gives a fixed 10dp, otherwise
        // the platform navigation_bar_height dimen is used, otherwise 48dp when
        // config_showNavigationBar is true, else 0. getIdentifier returns 0 for a missing name,
        // hence the > 0 checks.
        if (navigationModeId > 0 && resources.getInteger(navigationModeId) == 2) {
            // 2 = gesture navigation
            navBarHeight = (int)(10 * context.getResources().getDisplayMetrics().density); // Convert 10dp to px
        } else {
            int resId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (resId > 0) {
                navBarHeight = context.getResources().getDimensionPixelSize(resId);
            } else {
                int showNavigationBarId = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
                if (context.getResources().getBoolean(showNavigationBarId)) {
                    navBarHeight = (int)(48 * context.getResources().getDisplayMetrics().density);
                } else {
                    navBarHeight = 0;
                }
            }
        }

        float newNavBarHeight;
        if (isImeVisible) {
            androidx.core.graphics.Insets imeInsets;
            int imeInset;
            if (insets != null && (imeInsets = insets.getInsets(8)) != null) {
                imeInset = imeInsets.bottom;
            } else {
                imeInset = 0;
            }
            // Worked example at density 2.75: a bottom inset of 825px is 300dp and a 132px bar is
            // 48dp, so 252dp remains. A 2200px root is 800dp with a 360dp threshold, so 252dp is
            // reported. An inset of 0 gives -48dp, which maxOf clamps to 0.
            float imeHeightDp = imeInset / density.getDensity();

            float systemNavBarHeightDp = navBarHeight / density.getDensity();

            float keyboardActualHeightDp = imeHeightDp - systemNavBarHeightDp;
            float rootHeightDp = view.getHeight() / density.getDensity();
            // A keyboard taller than 45% of the root view counts as zero
            newNavBarHeight = JavaComposeBridge.dpCompare(keyboardActualHeightDp, rootHeightDp * 0.45f) > 0
                    ? 0
                    : kotlin.comparisons.ComparisonsKt.maxOf(
                            JavaComposeBridge.dp(keyboardActualHeightDp),
                            JavaComposeBridge.dp(0)).getValue();
        } else {
            newNavBarHeight = navBarHeight / density.getDensity();
        }

        this.navBarHeight.setValue(JavaComposeBridge.dp(newNavBarHeight));
    }

}
