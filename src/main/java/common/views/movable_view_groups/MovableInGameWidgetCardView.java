/*
 * Positions a draggable card inside a FrameLayout using its right and top margins. The x
 * coordinate is measured from the left but stored as the gap to the right edge. moveTo clamps the
 * target within the minX..maxX and minY..maxY bounds from the base class, and can animate the
 * change with a short transition on the parent. Touch down and touch up swap the card's color and
 * elevation to show a lifted state. clampMargins pulls stored margins back inside the bounds using
 * the measured size.
 */
package common.views.movable_view_groups;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.view.x;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.betano.sportsbook.R;

import common.helpers.AppUtils;

public class MovableInGameWidgetCardView extends MovableCardView {

	public MovableInGameWidgetCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void moveTo(Float x, Float y, boolean animate) {
		float widgetWidth = this.getWidth();
		float widgetHeight = this.getHeight();
		// Clamping keeps the whole card inside the bounds. For example, with maxX 1000 and width
		// 200, an x of 900 becomes 800.
		x = Math.min(Math.max(x, minX), maxX - widgetWidth);
		y = Math.min(Math.max(y, minY), maxY - widgetHeight);

		if(animate) {
			Transition transition = new androidx.transition.b();
			transition.setDuration(100);
			transition.setInterpolator(new DecelerateInterpolator());

			// This must run before the layout params change, so that the transition captures the
			// old position.
			TransitionManager.beginDelayedTransition((ViewGroup) getParent(), transition);
		}

		FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) getLayoutParams();
		// Converts the left-based x into a right margin. For example, maxX 1000, width 200 and x
		// 300 give a right margin of 500.
		parms.rightMargin = Math.round(maxX - widgetWidth - x);
		parms.topMargin = Math.round(y);

		setLayoutParams(parms);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:
				setCardBackgroundColor(AppUtils.getColor(R.color.g700));
				setCardElevation(AppUtils.dpToPx(8));

				x.I0(this, AppUtils.dpToPx(2));
				break;

			case MotionEvent.ACTION_UP:
				setCardBackgroundColor(AppUtils.getColor(R.color.g800));
				setCardElevation(0f);
				x.I0(this, 0f);

				break;
		}

		// Both touch branches still pass the event to the base class, so dragging keeps working
		// after the visual change.
		return super.onTouchEvent(event);
	}

	@Override
	protected void moveOffscreen() {
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
		// Margins of -10000 push the card far beyond the right and top edges.
		layoutParams.rightMargin = -10000;
		layoutParams.topMargin = -10000;

		setLayoutParams(layoutParams);
	}

	public void clampMargins() {
		float widgetHeight = this.getMeasuredHeight();
		float widgetWidth = this.getMeasuredWidth();
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();

		// Only the upper bound is applied here, so a negative margin such as the offscreen one is
		// left as it is.
		layoutParams.rightMargin = (int) Math.min(layoutParams.rightMargin, maxX - widgetWidth);
		layoutParams.topMargin = (int) Math.min(layoutParams.topMargin, maxY - widgetHeight);

		setLayoutParams(layoutParams);
	}
}
