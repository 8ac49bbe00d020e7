/*
 * Styles an AppCompat button from IDnowStyle colours, sizes and font, and tints its background
 * selector with a ColorStateList that setEnabled rebuilds for each state. Every constructor ends
 * in initView, which calls the overridden setEnabled(true), so a new button is enabled and
 * clickable with the primary tint until a caller disables it. The attribute constructor also reads
 * the ThemeAttributeIds set before styling.
 */
package de.valvidex.core.presentation.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.betano.sportsbook.R;

import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.FontManager;
import de.valvidex.render.ThemeAttributeIds;

public class IDnowPrimaryButton extends AppCompatButton {

    public IDnowPrimaryButton(Context context) {
        super(context);
        initView(context);
    }

    public IDnowPrimaryButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray attrsArray = context.obtainStyledAttributes(attrs, ThemeAttributeIds.attributeIds, 0, 0);
        initAttributesArray(attrsArray);
        // A TypedArray must be recycled once read; it is released here before initView runs.
        attrsArray.recycle();

        initView(context);
    }

    public IDnowPrimaryButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initAttributesArray(TypedArray attrsArray) {
    }

    /**
     * Entries are matched in order, so a pressed button takes the first colour even though it is
     * also enabled.
     */
    private int[][] idnowButtonStates() {
        return new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_enabled},};
    }

    /**
     * Both entries carry the disabled colour, so whichever entry or fallback the list resolves to
     * for a disabled button, the tint is the disabled colour.
     */
    private int[] idnowDisabledStateColors() {
        return new int[]{
                IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_DISABLED),
                IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_DISABLED),};
    }

    private int[] idnowStateColors() {
        return new int[]{IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON_PRESSED),
                IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON),};
    }

    private void initView(Context context) {
        setEnabled(true);

        setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON_TEXT));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, IDnowStyle.getTextSize(IDnowStyle.IDnowFontSize.NORMAL));
        setAllCaps(false);
        setTypeface(FontManager.loadTypeface(context, "regular"));
        setBackgroundResource(R.drawable.idnow_button_primary_selector);

        // Paddings are given in dp and converted with the display density plus 0.5 for rounding;
        // at density 2.75, 10 dp becomes 28 px and 4 dp becomes 11 px.
        int dps = 10;
        final float scale = context.getResources().getDisplayMetrics().density;
        int top = 4;
        top = (int) (top * context.getResources().getDisplayMetrics().density + 0.5f);
        dps = (int) (dps * scale + 0.5f);
        int bottom = 4;
        bottom = (int) (bottom * context.getResources().getDisplayMetrics().density + 0.5f);

        setPadding(dps, top, dps, bottom);
        // Runs after setBackgroundResource so it acts on the selector background set just above.
        IDnowCommonUtils.updateButtonCornerRadius(context, this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            // Clickability follows the enabled flag so a disabled button also ignores clicks.
            this.setSupportBackgroundTintList(new ColorStateList(idnowButtonStates(), idnowStateColors()));
            this.setClickable(true);
        } else {
            this.setSupportBackgroundTintList(new ColorStateList(idnowButtonStates(), idnowDisabledStateColors()));
            this.setClickable(false);
        }
        // Re-evaluates the drawable state so the new tint list takes effect at once rather than on
        // the next state change.
        refreshDrawableState();
    }
}
