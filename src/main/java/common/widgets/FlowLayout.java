/*
 * Lays out visible children from left to right and wraps them into rows when the next child would
 * overflow the width inside the horizontal padding. onMeasure measures each child and adds up the
 * row heights and the widest row. onLayout wraps the children again, keeps each row's children,
 * height and left offset in three parallel lists, then places the children row by row. The
 * container's gravity shifts rows horizontally and the whole block vertically, and each child's
 * own gravity places it within its row. Both passes cast child params to FlowLayoutParams.
 */
package common.widgets;

import BranoLio.ui.DualRoleCallback;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import gr.valdelor.sportsbook.StyleableIds;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    /**
     * setGravity keeps at least one horizontal and one vertical bit set.
     */
    public int gravity = Gravity.START | Gravity.TOP;
    /**
     * Entry i here, in lines and in lineOffsets describes row i. All three are cleared and rebuilt
     * together in onLayout, so they stay the same length.
     */
    public final ArrayList<Integer> lineHeights = new ArrayList<>();
    public final ArrayList<List<View>> lines = new ArrayList<>();
    public final ArrayList<Integer> lineOffsets = new ArrayList<>();

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Rejecting other params makes the view group convert them through generateLayoutParams,
        // which the casts in both layout passes rely on.
        return super.checkLayoutParams(layoutParams) && (layoutParams instanceof FlowLayoutParams);
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        FlowLayoutParams layoutParams = new FlowLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Gravity -1 is not a vertical gravity, so such a child sits at the top of its row.
        layoutParams.gravity = -1;
        return layoutParams;
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        FlowLayoutParams flowLayoutParams = new FlowLayoutParams(layoutParams);
        flowLayoutParams.gravity = -1;
        return flowLayoutParams;
    }

    public int getGravity() {
        return this.gravity;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.lines.clear();
        this.lineHeights.clear();
        this.lineOffsets.clear();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight();
        // Starts at the top padding and grows by the height of each closed row. After the loop it
        // holds the top of the last row.
        int paddingTop = getPaddingTop();
        List<View> line = new ArrayList<>();
        // Share of a row's free space placed before its first child
        int horizontalGravity = this.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        float horizontalBias;
        // The mask drops the relative flag, so END gives bias 1 and START gives bias 0. For
        // example, a 200 px row in 300 px of width starts 50 px in when centered and 100 px in
        // when right-aligned.
        if (horizontalGravity != Gravity.CENTER_HORIZONTAL) {
            if (horizontalGravity != Gravity.RIGHT) {
                horizontalBias = 0.0f;
            } else {
                horizontalBias = 1.0f;
            }
        } else {
            horizontalBias = 0.5f;
        }
        int lineWidth = 0;
        int lineHeight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() != View.GONE) {
                FlowLayoutParams layoutParams = (FlowLayoutParams) childAt.getLayoutParams();
                int measuredWidth = childAt.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                int measuredHeight = childAt.getMeasuredHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
                // Compares against the width inside the horizontal padding. A child wider than the
                // width gets a row of its own, and an empty row is closed before it.
                if (lineWidth + measuredWidth > width) {
                    this.lineHeights.add(lineHeight);
                    this.lines.add(line);
                    this.lineOffsets.add(Integer.valueOf(getPaddingLeft() + ((int) ((width - lineWidth) * horizontalBias))));
                    paddingTop += lineHeight;
                    line = new ArrayList<>();
                    lineHeight = 0;
                    lineWidth = 0;
                }
                lineWidth += measuredWidth;
                lineHeight = Math.max(lineHeight, measuredHeight);
                line.add(childAt);
            }
        }
        // The last row is closed even when it is empty, so with no visible children there is one
        // row of height 0.
        this.lineHeights.add(lineHeight);
        this.lines.add(line);
        this.lineOffsets.add(Integer.valueOf(getPaddingLeft() + ((int) ((width - lineWidth) * horizontalBias))));
        // The top padding plus every row height, without the bottom padding.
        int contentHeight = paddingTop + lineHeight;
        int verticalGravity = this.gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int verticalOffset;
        if (verticalGravity != Gravity.CENTER_VERTICAL) {
            if (verticalGravity != Gravity.BOTTOM) {
                verticalOffset = 0;
            } else {
                // Makes the last row end at the bottom padding: a height of 500, bottom padding of
                // 10 and content of 200 give an offset of 290.
                verticalOffset = height - getPaddingBottom() - contentHeight;
            }
        } else {
            // For example, a height of 500 and content of 200 give an offset of 150.
            verticalOffset = (height - contentHeight) / 2;
        }
        int size = this.lines.size();
        // Rows stack from the top padding. The block's vertical offset is added to each child, not
        // to this running top.
        int lineTop = getPaddingTop();
        for (int lineIndex = 0; lineIndex < size; lineIndex++) {
            int rowHeight = this.lineHeights.get(lineIndex).intValue();
            List<View> list = this.lines.get(lineIndex);
            int childLeft = this.lineOffsets.get(lineIndex).intValue();
            int size2 = list.size();
            for (int childIndex = 0; childIndex < size2; childIndex++) {
                View view = list.get(childIndex);
                if (view.getVisibility() != View.GONE) {
                    FlowLayoutParams childParams = (FlowLayoutParams) view.getLayoutParams();
                    int childGravity = childParams.gravity;
                    // Row heights are known only now, so a MATCH_PARENT-height child is measured
                    // again to fill its row minus its vertical margins: a 60 px row with 4 px
                    // margins gives an exact 52.
                    if (childParams.height == LayoutParams.MATCH_PARENT) {
                        int childWidth = childParams.width;
                        int widthMode;
                        // The width falls back to the width the child was measured with.
                        if (childWidth == LayoutParams.MATCH_PARENT) {
                            widthMode = MeasureSpec.EXACTLY;
                            childWidth = view.getMeasuredWidth();
                        } else if (childWidth >= 0) {
                            widthMode = MeasureSpec.EXACTLY;
                        } else {
                            widthMode = MeasureSpec.AT_MOST;
                            childWidth = view.getMeasuredWidth();
                        }
                        view.measure(MeasureSpec.makeMeasureSpec(childWidth, widthMode), MeasureSpec.makeMeasureSpec((rowHeight - childParams.topMargin) - childParams.bottomMargin, MeasureSpec.EXACTLY));
                    }
                    int measuredWidth2 = view.getMeasuredWidth();
                    int measuredHeight2 = view.getMeasuredHeight();
                    int childOffset;
                    // For example, centering a 20 px child without margins in a 60 px row offsets
                    // it by 20.
                    if (!Gravity.isVertical(childGravity)) {
                        childOffset = 0;
                    } else if ((childGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
                        childOffset = (rowHeight - measuredHeight2 - childParams.topMargin - childParams.bottomMargin) / 2;
                    } else if ((childGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                        childOffset = rowHeight - measuredHeight2 - childParams.topMargin - childParams.bottomMargin;
                    } else {
                        childOffset = 0;
                    }
                    // The bottom edge is the row top plus the top margin, the offset within the
                    // row, the vertical offset and the measured height.
                    view.layout(childLeft + childParams.leftMargin, DualRoleCallback.sumOfFour(lineTop, childParams.topMargin, childOffset, verticalOffset), childLeft + measuredWidth2 + childParams.leftMargin, lineTop + measuredHeight2 + childParams.topMargin + childOffset + verticalOffset);
                    // Moves past the child's right margin so the next child starts after it.
                    childLeft += measuredWidth2 + childParams.leftMargin + childParams.rightMargin;
                }
            }
            lineTop += rowHeight;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent call only sets a provisional size, which setMeasuredDimension replaces at the
        // end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Available width excludes horizontal padding, as does the wrapping check in onLayout.
        int size = MeasureSpec.getSize(widthMeasureSpec) - (getPaddingLeft() + getPaddingRight());
        int size2 = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int mode2 = MeasureSpec.getMode(heightMeasureSpec);
        int totalHeight = getPaddingTop() + getPaddingBottom();
        int childCount = getChildCount();
        int lineWidth = 0;
        int maxLineWidth = 0;
        int lineHeight = 0;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            boolean isLast = index == childCount - 1;
            if (childAt.getVisibility() != View.GONE) {
                // Passes the current row width and the height used so far, but the explicit
                // measure below sets the final size.
                measureChildWithMargins(childAt, widthMeasureSpec, lineWidth, heightMeasureSpec, totalHeight);
                FlowLayoutParams layoutParams = (FlowLayoutParams) childAt.getLayoutParams();
                int childWidth = layoutParams.width;
                int widthMode;
                // MATCH_PARENT takes the inner width minus its own margins, wrap-content may grow
                // up to the full inner width, and a fixed width is exact.
                if (childWidth == LayoutParams.MATCH_PARENT) {
                    childWidth = size - (layoutParams.leftMargin + layoutParams.rightMargin);
                    widthMode = MeasureSpec.EXACTLY;
                } else if (childWidth < 0) {
                    childWidth = size;
                    widthMode = MeasureSpec.AT_MOST;
                } else {
                    widthMode = MeasureSpec.EXACTLY;
                }
                int childHeight = layoutParams.height;
                int heightMode;
                // Height is exact when fixed. Otherwise it is capped at the height spec, or left
                // unconstrained when that spec is UNSPECIFIED.
                if (childHeight >= 0) {
                    heightMode = MeasureSpec.EXACTLY;
                } else if (mode2 != MeasureSpec.UNSPECIFIED) {
                    heightMode = MeasureSpec.AT_MOST;
                    childHeight = size2;
                } else {
                    heightMode = MeasureSpec.UNSPECIFIED;
                    childHeight = 0;
                }
                childAt.measure(MeasureSpec.makeMeasureSpec(childWidth, widthMode), MeasureSpec.makeMeasureSpec(childHeight, heightMode));
                int measuredWidth = childAt.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                int newLineWidth = lineWidth + measuredWidth;
                // For example, with an inner width of 300, a row at 250 and an 80 px child, 330
                // exceeds 300, so the old row's height is added and a new row starts at width 80.
                if (newLineWidth > size) {
                    maxLineWidth = Math.max(maxLineWidth, lineWidth);
                    totalHeight += lineHeight;
                    lineHeight = childAt.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                    lineWidth = measuredWidth;
                } else {
                    lineHeight = Math.max(lineHeight, childAt.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin);
                    lineWidth = newLineWidth;
                }
            }
            // The last row is closed after the last child
            if (isLast) {
                // Runs even when the last child is GONE, because the check sits outside the
                // visibility test. With no children the loop never runs, leaving a width of 0 plus
                // padding and a height equal to the vertical padding.
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                totalHeight += lineHeight;
            }
        }
        // Exact specs keep the given size. Otherwise the result wraps the widest row plus padding
        // and the total row height. With an exact width the returned value includes padding.
        setMeasuredDimension(mode == MeasureSpec.EXACTLY ? size + getPaddingLeft() + getPaddingRight() : maxLineWidth + getPaddingLeft() + getPaddingRight(), mode2 == MeasureSpec.EXACTLY ? size2 : totalHeight);
    }

    public void setGravity(int gravity) {
        // Compares before filling in START or TOP for missing bits: CENTER_VERTICAL alone is
        // stored as START | CENTER_VERTICAL. Only a differing value requests a layout.
        if (this.gravity != gravity) {
            if ((Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK & gravity) == 0) {
                gravity |= Gravity.START;
            }
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                gravity |= Gravity.TOP;
            }
            this.gravity = gravity;
            requestLayout();
        }
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        Context context = getContext();
        FlowLayoutParams flowLayoutParams = new FlowLayoutParams(context, attrs);
        flowLayoutParams.gravity = -1;
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.androidSingleAttr);
        try {
            // Uses the first attribute of the set and keeps -1 when it is unset. The array is
            // recycled even if reading throws.
            flowLayoutParams.gravity = attributes.getInt(0, -1);
            return flowLayoutParams;
        } finally {
            attributes.recycle();
        }
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public static final class FlowLayoutParams extends ViewGroup.MarginLayoutParams {
        /**
         * Only its vertical bits are read, and -1 means the top of the row.
         */
        public int gravity;

        public FlowLayoutParams(int width, int height) {
            super(width, height);
        }

        public FlowLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public FlowLayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
        }
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.tripleAttrs, defStyleAttr, 0);
        try {
            // Only a positive value is applied, so -1 and 0 leave START | TOP in place.
            int styledGravity = attributes.getInt(0, -1);
            if (styledGravity > 0) {
                setGravity(styledGravity);
            }
        } finally {
            attributes.recycle();
        }
    }
}
