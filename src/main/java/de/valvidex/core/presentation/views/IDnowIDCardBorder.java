/*
 * Draws four rounded corner brackets around a card outline, each in its own color.
 * setTrackingCoordinates takes the four corner points and four colors, rebuilds one Path per
 * corner, and posts a redraw. onDraw then strokes each path with its matching Paint. setColor and
 * setCornerColors recolor the brackets without moving them.
 */
package de.valvidex.core.presentation.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import de.valvidex.core.data.model.IDnowVector2f;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.util.IDnowCommonUtils;

public class IDnowIDCardBorder extends View {

    private Paint borderPaintTopLeft;
    private Paint borderPaintTopRight;
    private Paint borderPaintBottomRight;
    private Paint borderPaintBottomLeft;

    /**
     * One open bracket path per corner, replaced on every setTrackingCoordinates call.
     */
    private Path pathTopLeft, pathTopRight, pathBottomRight, pathBottomLeft;

    /**
     * Corner positions start at (-200, -200), outside the view, until the first tracking call.
     */
    private IDnowVector2f topLeft;
    private IDnowVector2f topRight;
    private IDnowVector2f bottomRight;
    private IDnowVector2f bottomLeft;

    public IDnowIDCardBorder(Context context) {
        super(context);
        init();
    }

    public IDnowIDCardBorder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public IDnowIDCardBorder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        borderPaintTopLeft = new Paint();
        borderPaintTopRight = new Paint();
        borderPaintBottomRight = new Paint();
        borderPaintBottomLeft = new Paint();

        initPaint(borderPaintTopLeft);
        initPaint(borderPaintTopRight);
        initPaint(borderPaintBottomLeft);
        initPaint(borderPaintBottomRight);

        topLeft = new IDnowVector2f(-200, -200);
        topRight = new IDnowVector2f(-200, -200);
        bottomRight = new IDnowVector2f(-200, -200);
        bottomLeft = new IDnowVector2f(-200, -200);

        pathTopLeft = new Path();
        pathTopRight = new Path();
        pathBottomRight = new Path();
        pathBottomLeft = new Path();
    }

    /**
     * All four paints share a 15 px stroke with round joins and caps, so the ends of each bracket
     * are rounded.
     */
    private void initPaint(Paint paint) {
        paint.setAntiAlias(true);
        paint.setStrokeWidth(15f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The paths start empty and are built in setTrackingCoordinates, so drawing before that
        // call draws nothing.
        canvas.drawPath(pathTopLeft, borderPaintTopLeft);
        canvas.drawPath(pathTopRight, borderPaintTopRight);
        canvas.drawPath(pathBottomRight, borderPaintBottomRight);
        canvas.drawPath(pathBottomLeft, borderPaintBottomLeft);
    }

    /**
     * postInvalidate can be called from a non-UI thread, so the color can be updated from a
     * tracking callback.
     */
    public void setColor(int color) {
        IDnowStyle.setPaintColor(borderPaintTopLeft, color);
        IDnowStyle.setPaintColor(borderPaintTopRight, color);
        IDnowStyle.setPaintColor(borderPaintBottomLeft, color);
        IDnowStyle.setPaintColor(borderPaintBottomRight, color);
        postInvalidate();
    }

    /**
     * The parameter order here is top-left, bottom-left, top-right, bottom-right, which differs
     * from the color order in setTrackingCoordinates.
     */
    public void setCornerColors(int colorTopLeft, int colorBottomLeft, int colorTopRight, int colorBottomRight) {
        IDnowStyle.setPaintColor(borderPaintTopLeft, colorTopLeft);
        IDnowStyle.setPaintColor(borderPaintTopRight, colorTopRight);
        IDnowStyle.setPaintColor(borderPaintBottomLeft, colorBottomLeft);
        IDnowStyle.setPaintColor(borderPaintBottomRight, colorBottomRight);
        postInvalidate();
    }

    /**
     * Points are passed as (x0,y0) top-left, (x1,y1) top-right, (x2,y2) bottom-left and (x3,y3)
     * bottom-right. Colors are passed as top-left, top-right, bottom-right, bottom-left.
     */
    public void setTrackingCoordinates(float x0, float y0, float x1, float y1,
                                       float x2, float y2, float x3, float y3,
                                       int colorTopLeft, int colorTopRight, int colorBottomRight, int colorBottomLeft) {

        IDnowStyle.setPaintColor(borderPaintTopLeft, colorTopLeft);
        IDnowStyle.setPaintColor(borderPaintTopRight, colorTopRight);
        IDnowStyle.setPaintColor(borderPaintBottomRight, colorBottomRight);
        IDnowStyle.setPaintColor(borderPaintBottomLeft, colorBottomLeft);

        topLeft.setX(x0);
        topLeft.setY(y0);
        topRight.setX(x1);
        topRight.setY(y1);
        bottomLeft.setX(x2);
        bottomLeft.setY(y2);
        bottomRight.setX(x3);
        bottomRight.setY(y3);

        // Each bracket arm reaches 40 dp from its corner, and the 20 dp nearest the corner is
        // replaced by the arc.
        int linePath = IDnowCommonUtils.dpToPx(40, getContext());
        int cornerPath = IDnowCommonUtils.dpToPx(20, getContext());

        pathTopLeft = new Path();
        // Example with a 1:1 dp-to-px factor and the corner at (100,100): move to (100,140), line
        // to (100,120), then arcTo joins with a line to (100,110) and sweeps 90° clockwise from
        // 180° to (110,100) inside rect (100,100,120,120), then the path runs right to (140,100).
        pathTopLeft.moveTo(topLeft.x(), topLeft.y() + linePath);
        pathTopLeft.lineTo(topLeft.x(), topLeft.y() + cornerPath);
        RectF rectangle = new RectF(topLeft.x(), topLeft.y(), topLeft.x() + cornerPath, topLeft.y() + cornerPath);
        pathTopLeft.arcTo(rectangle, 180, 90);
        pathTopLeft.lineTo(topLeft.x() + linePath, topLeft.y());

        pathTopRight = new Path();
        // Starts 40 dp left of the corner, runs right, and arcs clockwise from the top (-90°) to
        // the right side (0°) of the 20 dp square inside the corner.
        pathTopRight.moveTo(topRight.x() - linePath, topRight.y());
        pathTopRight.lineTo(topRight.x() - cornerPath, topRight.y());
        rectangle = new RectF(topRight.x() - cornerPath, topRight.y(), topRight.x(), topRight.y() + cornerPath);
        pathTopRight.arcTo(rectangle, -90, 90);
        pathTopRight.lineTo(topRight.x(), topRight.y() + linePath);


        pathBottomLeft = new Path();
        // The negative sweep turns counterclockwise from the left side (180°) to the bottom (90°),
        // so the path heads down the left edge and then along the bottom.
        pathBottomLeft.moveTo(bottomLeft.x(), bottomLeft.y() - linePath);
        pathBottomLeft.lineTo(bottomLeft.x(), bottomLeft.y() - cornerPath);
        rectangle = new RectF(bottomLeft.x(), bottomLeft.y() - cornerPath, bottomLeft.x() + cornerPath, bottomLeft.y());
        pathBottomLeft.arcTo(rectangle, 180, -90);
        pathBottomLeft.lineTo(bottomLeft.x() + linePath, bottomLeft.y());

        pathBottomRight = new Path();
        // Starts 40 dp above the corner and arcs clockwise from the right side (0°) to the bottom
        // (90°) before running left along the bottom edge.
        pathBottomRight.moveTo(bottomRight.x(), bottomRight.y() - linePath);
        pathBottomRight.lineTo(bottomRight.x(), bottomRight.y() - cornerPath);
        rectangle = new RectF(bottomRight.x() - cornerPath, bottomRight.y() - cornerPath, bottomRight.x(), bottomRight.y());
        pathBottomRight.arcTo(rectangle, 0, 90);
        pathBottomRight.lineTo(bottomRight.x() - linePath, bottomRight.y());

        // The new paths only become visible on the next draw, which this requests.
        postInvalidate();
    }
}
