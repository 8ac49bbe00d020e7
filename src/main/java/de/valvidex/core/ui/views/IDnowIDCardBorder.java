/*
 * Draws four rounded corner brackets at points given by the caller, used to outline an ID card.
 * initialize creates a Paint and a Path for each corner and parks every corner off-screen.
 * updateBorder takes four points and four colours, rebuilds all four paths and requests a redraw,
 * and onDraw strokes whatever paths exist. setColor recolours all corners at once without moving
 * them.
 */
package de.valvidex.core.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import de.valvidex.core.ui.ThemeColors;
import de.valvidex.core.util.FloatPoint;
import de.valvidex.core.util.IDnowCommonUtils;

/**
 * Card border for ID cards, drawn as four rounded corner brackets
 */
public class IDnowIDCardBorder extends View {

    /**
     * Each updateBorder call replaces these with new Path objects, so no outline from an earlier
     * position remains.
     */
    public Path topLeftPath, topRightPath, bottomRightPath, bottomLeftPath;
    public Paint topLeftPaint, topRightPaint, bottomRightPaint, bottomLeftPaint;
    /**
     * Corner positions in view pixels, with values[0] as x and values[1] as y.
     */
    public FloatPoint cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft;

    public IDnowIDCardBorder(Context context, AttributeSet attrs) {
        // The three-argument constructor already calls initialize, so on this path it runs twice
        // and the second run recreates the same objects.
        this(context, attrs, 0);
        initialize();
    }

    public IDnowIDCardBorder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Initialize the border parts
     */
    public final void initialize() {

        topLeftPaint = new Paint();
        topRightPaint = new Paint();
        bottomLeftPaint = new Paint();
        bottomRightPaint = new Paint();

        topLeftPath = new Path();
        topRightPath = new Path();
        bottomRightPath = new Path();
        bottomLeftPath = new Path();

        configureStroke(topLeftPaint);
        configureStroke(topRightPaint);
        configureStroke(bottomRightPaint);
        configureStroke(bottomLeftPaint);

        //hide initial border by placing the points on the same point outside the visible bounds.
        cornerTopLeft = new FloatPoint(-200, -200);
        cornerTopRight = new FloatPoint(-200, -200);
        cornerBottomRight = new FloatPoint(-200, -200);
        cornerBottomLeft = new FloatPoint(-200, -200);
    }

    /**
     * Update the corners and colours of the border
     */
    public void updateBorder(float pcornerTopLeftX, float pcornerTopLeftY, float pcornerTopRightX, float pcornerTopRightY, float pcornerBottomLeftX, float pcornerBottomLeftY, float pcornerBottomRightX, float pcornerBottomRightY, int pTopLeftColor, int pTopRightColor, int pBottomLeftColor, int pBottomRightColor) {
        // The colour parameters come in top-left, top-right, bottom-left, bottom-right order,
        // which differs from the order of these calls; each colour still goes to its own corner.
        ThemeColors.setPaintColor(topLeftPaint, pTopLeftColor);
        ThemeColors.setPaintColor(topRightPaint, pTopRightColor);
        ThemeColors.setPaintColor(bottomRightPaint, pBottomRightColor);
        ThemeColors.setPaintColor(bottomLeftPaint, pBottomLeftColor);

        cornerTopLeft.values[0] = pcornerTopLeftX;
        cornerTopLeft.values[1] = pcornerTopLeftY;
        cornerTopRight.values[0] = pcornerTopRightX;
        cornerTopRight.values[1] = pcornerTopRightY;
        cornerBottomLeft.values[0] = pcornerBottomLeftX;
        cornerBottomLeft.values[1] = pcornerBottomLeftY;
        cornerBottomRight.values[0] = pcornerBottomRightX;
        cornerBottomRight.values[1] = pcornerBottomRightY;

        // Bar length and rounding are given in dp and converted to pixels, so the brackets keep
        // their physical size across densities; the stroke width from configureStroke stays in raw
        // pixels.
        int barLength = IDnowCommonUtils.dpToPx(getContext(), 40);
        int rounding = IDnowCommonUtils.dpToPx(getContext(), 20);

        float barLen = barLength;
        float roundRadius = rounding;

        topLeftPath = new Path();
        topLeftPath.moveTo(cornerTopLeft.getX(), cornerTopLeft.getY() + barLen);
        topLeftPath.lineTo(cornerTopLeft.getX(), cornerTopLeft.getY() + roundRadius);
        // The arc's box is roundRadius on each side, so the curve's radius is half of roundRadius,
        // and arcTo adds a straight line from the current point to the arc start. Example at
        // (100,100) with barLen 80 and roundRadius 40: start at (100,180), line to (100,140), then
        // to (100,120), quarter arc to (120,100), then line to (180,100).
        topLeftPath.arcTo(new RectF(cornerTopLeft.getX(), cornerTopLeft.getY(), cornerTopLeft.getX() + roundRadius, cornerTopLeft.getY() + roundRadius), 180, 90);
        topLeftPath.lineTo(cornerTopLeft.getX() + barLen, cornerTopLeft.getY());

        topRightPath = new Path();
        topRightPath.moveTo(cornerTopRight.getX() - barLen, cornerTopRight.getY());
        topRightPath.lineTo(cornerTopRight.getX() - roundRadius, cornerTopRight.getY());
        // Angles run clockwise from the positive x axis because y grows downward: -90 is the top
        // of the box and 0 its right, so this arc bends from the top edge down into the right
        // edge.
        topRightPath.arcTo(new RectF(cornerTopRight.getX() - roundRadius, cornerTopRight.getY(), cornerTopRight.getX(), cornerTopRight.getY() + roundRadius), -90, 90);
        topRightPath.lineTo(cornerTopRight.getX(), cornerTopRight.getY() + barLen);


        bottomLeftPath = new Path();
        bottomLeftPath.moveTo(cornerBottomLeft.getX(), cornerBottomLeft.getY() - barLen);
        bottomLeftPath.lineTo(cornerBottomLeft.getX(), cornerBottomLeft.getY() - roundRadius);
        // A negative sweep runs counter-clockwise, here from the left point (180) to the bottom
        // point (90).
        bottomLeftPath.arcTo(new RectF(cornerBottomLeft.getX(), cornerBottomLeft.getY() - roundRadius, cornerBottomLeft.getX() + roundRadius, cornerBottomLeft.getY()), 180, -90);
        bottomLeftPath.lineTo(cornerBottomLeft.getX() + barLen, cornerBottomLeft.getY());

        bottomRightPath = new Path();
        bottomRightPath.moveTo(cornerBottomRight.getX(), cornerBottomRight.getY() - barLen);
        bottomRightPath.lineTo(cornerBottomRight.getX(), cornerBottomRight.getY() - roundRadius);
        // The arc runs from the right point (0) clockwise to the bottom point (90), so this
        // bracket goes down the right edge and then leftwards.
        bottomRightPath.arcTo(new RectF(cornerBottomRight.getX() - roundRadius, cornerBottomRight.getY() - roundRadius, cornerBottomRight.getX(), cornerBottomRight.getY()), 0, 90);
        bottomRightPath.lineTo(cornerBottomRight.getX() - barLen, cornerBottomRight.getY());

        // postInvalidate schedules the redraw from any thread, so updateBorder need not be called
        // on the UI thread.
        postInvalidate();
    }

    public final void configureStroke(Paint paint) {
        paint.setAntiAlias(true);
        // Width 15 is in pixels, not dp; round caps and joins soften the ends of the bars.
        paint.setStrokeWidth(15);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The paths stay empty until updateBorder has run, so nothing is drawn before that call.
        canvas.drawPath(topLeftPath, topLeftPaint);
        canvas.drawPath(topRightPath, topRightPaint);
        canvas.drawPath(bottomLeftPath, bottomLeftPaint);
        canvas.drawPath(bottomRightPath, bottomRightPaint);

    }

    public void setColor(int color) {
        ThemeColors.setPaintColor(topLeftPaint, color);
        ThemeColors.setPaintColor(topRightPaint, color);
        ThemeColors.setPaintColor(bottomRightPaint, color);
        ThemeColors.setPaintColor(bottomLeftPaint, color);
        // Only the paints change; paths and corners stay as the last updateBorder left them.
        postInvalidate();
    }
}
