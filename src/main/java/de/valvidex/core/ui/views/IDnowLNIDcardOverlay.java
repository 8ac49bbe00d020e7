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
 * Overlay view for ID card scanning
 */
public class IDnowLNIDcardOverlay extends View {

    public Paint dimPaint, clearPaint, bitmapPaint = new Paint();
    public Canvas offscreenCanvas;
    public Bitmap bitmap;
    public RectF frameRect;
    public float canvasWidth, widthRatio, heightRatio, marginRatio;


    public IDnowLNIDcardOverlay(Context context, AttributeSet attrs) {
        // The three-argument constructor already calls initPaints, so this call repeats it and
        // restores the default ratios.
        this(context, attrs, 0);
        initPaints();
    }

    public IDnowLNIDcardOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Width is a share of the canvas width, and height is a share of that width. For example,
        // a canvas 1080 px wide gives 993.6 × 645.8 px.
        float widthFrame = widthRatio * canvasWidth;
        float heightFrame = heightRatio * widthFrame;
        // marginRatio moves the frame up by that fraction of the canvas height. At 0.20 on a 2000
        // px canvas, the top is 277 px.
        float shiftUp = marginRatio * canvasHeight;
        float marginUp = (canvasHeight - heightFrame) / 2f;
        float marginSide = (canvasWidth - widthFrame) / 2f;
        float offsetUp = Math.max(0f, marginUp - shiftUp);
        // Clamping stops a negative top, and the frame keeps its height when the shift exceeds
        // the margin.
        return new RectF(marginSide, offsetUp, canvasWidth - marginSide, offsetUp + heightFrame);
    }

    public final void initPaints() {
        offscreenCanvas = null;

        dimPaint = new Paint();
        dimPaint.setColor(Color.argb(165, 0, 0, 0));

        clearPaint = new Paint();
        clearPaint.setColor(getResources().getColor(android.R.color.transparent));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        frameRect = new RectF();
        widthRatio = 0.92f;
        heightRatio = 0.65f;
        marginRatio = 0.20f;
    }

    public void setFrameRatios(float width, float height, float margin) {
        widthRatio = width;
        heightRatio = height;
        marginRatio = margin;
        // invalidate must be called on the UI thread.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (offscreenCanvas == null || bitmap.getWidth() != canvas.getWidth() || bitmap.getHeight() != canvas.getHeight()) {
            bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            offscreenCanvas = new Canvas(bitmap);
        } else {
            // This also clears, so only need to do for else case of if above
            offscreenCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        canvasWidth = canvas.getWidth();
        float canvasHeight = canvas.getHeight();
        frameRect.set(computeFrameRect(canvasWidth, canvasHeight));

        offscreenCanvas.drawRect(0, 0, offscreenCanvas.getWidth(), offscreenCanvas.getHeight(), dimPaint);

        // Corners with a 30 px radius are cut out of the dim layer with CLEAR, leaving a rounded
        // transparent window.
        offscreenCanvas.drawRoundRect(frameRect, 30, 30, clearPaint);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }
}
