package com.raltefen.kds.globals;

/**
 * The global dimension scale of the design system, in dp (Compose Dp values, which Java sees as
 * plain floats). Each token's number is its size: dimen8 is 8dp and borderRadius12 is a 12dp
 * corner. The sizing, spacing, border and shadow semantics copy their values from here.
 */
public final class Dimens {
    public static final float dimen0 = 0f;
    public static final float dimen1 = 1f;
    public static final float dimen2 = 2f;
    public static final float dimen3 = 3f;
    public static final float dimen4 = 4f;
    public static final float dimen5 = 5f;
    public static final float dimen6 = 6f;
    public static final float dimen7 = 7f;
    public static final float dimen8 = 8f;
    public static final float dimen9 = 9f;
    public static final float dimen10 = 10f;
    public static final float dimen11 = 11f;
    public static final float dimen12 = 12f;
    public static final float dimen13 = 13f;
    public static final float dimen14 = 14f;
    public static final float dimen16 = 16f;
    public static final float dimen20 = 20f;
    public static final float dimen24 = 24f;
    public static final float dimen28 = 28f;
    public static final float dimen32 = 32f;
    public static final float dimen36 = 36f;
    public static final float dimen40 = 40f;
    public static final float dimen44 = 44f;
    public static final float dimen48 = 48f;
    public static final float dimen56 = 56f;
    public static final float dimen64 = 64f;
    public static final float dimen72 = 72f;
    public static final float dimen80 = 80f;
    public static final float dimen88 = 88f;
    public static final float dimen90 = 90f;
    public static final float dimen92 = 92f;
    public static final float dimen94 = 94f;
    public static final float dimen96 = 96f;
    public static final float dimen98 = 98f;
    public static final float dimen100 = 100f;

    public static final float borderRadius0 = 0f;
    public static final float borderRadius1 = 1f;
    public static final float borderRadius2 = 2f;
    public static final float borderRadius4 = 4f;
    public static final float borderRadius6 = 6f;
    public static final float borderRadius8 = 8f;
    public static final float borderRadius10 = 10f;
    public static final float borderRadius12 = 12f;
    public static final float borderRadius16 = 16f;
    public static final float borderRadius20 = 20f;
    public static final float borderRadius24 = 24f;
    public static final float borderRadius32 = 32f;
    public static final float borderRadius40 = 40f;
    public static final float borderRadius48 = 48f;
    public static final float borderRadius56 = 56f;
    public static final float borderRadius64 = 64f;
    public static final float borderRadius72 = 72f;
    public static final float borderRadius80 = 80f;
    public static final float borderRadius88 = 88f;
    /**
     * Rounds a corner fully: larger than any component's half height, so the shape clamps it into a
     * pill or circle.
     */
    public static final float borderRadiusFull = 9999f;

    private Dimens() {
    }
}
