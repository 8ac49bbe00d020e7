package de.valvidex.core.ui.views;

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

/**
 * Overlay view for selfies
 */
public class IDnowSelfieOverlay extends View {

    public Paint dimPaint, clearPaint, bitmapPaint = new Paint();
    public Canvas offscreenCanvas;
    public Bitmap bitmap;
    public RectF frameRect;


    public IDnowSelfieOverlay(Context context, AttributeSet attrs) {
        // The three-argument constructor already calls initPaints, so it runs twice.
        this(context, attrs, 0);
        initPaints();
    }

    public IDnowSelfieOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Compute frame position and coordinates from canvas width and height
     *
     * @param canvasWidth  canvas width
     * @param canvasHeight canvas height
     * @return rectF of the rectangular position and coordinates
     */
    public RectF computeFrameRect(float canvasWidth, float canvasHeight) {
        // For example, with a canvas 2000 px tall: the oval is 900 px high and 765 px wide,
        // sitting 360 px above centre, from top 190 to bottom 1090.
        float heightFrame = canvasHeight * 0.45f;
        float shiftUp = 0.18f * canvasHeight;
        float marginUp = (canvasHeight - heightFrame) / 2f;
        float widthFrame = heightFrame * 0.85f;
        float marginSide = (canvasWidth - widthFrame) / 2f;
        float offsetUp = marginUp - shiftUp;
        return new RectF(marginSide, Math.abs(offsetUp), canvasWidth - marginSide, canvasHeight - marginUp - shiftUp);
    }

    public final void initPaints() {
        offscreenCanvas = null;

        dimPaint = new Paint();
        dimPaint.setColor(Color.argb(165, 0, 0, 0));

        clearPaint = new Paint();
        clearPaint.setColor(getResources().getColor(android.R.color.transparent));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        frameRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Like the other overlays, the bitmap is cleared before each draw, so the oval hole
        // is cut into fresh content.
        if (offscreenCanvas == null || bitmap.getWidth() != canvas.getWidth() || bitmap.getHeight() != canvas.getHeight()) {
            bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            offscreenCanvas = new Canvas(bitmap);
        }
        bitmap.eraseColor(Color.TRANSPARENT);
        float canvasWidth = canvas.getWidth();
        float canvasHeight = canvas.getHeight();
        frameRect.set(computeFrameRect(canvasWidth, canvasHeight));

        // Drawing over the cleared bitmap with a semi-transparent paint gives the area outside the
        // oval the same shade on each redraw, before the hole is cut.
        offscreenCanvas.drawRect(0, 0, offscreenCanvas.getWidth(), offscreenCanvas.getHeight(), dimPaint);
        offscreenCanvas.drawOval(frameRect, clearPaint);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }
}
