package de.valvidex.core.presentation.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.text.android.selection.b_2;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.util.IDnowCommonUtils;

/**
 * This class represents a custom toast popup used to display error messages.
 * It is designed to resemble an actual toast message and is dismissed automatically after a fixed interval.
 */
public class IDnowCustomToastPopup {

    /**
     * Holds the most recently created window, or null until the first successful show.
     */
    private PopupWindow popupWindow;
    private final long autoDismissInterval = 5000L;
    private final Handler autoDismissHandler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismissRunnable = this::dismiss;

    public IDnowCustomToastPopup() {
        this.popupWindow = null;
    }

    /**
     * Dismiss the popup.
     */
    public void dismiss() {
        autoDismissHandler.removeCallbacks(autoDismissRunnable);
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
    }

    /**
     * Check if the popup is currently showing.
     *
     * @return true if showing, false otherwise.
     */
    public boolean isShowing() {
        // False before any show and after destroy.
        return this.popupWindow != null ? this.popupWindow.isShowing() : false;
    }

    /**
     * Create the Custom Toast Popup.
     *
     * @param activity    The activity in which the popup will be displayed.
     * @param anchorView  The view to which the popup will be anchored.
     * @param msg         The message to be displayed.
     * @param imgLottie   The name of the lottie animation to be displayed.
     * @param imgStatic   The name of the static image to be displayed.
     */
    public void show(Activity activity, View anchorView, String msg, String imgLottie, String imgStatic) {
        // A second show while visible only restarts the 5000 ms dismiss timer. The existing
        // message and icon stay and the new message is dropped.
        if (isShowing()) {
            autoDismissHandler.removeCallbacks(autoDismissRunnable);
            autoDismissHandler.postDelayed(autoDismissRunnable, autoDismissInterval);
            return;
        }

        // Posting to the anchor defers work until it has been laid out, so its measured height is
        // valid for the offset. The finishing check avoids showing over a closing activity.
        anchorView.post(() -> {
            View popupContent = inflate(activity, msg, imgLottie, imgStatic);
            if (!activity.isFinishing()) {
                try {
                    dismiss();
                    popupWindow = createPopupWindow(popupContent);

                    int yOffset = calculateYOffset(popupContent, anchorView);

                    popupWindow.showAsDropDown(anchorView, 0, yOffset, Gravity.BOTTOM);
                    autoDismissHandler.postDelayed(autoDismissRunnable, autoDismissInterval);
                } catch (Exception e) {
                    // If the popup cannot be shown, a system toast displays the message instead.
                    // No auto-dismiss is scheduled then.
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Destroy the popup and release any associated resources.
     */
    @SuppressWarnings("unused")
    public void destroy() {
        dismiss();
        popupWindow = null;
    }

    /**
     * Inflate the custom toast popup layout.
     *
     * @param activity    The activity in which the popup will be displayed.
     * @param msg         The message to be displayed.
     * @param animName    Name of the animation to be displayed.
     * @param fileName    Name of the static file to be displayed if disabled global setting of animations.
     *
     * @return The inflated popup view.
     */
    private View inflate(Activity activity, String msg, String animName, String fileName) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.idnow_custom_popup_toast, null, false);
        View iconBackground = popupView.findViewById(R.id.icon_background);
        LottieAnimationView ivIcon = popupView.findViewById(R.id.popup_icon);
        TextView tvMessage = popupView.findViewById(R.id.popup_message);

        IDnowCommonUtils.applyFontByName(activity, tvMessage, "regular");

        Drawable drawable = iconBackground.getBackground();
        if (drawable instanceof GradientDrawable) {
            GradientDrawable shape = (GradientDrawable) drawable;
            shape.setColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.ERROR));
        }

        tvMessage.setText(msg);

        b_2.j(ivIcon, animName, fileName,
                R.raw.idnow_static_exclamation_error);

        b_2.l(ivIcon, "attention", IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE));

        return popupView;
    }

    /**
     * Create the pop-up window.
     *
     * @param view The view in the content view of the pop-up window.
     * @return The created PopupWindow instance
     */
    private PopupWindow createPopupWindow(View view) {
        // A non-focusable popup that is not outside-touchable leaves input with the activity
        // underneath. The transparent background lets the layout's own shape show.
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setOutsideTouchable(false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setAnimationStyle(R.style.CustomPopupAnimationStyle);
        return popup;
    }

    /**
     * Calculate the custom Y offset for positioning the popup.
     *
     * @param popupView The popup view.
     * @param anchorView The anchor view.
     * @return The adjusted Y offset.
     */
    private int calculateYOffset(View popupView, View anchorView) {
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int popupHeight = popupView.getMeasuredHeight();
        int anchorHeight = anchorView.getMeasuredHeight();

        int originalYOffset = anchorView.getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.idnow_di_45dp);

        // Negative offsets move the drop-down up from its usual place below the anchor. For
        // example, popup 120 px, anchor 60 px and a 45dp dimen of 135 px give -120 - 60 + 135 =
        // -45.
        return -popupHeight - anchorHeight + originalYOffset;
    }
}
