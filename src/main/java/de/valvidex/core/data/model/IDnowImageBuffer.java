/*
 * An image frame made of raw bytes plus width, height, pixel format, rotation and a numeric id
 * used for lookup. copy builds an independent byte array with the same id, while bytes() hands out
 * the stored array itself, so writes through it change this buffer.
 */
package de.valvidex.core.data.model;

public class IDnowImageBuffer {

    private byte[] data;
    private int width;
    private int height;
    private Type type;
    private int rotation;
    private long id;

    public enum Type {
        RGB,
        RGBA,
        YV12,
        NV21,
        GRAYSCALE;
    }

    public IDnowImageBuffer(final byte[] data1, final int width1, final int height1, final Type type, final int rotation) {
        this.data = data1;
        this.width = width1;
        this.height = height1;
        this.type = type;
        this.rotation = rotation;
        // The id defaults to the current time in milliseconds, so buffers created within the same
        // millisecond share an id.
        this.id = System.currentTimeMillis();
    }

    public IDnowImageBuffer(final byte[] data1, final int width1, final int height1, final Type type,
                            final int rotation, final long id) {
        this.data = data1;
        this.width = width1;
        this.height = height1;
        this.type = type;
        this.rotation = rotation;
        this.id = id;
    }

    /**
     * Clones the byte array but keeps the id, so the copy and the original match the same id
     * lookups.
     */
    public static IDnowImageBuffer copy(IDnowImageBuffer copyObject) {
        byte data[] = copyObject.bytes();
        return new IDnowImageBuffer(data.clone(), copyObject.getWidth(), copyObject.getHeight(),
                copyObject.getType(), copyObject.getRotation(), copyObject.getId());
    }

    private Type getType() {
        return type;
    }

    public byte[] bytes() {
        return data;
    }

    public int getHeight() {
        return height;
    }

    public long getId() { return this.id; }

    /**
     * Only rotations of exactly 90 or 270 swap the sides; for example, 640 by 480 at 90 gives a
     * rotated height of 640. Any other value, such as -90, keeps them as they are.
     */
    public int getRotatedHeight() {
        if (rotation == 90 || rotation == 270) {
            return width;
        } else {
            return height;
        }
    }

    public int getRotatedWidth() {
        if (rotation == 90 || rotation == 270) {
            return height;
        } else {
            return width;
        }
    }

    public int getRotation() {
        return rotation;
    }

    public int getWidth() {

        return width;
    }

    public void setId(long id) {this.id = id;}

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
