/*
 * An outlined button whose text, outline and corner styling come from IDnowStyle and
 * IDnowCustomerConfig. Each constructor stores the context and calls initView. initView sets text,
 * padding and a selector background, then takes the pressed and unpressed GradientDrawable
 * children of that background and rounds their corners. It ends with setEnabled(true), which sets
 * the outline strokes and the state-dependent text colors. setEnabled reads both drawable fields,
 * so it relies on initView having assigned them first.
 */
package de.valvidex.core.presentation.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.betano.sportsbook.R;

import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.util.FontManager;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.render.ThemeAttributeIds;

public class IDnowGhostButton extends AppCompatButton {

    /**
     * Needed by initView for font loading and dp conversion, so every constructor assigns it
     * before calling initView.
     */
    private Context mContext;
    /**
     * Child 0 of this button's mutated selector background, stroked with the outline color when
     * enabled and the disabled color otherwise.
     */
    private GradientDrawable gradientDrawableUnPress;
    /**
     * Child 1 of the same background; only the enabled branch of setEnabled changes its stroke.
     */
    private GradientDrawable gradientDrawablePress;

    public IDnowGhostButton(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public IDnowGhostButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled as soon as initAttributesArray returns, so nothing read from
        // it may be kept as a reference.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, ThemeAttributeIds.attributeIds, 0, 0);
        initAttributesArray(attributes);
        attributes.recycle();
        this.mContext = context;
        initView();
    }

    public IDnowGhostButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initAttributesArray(TypedArray attributes) {
    }

    /**
     * ColorStateList uses the first entry that matches, so a pressed, enabled button takes index 0
     * of the color array before the enabled entry is reached.
     */
    private int[][] idnowButtonStates() {
        return new int[][]{
                new int[]{android.R.attr.state_pressed}, // pressed
                new int[]{android.R.attr.state_enabled} // enabled
        };
    }

    /**
     * Both entries hold the same color, so disabled text looks the same whether or not it is
     * pressed.
     */
    private int[] idnowDisabledStateTextColors() {
        return new int[]{
                IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_DISABLED),
                IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_DISABLED)
        };

    }

    /**
     * Index 0 is the pressed text color and index 1 the enabled one, matching the order in
     * idnowButtonStates.
     */
    private int[] idnowStateTextColors() {
        return new int[]{
                IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_DARK),
                IDnowStyle.getColor(IDnowStyle.IDnowColor.SECONDARY_BUTTON_OUTLINE)
        };
    }

    private void initView() {

        setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.SECONDARY_BUTTON_TEXT));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, IDnowStyle.getTextSize(IDnowStyle.IDnowFontSize.NORMAL));
        setTypeface(FontManager.loadTypeface(mContext, "regular"));
        setAllCaps(false);
        setBackgroundResource(R.drawable.idnow_button_primary_selector);
        setPadding(IDnowCommonUtils.dpToPx(10, mContext),
                IDnowCommonUtils.dpToPx(4, mContext),
                IDnowCommonUtils.dpToPx(10, mContext),
                IDnowCommonUtils.dpToPx(4, mContext));

        // mutate() gives this button its own drawable state, so the stroke and radius changes
        // below do not reach other views inflated from the same resource. The cast assumes the
        // selector resource inflates to a StateListDrawable.
        StateListDrawable drawable = (StateListDrawable) getBackground().mutate();

        // The drawable is mutated first, so these children belong to this button only.
        DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) drawable.getConstantState();
        Drawable[] children = drawableContainerState.getChildren();

        // Indexes 0 and 1 follow the item order in the selector resource, so reordering that
        // resource swaps the pressed and unpressed styling.
        gradientDrawableUnPress = (GradientDrawable) children[0];
        gradientDrawablePress = (GradientDrawable) children[1];

        if (gradientDrawablePress != null && gradientDrawableUnPress != null) {
            // The radius comes from the customer config in dp and is converted to pixels for the
            // current screen density.
            gradientDrawablePress.setCornerRadius(IDnowCommonUtils.dpToPx(IDnowCustomerConfig.getInstance().getBorderButtonRadius(), mContext));
            gradientDrawableUnPress.setCornerRadius(IDnowCommonUtils.dpToPx(IDnowCustomerConfig.getInstance().getBorderButtonRadius(), mContext));
        }
        // Applies the enabled strokes and text colors. This must run after both drawable fields
        // are set, because setEnabled dereferences them.
        setEnabled(true);
    }


    /**
     * When enabled, the unpressed child gets a 3 px outline-colored stroke and the pressed child a
     * dark one. When disabled, only the unpressed stroke changes, so the pressed child keeps its
     * last stroke. Clickability follows the flag, and refreshDrawableState makes the background
     * and text pick up the new state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            gradientDrawableUnPress.setStroke(3, IDnowStyle.getColor(IDnowStyle.IDnowColor.SECONDARY_BUTTON_OUTLINE));
            gradientDrawablePress.setStroke(3, IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_DARK));
            setTextColor(new ColorStateList(idnowButtonStates(), idnowStateTextColors()));
            setClickable(true);
        } else {
            gradientDrawableUnPress.setStroke(3, IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_DISABLED));
            setTextColor(new ColorStateList(idnowButtonStates(), idnowDisabledStateTextColors()));
            setClickable(false);
        }
        refreshDrawableState();

    }
}
