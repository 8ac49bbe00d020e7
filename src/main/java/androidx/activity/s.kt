package androidx.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * A [Runnable] which encapsulates the details of applying edge-to-edge on a given
 * [AppCompatActivity].
 */
public class s(
    @JvmField public val a: a0,
    @JvmField public val b: l0,
    @JvmField public val c: l0,
    @JvmField public val d: AppCompatActivity,
    @JvmField public val e: View
) : Runnable {
    /**
     * Each style's dark-mode flag is read from the view's resources at run time, so it follows the
     * configuration current when this runs.
     */
    override fun run() {
        val window = d.window
        a.b(
            b,
            c,
            window,
            e,
            b.c.invoke(e.resources) as Boolean,
            c.c.invoke(e.resources) as Boolean,
        )
    }
}
