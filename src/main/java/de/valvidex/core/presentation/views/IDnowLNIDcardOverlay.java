/*
 * Dims the screen with a grey layer and cuts a clear rectangle with rounded corners for an ID
 * card. The layer and cutout are sized from the screen dimensions, not from the view's own size.
 * They are drawn into an offscreen bitmap that is created on the first draw and cleared on later
 * draws. setRatio changes the cutout proportions and requests a redraw.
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

import de.valvidex.core.util.IDnowCommonUtils;

public class IDnowLNIDcardOverlay extends View {

    /**
     * Draws the offscreen bitmap onto the view canvas with default paint settings.
     */
    private final Paint bitmapPaint = new Paint();
    private Paint paint, transparentPaint;
    private RectF rect;

    private Canvas tempCanvas;
    /**
     * ratioWidth is the cutout width as a fraction of the screen width. ratioHeight is the cutout
     * height as a fraction of the cutout width.
     */
    private float ratioWidth;
    private float ratioHeight;
    private Bitmap bitmap;

    public IDnowLNIDcardOverlay(Context context) {
        super(context);
        init();
    }

    public IDnowLNIDcardOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public IDnowLNIDcardOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        tempCanvas = null;

        paint = new Paint();
        paint.setColor(Color.argb(242, 119, 119, 119));

        transparentPaint = new Paint();
        transparentPaint.setColor(getResources().getColor(android.R.color.transparent));
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        rect = new RectF();

        ratioWidth = 0.92f;
        ratioHeight = 0.65f;
    }

    /**
     * Example at 1080×1920: vW 993.6, vH 645.84, vMrg 637.08, hMrg 43.2, giving a centered rect
     * (43.2, 637.08, 1036.8, 1282.92).
     */
    public RectF getBorderRect(float width, float height) {
        float vW = width * ratioWidth;
        float vH = vW * ratioHeight;

        float vMrg = (height - vH) / 2;
        float hMrg = (width - vW) / 2;

        RectF borderRect = new RectF(hMrg, Math.abs(vMrg), width - hMrg, height - vMrg);
        return borderRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The screen size sets both the bitmap and the cutout. The bitmap is created only once, on
        // the first draw, and keeps that size afterwards.
        float w = IDnowCommonUtils.getScreenWidth(getContext());
        float h = IDnowCommonUtils.getScreenHeight(getContext());

        if (tempCanvas == null) {
            bitmap = Bitmap.createBitmap((int) w,
                (int) h, Bitmap.Config.ARGB_8888);
            tempCanvas = new Canvas(bitmap);
        } else {
            tempCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }

        // The cutout is recomputed on every draw, so a change from setRatio appears on the next
        // frame. It is erased with 30 px corner radii.
        rect.set(getBorderRect(w, h));

        // draw the dimmed background
        tempCanvas.drawRect(0, 0, w, h, paint);

        // draw the cutout
        tempCanvas.drawRoundRect(rect, 30, 30, transparentPaint);

        // draw the result bitmap
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }

    //---------------------------------- setter methods ---------------
    public void setRatio(float ratioWidth, float ratioHeight) {
        // invalidate must be called on the UI thread, so setRatio must be called there too.
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
        invalidate();
    }
}
