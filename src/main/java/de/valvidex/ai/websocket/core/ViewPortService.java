package de.valvidex.ai.websocket.core;

import org.msgpack.jackson.dataformat.Tuple;

/**
 * Sizes the largest sub-area so it keeps at least the minimum margin on every side of the
 * activity.
 */
public class ViewPortService {
    // the outer border of the areas and the largest sub-area. Unit is pixel
    private static final double minMarginW = 20;
    private static final double minMarginH = 20;
    
    private static final double maxAreaRatio = .85; // the ratio of the largest sub-area to the whole area

    /**
     * Margins are per side, so the size difference is halved; exactly 20 pixels still fails the
     * check.
     */
    private boolean isGoodEnough(double areaWidth, double areaHeight, double viewPortWidth,
                                 double viewPortHeight) {
        return (areaWidth - viewPortWidth) / 2 > minMarginW &&
                (areaHeight - viewPortHeight) / 2 > minMarginH;
    }

    /**
     * calculate one unit scale as the square root of w / h
     */
    private double calculateUnit(double w, double h) {
        // Square root because the ratios multiply both width and height; halving areaRatio shrinks
        // each side by about 0.707.
        double root;
        root = Math.sqrt(w / h);

        return root;
    }

    /**
     * Calculates the suitable width and height of a sub-area in order to fit it into the area of the activity,
     * lowering the area ratio step by step until the margins are large enough.
     *
     * @param areaW     Width of the activity
     * @param areaH     Height of the activity
     * @param ratioW    the horizontal ratio of the sub-area
     * @param ratioH    the vertical ratio of the sub-area
     * @return a pair of suitable subarea's width and height
     */
    private Tuple<Double, Double> calculate(double areaW, double areaH, int ratioW, int ratioH,
                                         double areaRatio, double currentTotalRatio) {
        // Each retry lowers areaRatio by 0.05, so the size shrinks until both margins exceed 20
        // pixels or the next areaRatio would reach zero or below, where the unit is zero or NaN.
        // An area no wider or taller than 40 pixels never passes.
        double unit = calculateUnit(areaRatio, currentTotalRatio);

        // this calculated width and height are for the largest sub-area
        double viewPortWidth = unit * ratioW;
        double viewPortHeight = unit * ratioH;

        if (!isGoodEnough(areaW, areaH, viewPortWidth, viewPortHeight) && areaRatio - 0.05 > 0) {
            // try a lower maxAreaRatio until a suitable ratio achieved.
            return calculate(areaW, areaH, ratioW, ratioH, areaRatio - 0.05, currentTotalRatio);
        }

        return new Tuple<>(viewPortWidth, viewPortHeight);
    }

    public Tuple<Double, Double> calculateViewPort(double activityWidth, double activityHeight, int ratioW, int ratioH) {
        // currentTotalRatio relates the ratio product to the pixel area. For example, 3:4 in a
        // 1000x2000 area gives 12/2000000, so the unit is sqrt(0.85 / 0.000006) ≈ 376.
        return calculate(activityWidth, activityHeight, ratioW, ratioH, maxAreaRatio, (ratioW * ratioH) / (activityWidth * activityHeight));
    }

}
