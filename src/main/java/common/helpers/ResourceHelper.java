package common.helpers;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Resource look-ups by id for code that holds no Context. Resolves through AppUtils, so the current
 * activity's theme applies where AppUtils prefers it; AppUtils.appContext must be set first.
 */
public final class ResourceHelper {

    public static Resources getResources() {
        return AppUtils.appContext.getResources();
    }

    public static float getDimension(int id) {
        return AppUtils.getDimension2(id);
    }

    public static Drawable getDrawable(int id) {
        return AppUtils.getDrawable(id);
    }

    public static int getColor(int id) {
        return AppUtils.getColor3(id);
    }
}
