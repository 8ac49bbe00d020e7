/*
 * Keeps a button square by taking its width from the width spec and using it for both dimensions.
 * The width is recorded for getSquareWidth.
 */
package common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

public class SquareButton extends AppCompatButton {

    private int squareSize;

    public SquareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSquareWidth() {
        return squareSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored, so the height always follows the width.
        int width = Button.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        this.squareSize = width;
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        // Passes the width as the new height as well, so the base class sees equal sides.
        super.onSizeChanged(w, w, oldW, oldH);
    }

}
