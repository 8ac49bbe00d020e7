/*
 * Builds an outlined button whose look comes from theme colors, a shared font and a configured
 * corner radius, not from XML attributes. The constructor stores the context and then calls
 * applyStyle. applyStyle loads the button background, mutates it, and keeps its first two gradient
 * layers. setEnabled then restyles those layers and the text colors for the enabled or disabled
 * state, so it depends on applyStyle having filled both drawable fields.
 */
package de.valvidex.core.ui.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import de.valvidex.core.store.FontStore;
import de.valvidex.core.ui.ThemeColors;
import de.valvidex.core.util.AppConfig;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.render.DrawableIds;
import de.valvidex.render.Styleables;

public class IDnowGhostButton extends androidx.appcompat.widget.AppCompatButton {

    public Context context;
    public GradientDrawable primaryDrawable, outlineDrawable;

    public IDnowGhostButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        context.obtainStyledAttributes(attrs, Styleables.buttonStyleable, 0, 0).recycle();
        // The context must be stored before applyStyle, which needs it for the font and the dp
        // conversions.
        this.context = context;
        applyStyle();
    }

    @SuppressLint("ResourceType")
    public final void applyStyle() {
        this.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.SECONDARY_BUTTON_TEXT));
        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ThemeColors.textSizes.get(ThemeColors.TextSize.NORMAL));
        this.setTypeface(FontStore.getTypeface(this.context, "regular"));
        this.setAllCaps(false);
        this.setBackgroundResource(DrawableIds.buttonBackground);
        this.setPadding(IDnowCommonUtils.dpToPx(context, 10),
                IDnowCommonUtils.dpToPx(context, 4),
                IDnowCommonUtils.dpToPx(context, 10),
                IDnowCommonUtils.dpToPx(context, 4));

        // mutate gives this button its own drawable state, so the stroke and radius changes stay
        // on this view. The casts require a StateListDrawable whose first two children are
        // GradientDrawables; otherwise they throw ClassCastException.
        StateListDrawable stateListDrawable = (StateListDrawable) this.getBackground().mutate();
        DrawableContainer.DrawableContainerState drawableContainer = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
        Drawable[] children = drawableContainer.getChildren();
        // Index 0 is used as the outline layer and index 1 as the primary layer, following the
        // child order of the state list.
        outlineDrawable = (GradientDrawable) children[0];
        primaryDrawable = (GradientDrawable) children[1];

        if (primaryDrawable != null && outlineDrawable != null) {
            // The configured radius is treated as dp and converted to pixels for both layers.
            primaryDrawable.setCornerRadius(IDnowCommonUtils.dpToPx(context, AppConfig.getInstance().getCornerRadius()));
            outlineDrawable.setCornerRadius(IDnowCommonUtils.dpToPx(context, AppConfig.getInstance().getCornerRadius()));
        }
        // Applies the enabled styling once; this sets the strokes and replaces the plain text
        // color set at the top of this method.
        this.setEnabled(true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            // Stroke width 3 is in pixels. In the enabled state both layers get a stroke.
            outlineDrawable.setStroke(3, ThemeColors.getColor(ThemeColors.ThemeColor.SECONDARY_BUTTON_OUTLINE));
            primaryDrawable.setStroke(3, ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_DARK));
            // Colors match createStateSets by index: PRIMARY_DARK when pressed,
            // SECONDARY_BUTTON_OUTLINE when only enabled.
            setTextColor(new ColorStateList(createStateSets(),
                    new int[]{
                            ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_DARK),
                            ThemeColors.getColor(ThemeColors.ThemeColor.SECONDARY_BUTTON_OUTLINE)
                    }));
            setClickable(true);
        } else {
            // Only the outline stroke is recolored here; the primary layer keeps the stroke set
            // while enabled.
            outlineDrawable.setStroke(3, ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_DISABLED));
            setTextColor(new ColorStateList(createStateSets(),
                    new int[]{ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_DISABLED),
                            ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_DISABLED)
                    }));
            setClickable(false);
        }
        // Refreshes the drawable state so the new strokes and text colors show without waiting for
        // the next state change.
        refreshDrawableState();
    }

    /**
     * Pressed must come before enabled, because ColorStateList takes the first matching entry and
     * a pressed button is also enabled.
     */
    public final int[][] createStateSets() {
        return new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_enabled}
        };
    }
}
