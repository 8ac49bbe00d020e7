package androidx.compose.ui.text.android.selection;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

import de.valvidex.core.domain.storage.IDnowAnimationResource;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.util.PrimaryTintCallback;
import de.valvidex.core.util.SecondaryTintCallback;

/**
 * R8 merged several helpers into this holder (written from its callers): the identity SDK's screen
 * root insets and Lottie helpers (an animation is the customer's downloaded JSON under its key, else the
 * bundled raw resource) and the geolocation SDK's debug log.
 */
public final class b_2 {

    private static final String PRIMARY_LAYER = "[PRIMARY]";

    private b_2() {
    }

    /**
     * Pads a screen's root by the system bars and cutout: the SDK's activities draw edge to edge
     * ({@code IDnowBaseActivity} enables it) and each screen passes its root here.
     */
    public static void g(View root) {
        final int left = root.getPaddingLeft();
        final int top = root.getPaddingTop();
        final int right = root.getPaddingRight();
        final int bottom = root.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    /** Loads the animation under {@code key} (else {@code rawRes}), tints its primary layer and plays it. */
    public static void h(LottieAnimationView view, String key, int rawRes) {
        load(view, key, rawRes);
        tintPrimary(view);
        view.playAnimation();
    }

    /** Loads the animation under {@code key} (else {@code rawRes}) and tints every layer with {@code color}. */
    public static void i(LottieAnimationView view, String key, int rawRes, int color) {
        load(view, key, rawRes);
        view.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SecondaryTintCallback(color));
        view.playAnimation();
    }

    /**
     * Loads the animation under {@code key}, else the static one under {@code staticKey}, else
     * {@code rawRes}; tints its primary layer and plays it.
     */
    public static void j(LottieAnimationView view, String key, String staticKey, int rawRes) {
        String json = IDnowAnimationResource.getJsonContentFromKey(key);
        if (TextUtils.isEmpty(json)) {
            json = IDnowAnimationResource.getJsonContentFromKey(staticKey);
        }
        if (!TextUtils.isEmpty(json)) {
            view.setAnimationFromJson(json, null);
        } else {
            view.setAnimation(rawRes);
        }
        tintPrimary(view);
        view.playAnimation();
    }

    /** Tints the layer {@code layer} (and all it holds) with {@code color}. */
    public static void l(LottieAnimationView view, String layer, int color) {
        view.addValueCallback(new KeyPath(layer, "**"), LottieProperty.COLOR_FILTER, new SecondaryTintCallback(color));
    }

    /** Loads the animation under {@code key} (else {@code rawRes}) and tints its primary layer; the view plays it when used. */
    public static void m(LottieAnimationView view, String key, int rawRes) {
        load(view, key, rawRes);
        tintPrimary(view);
    }

    /** The geolocation SDK's debug log. */
    public static void k(String message) {
        Log.d("Geolocation", message);
    }

    private static void load(LottieAnimationView view, String key, int rawRes) {
        String json = IDnowAnimationResource.getJsonContentFromKey(key);
        if (!TextUtils.isEmpty(json)) {
            view.setAnimationFromJson(json, null);
        } else {
            view.setAnimation(rawRes);
        }
    }

    /** A colour the customer did not set leaves the animation's own colours. */
    private static void tintPrimary(LottieAnimationView view) {
        int color = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY);
        if (color != IDnowStyle.IDNOW_COLOR_DEFAULT) {
            view.addValueCallback(new KeyPath(PRIMARY_LAYER, "**"), LottieProperty.COLOR_FILTER, new PrimaryTintCallback(color));
        }
    }
}
