/*
 * Stores four corner points as one flat float array laid out x1, y1, x2, y2, x3, y3, x4, y4, and
 * derives bounding-box sizes, edge lengths and scaled or shifted copies from it. The bounding-box
 * methods sort copies of the x or y values and truncate the result to int. transform and normalize
 * return new objects, while reorderCorners changes this one in place.
 */
package de.valvidex.core.data.model;

import de.valvidex.ai.websocket.Corners;

import java.util.Arrays;

public class IDnowCorners {

    private static final String TAG = "IDnowCorners";

    private float[] data;

    /**
     * Reads points 0 to 3. Any null point falls back to the vector from zeros(), and only the x
     * and y of each point are kept.
     */
    public IDnowCorners(IDnowVectorList3f points) {
        IDnowVector3f p1 = points.getVector3f(0);
        if (p1 == null) {
            p1 = IDnowVector3f.zeros();
        }
        IDnowVector3f p2 = points.getVector3f(1);
        if (p2 == null) {
            p2 = IDnowVector3f.zeros();
        }
        IDnowVector3f p3 = points.getVector3f(2);
        if (p3 == null) {
            p3 = IDnowVector3f.zeros();
        }
        IDnowVector3f p4 = points.getVector3f(3);
        if (p4 == null) {
            p4 = IDnowVector3f.zeros();
        }

        data = new float[]{p1.x(), p1.y(),
                p2.x(), p2.y(),
                p3.x(), p3.y(),
                p4.x(), p4.y()};
    }

    /**
     * Keeps the caller's array without copying it or checking its length. Fewer than eight values
     * make the index-based methods throw ArrayIndexOutOfBoundsException.
     */
    public IDnowCorners(float[] corners) {
        data = corners;
    }

    public IDnowCorners(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        data = new float[]{x1, y1, x2, y2, x3, y3, x4, y4};
    }

    public float[] getData() {
        return data;
    }

    /**
     * Max width.
     *
     * @return difference between largest and smallest x coordinate of corners
     */
    public int maxWidth() {
        // Both bounds are truncated first; for example, x values 9.3, 10.7, 49.9 and 50.2 give 50
        // - 9 = 41.
        return largestX() - smallestX();
    }

    /**
     * Max height.
     *
     * @return difference between largest and smallest y coordinate of corners
     */
    public int maxHeight() {
        return largestY() - smallestY();
    }

    /**
     * Largest x.
     *
     * @return largest x coordinate of corners
     */
    public int largestX() {
        // Sorting a copy leaves data untouched. A NaN sorts last, so the cast turns it into 0, and
        // the cast truncates toward zero, so 12.9 gives 12.
        float[] xc = {data[0], data[2], data[4], data[6]};
        Arrays.sort(xc);
        return (int) xc[3];
    }

    /**
     * Largest y.
     *
     * @return largest y coordinate of corners
     */
    public int largestY() {
        float[] yc = {data[1], data[3], data[5], data[7]};
        Arrays.sort(yc);
        return (int) yc[3];
    }

    /**
     * Smallest x.
     *
     * @return smallest x coordinate of corners
     */
    public int smallestX() {
        float[] xc = {data[0], data[2], data[4], data[6]};
        Arrays.sort(xc);
        return (int) xc[0];
    }

    /**
     * Smallest y.
     *
     * @return smallest y coordinate of corners
     */
    public int smallestY() {
        float[] yc = {data[1], data[3], data[5], data[7]};
        Arrays.sort(yc);
        return (int) yc[0];
    }

    public void printCorners() {
        if (data != null) {
            float p1_x = data[0];
            float p1_y = data[1];
            float p2_x = data[2];
            float p2_y = data[3];
            float p3_x = data[4];
            float p3_y = data[5];
            float p4_x = data[6];
            float p4_y = data[7];

        }
    }

    /**
     * Scales x by scaleX and y by scaleY into a new object; for example, point (100, 40) with
     * factors 0.5 and 2 becomes (50, 80).
     */
    public IDnowCorners transform(float scaleX, float scaleY) {

        float p1_x = data[0] * scaleX;
        float p2_x = data[2] * scaleX;
        float p3_x = data[4] * scaleX;
        float p4_x = data[6] * scaleX;
        float p1_y = data[1] * scaleY;
        float p2_y = data[3] * scaleY;
        float p3_y = data[5] * scaleY;
        float p4_y = data[7] * scaleY;

        return new IDnowCorners(p1_x, p1_y, p2_x, p2_y, p3_x, p3_y, p4_x, p4_y);
    }

    public IDnowCorners transform(float scale) {

        float p1_x = data[0] * scale;
        float p2_x = data[2] * scale;
        float p3_x = data[4] * scale;
        float p4_x = data[6] * scale;
        float p1_y = data[1] * scale;
        float p2_y = data[3] * scale;
        float p3_y = data[5] * scale;
        float p4_y = data[7] * scale;

        return new IDnowCorners(p1_x, p1_y, p2_x, p2_y, p3_x, p3_y, p4_x, p4_y);
    }

    private IDnowCorners normalize(float offsetX, float offsetY) {

        float x1 = data[0] - offsetX;
        float x2 = data[2] - offsetX;
        float x3 = data[4] - offsetX;
        float x4 = data[6] - offsetX;
        float y1 = data[1] - offsetY;
        float y2 = data[3] - offsetY;
        float y3 = data[5] - offsetY;
        float y4 = data[7] - offsetY;

        return new IDnowCorners(x1, y1, x2, y2, x3, y3, x4, y4);
    }

    /**
     * The offsets are the truncated minimums, so for non-negative values the result's smallest
     * coordinate lands in [0, 1). A smallest x of 10.7 gives offset 10 and a new minimum of 0.7,
     * while -3.2 gives offset -3 and a new minimum of -0.2.
     */
    public IDnowCorners normalize() {
        return normalize(smallestX(), smallestY());
    }

    /**
     * With mirror true, it swaps the first and second point pairs, giving the order p3, p4, p1,
     * p2; calling it twice restores the original order. A new array is assigned, so an array
     * obtained earlier from getData keeps the old order.
     */
    public void reorderCorners(boolean mirror) {
        if (mirror) {
            data = new float[]{
                    data[4], data[5],
                    data[6], data[7],
                    data[0], data[1],
                    data[2], data[3]
            };
        }
    }

    /**
     * Calculates the document width
     *
     * @return distance between the first and the second corner
     */
    public double getWidth() {

        // Uses the stored point order, so the result changes after reorderCorners; for example, p1
        // (0, 0) and p2 (3, 4) give 5.
        double x1 = getData()[0];
        double y1 = getData()[1];
        double x2 = getData()[2];
        double y2 = getData()[3];

        return Math.sqrt(Math.pow((x2 - x1), 2) + Math.pow((y2 - y1), 2));
    }

    /**
     * Calculates the document height
     *
     * @return distance between the second and the third corner
     */
    public double getHeight() {
        double x1 = getData()[2];
        double y1 = getData()[3];
        double x2 = getData()[4];
        double y2 = getData()[5];

        return Math.sqrt(Math.pow((x2 - x1), 2) + Math.pow((y2 - y1), 2));
    }

    /**
     * width and height are compared with the largest coordinates directly, not added to the
     * offsets, and equality does not count as exceeding. For example, x values spanning 5 to 90
     * with xOffset 10 return true.
     */
    public boolean exceedsRect(int xOffset, int yOffset, int width, int height) {
        return smallestX() < xOffset
                || smallestY() < yOffset
                || largestX() > width
                || largestY() > height;
    }

    public Corners corners(){

        return new Corners(data[0], data[1],
                data[2], data[3],
                data[4], data[5],
                data[6], data[7]);

    }

    /**
     * Casts each getter result to float, keeping the same point order that corners() writes.
     */
    public static IDnowCorners createFromCorners(Corners corners) {

        float x1 = (float)corners.getX1();
        float y1 = (float)corners.getY1();
        float x2 = (float)corners.getX2();
        float y2 = (float)corners.getY2();
        float x3 = (float)corners.getX3();
        float y3 = (float)corners.getY3();
        float x4 = (float)corners.getX4();
        float y4 = (float)corners.getY4();

        return new IDnowCorners(x1, y1, x2, y2, x3, y3, x4, y4);
    }

    /**
     * All eight values are 0, so every size method of the result returns 0.
     */
    public static IDnowCorners createEmpty(){
        return new IDnowCorners(0, 0, 0, 0, 0, 0, 0, 0);
    }
}
