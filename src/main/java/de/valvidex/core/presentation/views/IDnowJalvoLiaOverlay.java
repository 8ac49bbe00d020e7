/*
 * Covers the view with a nearly opaque grey layer that has a clear oval hole with a white outline,
 * used to frame a face. onDraw draws into an offscreen bitmap so that the CLEAR transfer mode can
 * erase the grey inside the oval, then copies that bitmap onto the view canvas. getFaceRect
 * computes the oval from a width and height and is public.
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

import de.valvidex.core.domain.storage.IDnowStyle;

public class IDnowJalvoLiaOverlay extends View {

    /**
     * paint is grey with alpha 242 of 255. transparentPaint uses PorterDuff CLEAR to erase pixels.
     * whiteFaceOvalPaint draws a 10 px outline.
     */
    private Paint paint, transparentPaint, whiteFaceOvalPaint;
    private RectF rect;

    /**
     * Null until the first draw, then wraps bitmap. The two are always replaced together.
     */
    private Canvas tempCanvas;
    private float ratioWidth;
    private float ratioHeight;
    private Bitmap bitmap;
    private Paint bitmapPaint = new Paint();

    public IDnowJalvoLiaOverlay(Context context) {
        super(context);
        init();
    }

    public IDnowJalvoLiaOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public IDnowJalvoLiaOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        tempCanvas = null;

        // percentage ratio of the cutout
        ratioWidth = 0.67f;
        ratioHeight = 0.45f;

        paint = new Paint();
        paint.setColor(Color.argb(242, 119, 119, 119));

        transparentPaint = new Paint();
        transparentPaint.setColor(getResources().getColor(android.R.color.transparent));
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        whiteFaceOvalPaint = new Paint();
        whiteFaceOvalPaint.setColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE));
        whiteFaceOvalPaint.setStyle(Paint.Style.STROKE);
        whiteFaceOvalPaint.setStrokeWidth(10f);

        rect = new RectF();
    }

    /**
     * The oval is 45% of the height tall and 67% of that value wide, centered horizontally and
     * raised by 10% of the height. Example at 1000×2000: vH 900, vW 603, vMrg 550, hMrg 198.5,
     * offsetTop 200, giving (198.5, 350, 801.5, 1250).
     */
    public RectF getFaceRect(float width, float height) {
        float offset = 0.1f;

        float vH = height * ratioHeight;
        float vW = vH * ratioWidth;

        float vMrg = (height - vH) / 2;
        float hMrg = (width - vW) / 2;

        // shift the oval up by a tenth of the height
        float offsetTop = height * offset;

        // With the ratios set in init, vMrg (27.5% of height) is larger than offsetTop (10%), so
        // Math.abs leaves the top value unchanged.
        RectF faceRect = new RectF(hMrg, Math.abs(vMrg - offsetTop), width - hMrg, height - vMrg - offsetTop);
        return faceRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // bitmap is only read when tempCanvas is non-null, and both are assigned together, so it
        // cannot be null at that point.
        if (tempCanvas == null || bitmap.getWidth() != canvas.getWidth()
                || bitmap.getHeight() != canvas.getHeight()) {
            // The bitmap is reallocated whenever the canvas size changes.
            bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(),
                Bitmap.Config.ARGB_8888);
            tempCanvas = new Canvas(bitmap);
        } else {
            // When the bitmap is reused, it is cleared to fully transparent so the last frame's
            // pixels are not left behind.
            tempCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }
        float width = canvas.getWidth();
        float height = canvas.getHeight();

        //set the coordinates for the cutout in the middle
        rect.set(getFaceRect(width, height));

        // draw background rect
        tempCanvas.drawRect(0, 0, tempCanvas.getWidth(), tempCanvas.getHeight(), paint);

        // draw cutout
        tempCanvas.drawOval(rect, transparentPaint);

        // draw border
        tempCanvas.drawOval(rect, whiteFaceOvalPaint);

        // The composited bitmap, with the oval hole, is drawn over whatever lies beneath this
        // view.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }
}
