/*
 * Darkens the whole view with a near-opaque grey and leaves a transparent oval where a face should
 * sit. Each onDraw paints the grey and then the cleared oval into an offscreen bitmap sized to the
 * canvas, and copies that bitmap onto the view's canvas. getFaceRect supplies the oval's bounds
 * from the canvas size and is public, so other code can use the same rectangle.
 */
package de.valvidex.core.presentation.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IDnowSelfieOverlay extends View {

    /**
     * Offscreen layer; punching the oval with CLEAR here removes only the grey, not what the
     * view's canvas already holds underneath.
     */
    private Bitmap bitmap;
    private Paint paint;
    private RectF rect;
    private Canvas tempCanvas;
    private Paint bitmapPaint = new Paint();
    private Paint transparentPaint;

    public IDnowSelfieOverlay(Context context) {
        super(context);
        init();
    }

    public IDnowSelfieOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public IDnowSelfieOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        tempCanvas = null;
        paint = new Paint();
        paint.setColor(Color.argb(242, 119, 119, 119)); // translucent
        transparentPaint = new Paint();
        transparentPaint.setColor(getResources().getColor(android.R.color.transparent));
        // CLEAR sets the covered pixels to fully transparent regardless of the paint colour.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        rect = new RectF();
    }

    /**
     * The oval is ovalH wide and ovalW tall, centred horizontally and raised by 18% of the height.
     * For 1080 x 1920 this gives ovalW 864, ovalH 734.4, margins 528 and 172.8, and offset 345.6,
     * so left 172.8, top 182.4, right 907.2, bottom 1046.4.
     */
    public RectF getFaceRect(float canvasWidth, float canvasHeight) {
        float rpercentage = 0.85f;
        float r = 0.45f;

        float offsetYCoeff = 0.18f;

        float ovalW = r * canvasHeight;
        float ovalH = rpercentage * ovalW;

        float offsetY = offsetYCoeff * canvasHeight;

        float ovalMarginH = (canvasHeight - ovalW) / 2;
        float ovalMarginV = (canvasWidth - ovalH) / 2;

        float left = ovalMarginV;
        // With these coefficients, ovalMarginH minus offsetY is 0.095 times the height, so for a
        // non-negative height the absolute value leaves it unchanged.
        float top = Math.abs(ovalMarginH - offsetY);
        float right = canvasWidth - ovalMarginV;
        float bottom = canvasHeight - ovalMarginH - offsetY;

        return new RectF(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The bitmap is made at the canvas size and is recreated if the view is
        // resized.
        if (tempCanvas == null || bitmap.getWidth() != canvas.getWidth() || bitmap.getHeight() != canvas.getHeight()) {
            bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            tempCanvas = new Canvas(bitmap);
        } else {
            tempCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }
        float canvasWidth = canvas.getWidth();
        float canvasHeight = canvas.getHeight();

        // Recomputed every frame, so the hole follows any change in canvas size.
        rect.set(getFaceRect(canvasWidth, canvasHeight));

        // Repaints the dim layer on the cleared bitmap each frame.
        tempCanvas.drawRect(0, 0, tempCanvas.getWidth(), tempCanvas.getHeight(), paint);

        tempCanvas.drawOval(rect, transparentPaint);

        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }
}
