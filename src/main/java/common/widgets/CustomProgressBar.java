package common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Progress bar that ignores touches and clicks.
 */
public class CustomProgressBar extends ProgressBar {

	/**
	 * Re-applies the current size by calling
	 * {@link ProgressBar#onSizeChanged(int, int, int, int)}.
	 */
	public void refreshSize() {
		onSizeChanged(getWidth(), getHeight(), 0, 0);
	}

	public CustomProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		configureView();
	}

	private void configureView() {
		setClickable(false);
		//noinspection AndroidLintClickableViewAccessibility
		setOnTouchListener(null);
	}
}
