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

import de.valvidex.core.ui.ThemeColors;

/**
 * Overlay that dims the screen around an outlined oval frame
 */
public class IDnowJalvoLiaOverlay extends View {

    /**
     * Only bitmapPaint is initialised here; the other paints are created in initPaints.
     */
    public Paint dimPaint, clearPaint, strokePaint, bitmapPaint = new Paint();
    public Canvas offscreenCanvas;
    public Bitmap bitmap;
    public RectF frameRect;
    public float widthRatio, heightRatio;


    public IDnowJalvoLiaOverlay(Context context, AttributeSet attrs) {
        // The three-argument constructor already calls initPaints, so this second call rebuilds
        // the paints and resets the ratios.
        this(context, attrs, 0);
        initPaints();
    }

    public IDnowJalvoLiaOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // The width is based on the frame height, not on the canvas width. For example, with a
        // 2000 px canvas height: height 900, width 900 × 0.67 = 603.
        float widthFrame = canvasHeight * heightRatio * widthRatio;
        float heightFrame = canvasHeight * heightRatio;
        // The oval sits 10% of the canvas height above centre. At 2000 px: top margin 550, top
        // 350, bottom 1550.
        float shiftUp = 0.1f * canvasHeight;
        float marginUp = (canvasHeight - heightFrame) / 2f;
        float marginSide = (canvasWidth - widthFrame) / 2f;
        float offsetUp = marginUp - shiftUp;
        // abs keeps the top edge non-negative, but if the shift exceeds the margin the top and
        // bottom no longer keep the same height.
        return new RectF(marginSide, Math.abs(offsetUp), canvasWidth - marginSide, canvasHeight - marginUp - shiftUp);
    }

    public final void initPaints() {
        offscreenCanvas = null;

        widthRatio = 0.67f;
        heightRatio = 0.45f;

        dimPaint = new Paint();
        // A black layer at alpha 165 of 255 dims the camera image outside the frame.
        dimPaint.setColor(Color.argb(165, 0, 0, 0));

        clearPaint = new Paint();
        clearPaint.setColor(getResources().getColor(android.R.color.transparent));
        // CLEAR mode erases pixels in the offscreen bitmap, so the oval becomes a transparent hole
        // in the dim layer.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        strokePaint = new Paint();
        strokePaint.setColor(ThemeColors.getColor(ThemeColors.ThemeColor.WHITE));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(10.0f);

        frameRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The bitmap is created at the first canvas size and reused afterwards; it is
        // rebuilt if the view size changes.
        if (offscreenCanvas == null || bitmap.getWidth() != canvas.getWidth() || bitmap.getHeight() != canvas.getHeight()) {
            bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            offscreenCanvas = new Canvas(bitmap);
        } else {
            // This also clears, so only need to do for else case of if above
            offscreenCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        float canvasWidth = canvas.getWidth();
        float canvasHeight = canvas.getHeight();
        frameRect.set(computeFrameRect(canvasWidth, canvasHeight));

        offscreenCanvas.drawRect(0, 0, offscreenCanvas.getWidth(), offscreenCanvas.getHeight(), dimPaint);

        // The hole must be cut before the outline is drawn, or the clear would erase the inner
        // half of the stroke.
        offscreenCanvas.drawOval(frameRect, clearPaint);
        offscreenCanvas.drawOval(frameRect, strokePaint);
        // The dimming is built offscreen because CLEAR on the view canvas would erase whatever is
        // drawn beneath.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }
}
