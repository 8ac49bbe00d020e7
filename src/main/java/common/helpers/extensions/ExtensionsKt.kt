/*
 * Helpers for Android UI code: view visibility and fades, debounced clicks, keyboard and focus
 * handling, status bar colour, text sharing, lifecycle-bound coroutines, child-view recycling,
 * view-tree searches, guarded navigation and shared-element transition bundles. The functions are
 * independent and keep no shared state. A few build on each other: setVisibleOrGone and
 * recycleChildViews use the visibility helpers, focusViewSafely posts showSoftKeyboard, and
 * clearFocusSafely posts hideSoftKeyboard.
 */
@file:JvmMultifileClass
@file:JvmName("ExtensionsKt")

package common.helpers.extensions

import com.betano.sportsbook.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.selrinix.logging.logException
import com.selrinix.logging.logInfo
import com.selrinix.network.states.ResultState
import com.selrinix.utils.exceptions.NullDataException
import common.ViewConfig
import common.helpers.SafeClickListener
import common.helpers.logThrowable
import androidx.annotation.AnimRes
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import androidx.viewpager2.widget.ViewPager2
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.setVisibleOrGone(
    isVisible: Boolean
) = if (isVisible) makeVisible() else makeGone()

fun View.setOnSafeClickListener(
    onSafeClick: (View) -> Unit
) {
    // Uses the same fixed 200 floor that setOnSafeClickListenerWithDelay applies, so both variants
    // debounce alike by default.
    setOnClickListener(SafeClickListener(200) { onSafeClick(it) })
}

// The debounce delay is never shorter than 200 ms.
fun View.setOnSafeClickListenerWithDelay(
    debounceDelay: Int = 200,
    onSafeClick: (View) -> Unit
) {
    // For example, a request of 50 becomes 200, while 500 stays 500.
    setOnClickListener(SafeClickListener(max(200, debounceDelay)) { onSafeClick(it) })
}

fun View.fadeIn() = fadeInWithDuration(100L)

fun View.fadeInWithDuration(duration: Long) {
    // Only a fully transparent view is animated, so a view at partial alpha, for example mid-fade,
    // is left where it is.
    if (alpha == 0f) {
        animate().setDuration(duration)
            .alpha(1f)
            .start()
    }
}

fun View.fadeOut() {
    // Runs only at exactly full opacity, so a view already fading or partly transparent is not
    // animated again.
    if (alpha == 1f) animate().setDuration(100L)
        .alpha(0f)
        .start()
}

fun View.startResourceAnimation(
    @AnimRes animRes: Int,
) = startAnimation(AnimationUtils.loadAnimation(context, animRes))

fun View.updateConstraintSetAlpha(
    alpha: Int,
    constraintSetId: Int
) {
    // Does nothing unless the direct parent is a MotionLayout and one of its constraint sets has
    // the given id.
    if (parent is MotionLayout) {
        (parent as MotionLayout).apply {
            constraintSetIds.forEach { id ->
                if (id == constraintSetId) {
                    getConstraintSet(id)?.let { set ->
                        set.getConstraint(this@updateConstraintSetAlpha.id).propertySet.visibility = alpha
                        // Re-applying the edited set to the parent is what makes the change
                        // visible.
                        set.applyTo(this)
                    }
                }
            }
        }
    }
}

fun View.showSoftKeyboard() {
    // If the input method service is unavailable, the call is skipped.
    ContextCompat.getSystemService(context, InputMethodManager::class.java)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftKeyboard() {
    ContextCompat.getSystemService(context, InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.focusViewSafely() {
    // The keyboard is requested only when focus was actually granted, and it is posted so it runs
    // after the current message finishes.
    if (requestFocus()) {
        post { showSoftKeyboard() }
    }
}

fun View.clearFocusSafely() {
    try {
        // The hide is queued while clearFocus runs at once. The catch covers only post and
        // clearFocus, not the posted block when it later runs.
        post {
            hideSoftKeyboard()
        }
        clearFocus()
    } catch (e: Exception) {
        logException(e)
    }
}

fun Fragment.createComposeView(content: @Composable () -> Unit): ComposeView {
    return ComposeView(requireContext()).apply {
        // The composition is disposed when the lifecycle owner of the view tree is destroyed, not
        // when the view is merely detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { content() }
    }
}

fun Fragment.applyStatusBarColorFromView(
    view: View,
    @AttrRes colorAttrRes: Int
) {
    // A fragment with no activity returns without changes.
    val activity = activity ?: return
    // On API 35 and above the decor view's background is painted instead of setting
    // window.statusBarColor. In both branches the colour is resolved from the attribute through
    // the given view's theme.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        val statusBarColor = MaterialColors.getColor(view, colorAttrRes)
        activity.window.decorView.setBackgroundColor(statusBarColor)
    } else {
        activity.apply {
            window.statusBarColor = MaterialColors.getColor(
                view,
                colorAttrRes,
            )
        }
    }
}

fun Context.shareText(url: String, title: String?) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.putExtra(Intent.EXTRA_TEXT, url)
    intent.type = "text/plain"
    try {
        // The title may be null. Any failure to start the chooser is logged and swallowed.
        startActivity(Intent.createChooser(intent, title))
    } catch (e: Exception) {
        logException(e)
    }
}

fun Fragment.shareTextFromFragment(url: String, title: String?, onError: ((Exception) -> Unit)?) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.putExtra(Intent.EXTRA_TEXT, url)
    intent.type = "text/plain"
    try {
        startActivity(Intent.createChooser(intent, title))
    } catch (e: Exception) {
        // The caller's handler runs first, then the error is logged either way.
        if (onError != null) {
            onError(e)
        }
        logThrowable(e)
    }
}

fun Fragment.repeatWithLifecycle(
    lifecycleStatus: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    // Must be called while the fragment has a view, since viewLifecycleOwner throws otherwise.
    // repeatOnLifecycle restarts block each time the state is reached and cancels it when the
    // lifecycle drops below that state.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(lifecycleStatus) {
            block()
        }
    }
}

fun ImageView.setImageResourceWithSelection(
    @DrawableRes drawableRes: Int,
    isSelected: Boolean
) {
    setImageResource(drawableRes)
    this.isSelected = isSelected
}

fun <T> List<T>.toArrayList(): ArrayList<T> {
    // An ArrayList input is returned as the same instance, so later mutation changes the caller's
    // list. Other lists are copied.
    return if (this is ArrayList<T>) this else ArrayList(this)
}

fun LinearLayout.recycleChildViews(
    customRecyclingOptions: ViewConfig,
    numberOfViews: Int
) {
    val viewPoolSize = numberOfViews
    // A negative count leaves the layout untouched. Zero removes every child.
    if (viewPoolSize < 0) return
    val diff = childCount - viewPoolSize

    when {
        diff < 0 -> {
            // Example: 2 children and 5 wanted gives diff -3, so 3 views are appended. The
            // callbacks get 0, 1 and 2, counted among new views, not final positions 2 to 4.
            for (i in 1..abs(diff)) {
                // When there is no inflate callback or it returns null, the layout resource is
                // inflated without attaching, then added explicitly below.
                val view = customRecyclingOptions.inflateCallback?.invoke(i - 1)
                    ?: LayoutInflater.from(context).inflate(customRecyclingOptions.layoutId, this@recycleChildViews, false)
                customRecyclingOptions.bindCallback?.invoke(i - 1, view)
                addView(view)
            }
        }

        diff > 0 -> {
            // Surplus views are removed from the front: 7 children with 3 wanted drops indices 0
            // to 3 and keeps the last three.
            removeViews(0, diff)
        }
    }

    for (i in 0 until childCount) {
        val item = getChildAt(i)
        if (i < numberOfViews) {
            item.makeVisible()
            // attachCallback gets the child's final position in the layout.
            customRecyclingOptions.attachCallback?.invoke(i, item)
        } else {
            item.makeInvisible()
        }
    }
}

fun View?.isVisibleOnScreen(): Boolean {
    // isShown also requires every ancestor to be visible and the view to be attached.
    if (this != null && this.isShown) {
        val actualPosition = Rect()
        this.getGlobalVisibleRect(actualPosition)
        val screen = Rect(0, 0, this.resources.displayMetrics.widthPixels, this.resources.displayMetrics.heightPixels)
        // True when any part of the view's global visible rectangle overlaps the display-sized
        // rectangle at the origin.
        return actualPosition.intersect(screen)
    }
    return false
}

fun ShapeAppearanceModel.Builder.setCornerRadii(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomLeft: Float = 0f,
    bottomRight: Float = 0f,
): ShapeAppearanceModel = setBottomLeftCorner(CornerFamily.ROUNDED, CornerSize { bottomLeft })
    .setBottomRightCorner(CornerFamily.ROUNDED, CornerSize { bottomRight })
    .setTopLeftCorner(CornerFamily.ROUNDED, CornerSize { topLeft })
    .setTopRightCorner(CornerFamily.ROUNDED, CornerSize { topRight })
    .build()

fun View.getDimensionFromResource(
    @DimenRes dimenResId: Int,
): Float = resources.getDimension(dimenResId)

fun getDimensionFromResource(@DimenRes dimenResId: Int, view: View): Float = view.getDimensionFromResource(dimenResId)

fun View.measureHeightWithParentWidth(): Int {
    return (parent as? View)?.let { parentView ->
        measure(View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY), 0)
        measuredHeight
    } ?: 0
}

fun NavController.navigateInDirection(direction: NavDirections, extras: FragmentNavigator.Extras?) {
    // Navigation is skipped silently when there is no current destination or it lacks the action,
    // instead of letting navigate throw.
    if (currentDestination?.getAction(direction.actionId) != null) {
        if (extras != null) {
            navigate(direction, extras)
        } else {
            navigate(direction)
        }
    }
}

fun View.getAllChildViews(): List<View> {
    // A plain view yields a list holding just itself.
    if (this !is ViewGroup) return mutableListOf(this)

    // The group itself comes first, once, followed by each child's subtree, so an empty group
    // yields a list holding only itself.
    val childViewList = mutableListOf<View>(this)

    children.forEach { child ->
        childViewList.addAll(child.getAllChildViews())
    }

    // Returns a read-only copy. The order is pre-order, each parent before its descendants.
    return childViewList.toList()
}

fun ViewGroup.findAppBarLayout(): AppBarLayout? {
    // Depth-first search: each child subtree is searched fully before the next sibling. The
    // receiver itself is never tested.
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is AppBarLayout) return child
        if (child is ViewGroup) {
            val result = child.findAppBarLayout()
            if (result != null) return result
        }
    }
    return null
}

fun ViewGroup.setAlphaForChildren(alpha: Float) {
    // Only direct children change; deeper descendants keep their own alpha.
    for(child in children) {
        child.alpha = alpha
    }
}

fun FragmentActivity?.createTransitionPair(view: View?): Pair<String, Bundle>? {
    val transitionName = view?.transitionName
    // Null is returned when the activity, the view, or a non-empty transition name is missing.
    return if (this != null && view != null && transitionName != null && transitionName.isNotEmpty()) {
        val bundle = ActivityOptions
            .makeSceneTransitionAnimation(
                this,
                view,
                transitionName
            )
            .toBundle()
        // First is the transition name; second is the options bundle for a shared-element activity
        // launch.
        Pair(transitionName, bundle)
    } else {
        null
    }
}
