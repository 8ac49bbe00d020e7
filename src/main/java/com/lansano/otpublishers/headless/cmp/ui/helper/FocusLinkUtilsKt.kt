/*
 * Sets a view's left or right focus neighbour, swapping the sides when
 * KeyEventHelper.isRightToLeft is true so links follow layout direction.
 */
package com.lansano.otpublishers.headless.cmp.ui.helper

import android.view.View

internal fun View.linkFocusLeft(viewId: Int) {
  if (!KeyEventHelper.isRightToLeft) {
    this.nextFocusLeftId = viewId
  } else {
    this.nextFocusRightId = viewId
  }
}

internal fun View.linkFocusRight(viewId: Int) {
  if (!KeyEventHelper.isRightToLeft) {
    this.nextFocusRightId = viewId
  } else {
    this.nextFocusLeftId = viewId
  }
}
