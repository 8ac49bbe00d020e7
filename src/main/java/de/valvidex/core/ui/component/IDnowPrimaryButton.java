/*
 * A filled button styled from theme colors and a shared font, not from XML attributes. The
 * constructor calls applyStyle, which sets the text, padding and background and then applies the
 * theme. setEnabled switches the background tint and clickability between the pressed/normal
 * colors and the disabled color.
 */
package de.valvidex.core.ui.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import de.valvidex.core.store.FontStore;
import de.valvidex.core.ui.ThemeColors;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.render.DrawableIds;
import de.valvidex.render.Styleables;

public class IDnowPrimaryButton extends androidx.appcompat.widget.AppCompatButton {

    public IDnowPrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        context.obtainStyledAttributes(attrs, Styleables.buttonStyleable, 0, 0).recycle();
        applyStyle(context);
    }

    @SuppressLint("ResourceType")
    public final void applyStyle(Context ctx) {
        // Sets the enabled tint and clickability before the text, font and background styling
        // below.
        this.setEnabled(true);
        this.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON_TEXT));
        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ThemeColors.textSizes.get(ThemeColors.TextSize.NORMAL));
        this.setAllCaps(false);
        this.setTypeface(FontStore.getTypeface(ctx, "regular"));
        this.setBackgroundResource(DrawableIds.buttonBackground);
        this.setPadding(IDnowCommonUtils.dpToPx(ctx, 10),
                IDnowCommonUtils.dpToPx(ctx, 4),
                IDnowCommonUtils.dpToPx(ctx, 10),
                IDnowCommonUtils.dpToPx(ctx, 4));

        //Apply theme
        IDnowCommonUtils.applyTheme(ctx, this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            // Tint entries match createStateSets by index: PRIMARY_BUTTON_PRESSED while pressed,
            // PRIMARY_BUTTON while enabled.
            IDnowCommonUtils.setBackgroundTint(this, new ColorStateList(createStateSets(),
                    new int[]{ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON_PRESSED),
                            ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON)
                    }));
            this.setClickable(true);
        } else {
            // Both entries are BUTTON_DISABLED, so a disabled button shows one color whether or
            // not it is pressed.
            IDnowCommonUtils.setBackgroundTint(this, new ColorStateList(createStateSets(),
                    new int[]{
                            ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_DISABLED),
                            ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_DISABLED)
                    }));
            this.setClickable(false);
        }

        // Refreshes the drawable state so the new tint shows at once.
        refreshDrawableState();
    }

    public final int[][] createStateSets() {
        // Pressed comes first because ColorStateList uses the first matching entry, and a pressed
        // button is also enabled.
        return new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_enabled}
        };
    }
}
