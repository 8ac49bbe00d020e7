/*
 * Moves focus to an edge item while a RecyclerView with a LinearLayoutManager is being scrolled.
 * onScrollStateChanged records whether a scroll is under way. onScrolled acts only during that
 * scroll and only when the list holds no focus, and then focuses the last visible item on a
 * downward scroll or the first visible item on an upward one.
 */
package com.lansano.otpublishers.headless.cmp.ui.helper

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class AccessibilityFocusScrollListener : RecyclerView.OnScrollListener() {
  /**
   * Written by onScrollStateChanged and read by onScrolled; it is true while dragging or settling
   * and false once idle.
   */
  var isScrolling = false

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE

  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)

    // onScrolled also fires after layout changes while idle; those calls, and lists that already
    // hold focus, are skipped.
    if (!isScrolling || recyclerView.hasFocus()) return

    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
    when {
      dy > 0 -> {
        val index = layoutManager.findLastVisibleItemPosition()
        if (index != RecyclerView.NO_POSITION) {
          val currentView = layoutManager.findViewByPosition(index)
          currentView?.requestFocus()
        }
      }
      dy < 0 -> {
        val accessibilityManager = recyclerView.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // Only upward scrolls stop when accessibility is off; if no service is returned, they
        // carry on.
        if (accessibilityManager != null && !accessibilityManager.isEnabled) {
          return
        }

        // Upward scrolls focus the first visible item.
        val index = layoutManager.findFirstVisibleItemPosition()
        if (index != RecyclerView.NO_POSITION) {
          val currentView = layoutManager.findViewByPosition(index)
          currentView?.requestFocus()
        }
      }
    }
  }
}
