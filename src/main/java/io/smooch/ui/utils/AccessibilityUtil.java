package io.smooch.ui.utils;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.TouchDelegate;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.fullstory.FS;

public class AccessibilityUtil {
    /**
     * Returns a drawable whose stroke and corner radii are set from the arguments; radii follows
     * GradientDrawable's corner-radius array layout.
     */
    public static GradientDrawable createBorderedDrawable(Drawable drawable, int borderWidth, int borderColor, float[] radii) {
        final GradientDrawable gradientDrawable;

        // A GradientDrawable is mutated so the stroke and radii change this instance's state
        // without altering other drawables loaded from the same resource. Any other drawable type
        // is dropped and replaced by a transparent fill, so only the border is drawn.
        if (drawable instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) drawable.mutate();
        } else {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.TRANSPARENT);
        }

        gradientDrawable.setStroke(borderWidth, borderColor);
        gradientDrawable.setCornerRadii(radii);

        return gradientDrawable;
    }

    /**
     * Sets the touch area of a target view to be larger than its actual bounds.
     *
     * @param targetView The view whose touch area should be expanded.
     * @param parentView The view containing the target view. The touch delegate will be applied to this.
     * @param top        The amount of pixels to add to the top of the view's touch area.
     * @param bottom     The amount of pixels to add to the bottom of the view's touch area.
     * @param start     The amount of pixels to add to the left of the view's touch area.
     * @param end       The amount of pixels to add to the right of the view's touch area.
     */
    public static void expandTouchArea(@NonNull final View targetView,
                                       @NonNull final View parentView,
                                       final int top,
                                       final int bottom,
                                       final int start,
                                       final int end) {

        // Posted to the parent's message queue so the hit rect is read after layout; before layout
        // the bounds would still be empty.
        parentView.post(() -> {
            final Rect delegateArea = new Rect();

            // Get the view's bounds in its parent's coordinates.
            targetView.getHitRect(delegateArea);

            // Expand the bounds by the specified amounts.
            delegateArea.top -= top;
            // Start and end are applied to left and right unchanged, so in a right-to-left layout
            // start still widens the left edge. For example, a hit rect of 10,10,50,50 with all
            // four at 8 becomes 2,2,58,58.
            delegateArea.left -= start;
            delegateArea.right += end;
            delegateArea.bottom += bottom;

            // Set the touch delegate on the parent view.
            parentView.setTouchDelegate(new TouchDelegate(delegateArea, targetView));
        });
    }

    /**
     * Counts any enabled service with spoken feedback, not TalkBack alone. Fails if the system
     * returns no AccessibilityManager.
     */
    public static boolean isTalkbackRunning(@NonNull final Context context) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return !accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty();
    }

    /**
     * Sets a background on a view that changes when the view gains or loses accessibility focus.
     *
     * @param view The view to apply the accessibility background to.
     * @param focusedBackgroundResId The resource ID of the drawable to show when the view is accessibility-focused.
     * @param defaultBackground The drawable to show when the view is not focused.
     */
    public static void setAccessibilityFocusedBackground(
            @NonNull final View view,
            final int focusedBackgroundResId,
            @Nullable final Drawable defaultBackground) {

        // The background is re-picked each time node info is built, so it follows accessibility
        // focus changes as the framework queries the node.
        FS.setAccessibilityDelegate(view, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                // Load the drawable resource to set it as the new background.
                final Drawable background = FS.Resources_getDrawable(view.getContext(), focusedBackgroundResId);

                // Determine the background based on the accessibility focus state.
                // Use the provided focused background if has focus (and exists), otherwise use the default.
                view.setBackground(info.isAccessibilityFocused() && background != null ? background : defaultBackground);
            }
        });
    }

    public static void setViewAccessibilityClassName(final View view, final String className) {
        // This replaces any delegate already set on the view, including one from the methods
        // above; only the most recent delegate applies.
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(className);
            }
        });
    }

    /**
     * Announces a custom label for the click action; the label is read from resources each time
     * node info is built.
     */
    public static void setViewAccessibilityClassNameAndAction(final View view, final String className, final int actionLabelResId) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                final CharSequence clickActionText = host.getResources().getText(actionLabelResId);
                final AccessibilityNodeInfoCompat.AccessibilityActionCompat clickAction =
                        new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, clickActionText);

                info.addAction(clickAction);
                info.setClickable(true);

                info.setClassName(className);
            }
        });
    }
}
