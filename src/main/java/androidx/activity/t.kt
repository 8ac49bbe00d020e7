package androidx.activity

import ag.obraria.virtualstadium.datasdk.utils.i
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children

/**
 * Enables edge-to-edge drawing for an [AppCompatActivity].
 */
public object t {
    /**
     * Applies a transparent status bar style and the default navigation bar colors to
     * [activity], adds a hidden helper view to the decor view if none is present yet and
     * lets the selected implementation adjust the activity window.
     *
     * @param activity The activity where edge-to-edge will be enabled.
     */
    @JvmStatic
    public fun a(activity: AppCompatActivity) {
        // The status bar is fully transparent in both modes; the navigation bar uses the defaults
        // a and b.
        val statusBarStyle = l0(Color.TRANSPARENT, Color.TRANSPARENT, i(1))
        val navigationBarStyle = l0(a, b, i(1))
        val view = activity.window.decorView

        // Pick the implementation for the running API level once and cache it.
        var impl = c
        // The choice depends only on SDK_INT, so it is cached in c and reused for every later call
        // and activity.
        if (impl == null) {
            val sdkInt = Build.VERSION.SDK_INT
            impl = if (sdkInt >= 35) {
                z()
            } else if (sdkInt >= 30) {
                y()
            } else if (sdkInt >= 29) {
                x()
            } else if (sdkInt >= 28) {
                w()
            } else if (sdkInt >= 26) {
                v()
            } else {
                u()
            }
            c = impl
        }

        val edgeToEdgeRunnable = s(impl, statusBarStyle, navigationBarStyle, activity, view)

        // Add the hidden helper view only if no child is tagged with an implementation yet.
        val group = view as ViewGroup
        // Repeated calls on the same decor view add at most one helper view; its tag is the
        // implementation.
        if (group.children.firstOrNull {
                it.tag is a0
            } == null) {
            val compatInfoContainer = `EdgeToEdge$enableEdgeToEdge$1$2`(edgeToEdgeRunnable, group.context)
            compatInfoContainer.tag = edgeToEdgeRunnable.a
            // The helper is gone and does not draw, so it takes no space and paints nothing.
            compatInfoContainer.visibility = View.GONE
            compatInfoContainer.setWillNotDraw(true)
            group.addView(compatInfoContainer)
        }
        // The bar styles are applied right away, then the implementation adjusts the window
        // itself.
        edgeToEdgeRunnable.run()

        val window = activity.window
        edgeToEdgeRunnable.a.a(window)
    }

    /**
     * Shared implementation cache; null until the first call to a.
     */
    @JvmField
    public var c: a0? = null

    // Default light and dark navigation bar colors.
    @JvmField
    public val a: Int = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)

    /**
     * Alpha 0x80 is about 50% opacity, against about 90% (0xe6) for a.
     */
    @JvmField
    public val b: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}
