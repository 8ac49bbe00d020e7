/*
 * Turns touch events into a drag-to-dismiss gesture on a notification view; for any other kind it
 * hands them to a stream player's gesture detector. For kind 0, a NotificationBehavior holds all
 * gesture state. ACTION_DOWN records the raw touch point and arms dragging. ACTION_MOVE moves and
 * fades the view relative to its original position. ACTION_UP animates the view away or back,
 * ACTION_CANCEL always animates it back, and both disarm dragging. The down event must come first,
 * because the move, up and cancel branches act only while isDragging is set and measure from the
 * recorded point.
 */
package casino.views.bonus;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import common.views.video.StreamPlayerView2;

import kotlin.NoWhenBranchMatchedException;

public final class NotificationTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public NotificationTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                NotificationBehavior notificationBehavior = (NotificationBehavior) this.target;
                View view = notificationBehavior.view;
                switch (event.getAction()) {
                    case 1: // ACTION_UP
                        // On release the horizontal offset is checked first; a view that moved
                        // sideways is judged only on that axis. It can be above its origin only
                        // when X is exactly unchanged.
                        if (notificationBehavior.isDragging) {
                            if (view.getX() > notificationBehavior.originalX) {
                                if (notificationBehavior.isPastThreshold(NotificationBehavior.DismissDirection.RIGHT)) {
                                    NotificationBehavior.animateDismiss$default(notificationBehavior, NotificationBehavior.DismissDirection.RIGHT, false, notificationBehavior.getOnSwipeDismissed(), 6);
                                } else {
                                    notificationBehavior.animateBack();
                                }
                            } else if (view.getX() < notificationBehavior.originalX) {
                                if (notificationBehavior.isPastThreshold(NotificationBehavior.DismissDirection.LEFT)) {
                                    NotificationBehavior.animateDismiss$default(notificationBehavior, NotificationBehavior.DismissDirection.LEFT, false, notificationBehavior.getOnSwipeDismissed(), 6);
                                } else {
                                    notificationBehavior.animateBack();
                                }
                            } else if (view.getY() < notificationBehavior.originalY) {
                                if (notificationBehavior.isPastThreshold(NotificationBehavior.DismissDirection.TOP)) {
                                    NotificationBehavior.animateDismiss$default(notificationBehavior, NotificationBehavior.DismissDirection.TOP, false, notificationBehavior.getOnSwipeDismissed(), 6);
                                } else {
                                    notificationBehavior.animateBack();
                                }
                            } else {
                                notificationBehavior.animateBack();
                            }
                            // Both flags are cleared after every release so the next gesture
                            // starts without an axis lock.
                            notificationBehavior.isDragging = false;
                            notificationBehavior.isSwipeEnabled = false;
                        }
                        break;
                    case 2: // ACTION_MOVE
                        if (notificationBehavior.isDragging) {
                            NotificationBehavior.DragDirection dragDirection = notificationBehavior.dragDirection;
                            // Raw screen coordinates are used, so the deltas stay correct while
                            // the view itself moves under the finger.
                            float deltaX = event.getRawX() - notificationBehavior.touchDownX;
                            float deltaY = event.getRawY() - notificationBehavior.touchDownY;
                            switch (dragDirection) {
                                case HORIZONTAL:
                                    view.setX(notificationBehavior.originalX + deltaX);
                                    view.setY(notificationBehavior.originalY);
                                    break;
                                case VERTICAL:
                                    view.setX(notificationBehavior.originalX);
                                    // Math.min stops the view going below its origin: with
                                    // originalY 100, deltaY 30 keeps it at 100, while deltaY -40
                                    // puts it at 60.
                                    view.setY(Math.min(notificationBehavior.originalY + deltaY, notificationBehavior.originalY));
                                    break;
                                case BOTH:
                                    // In BOTH mode the axis is chosen once per gesture;
                                    // isSwipeEnabled marks that a choice was made and is cleared
                                    // only on release or cancel.
                                    if (!notificationBehavior.isSwipeEnabled) {
                                        // Horizontal wins when the sideways distance exceeds the
                                        // upward distance: deltaX -20 with deltaY -15 gives 20 >
                                        // 15. Any downward move also locks horizontal, since
                                        // -deltaY is then negative.
                                        if (Math.abs(deltaX) > -deltaY) {
                                            notificationBehavior.isDismissing = true;
                                            notificationBehavior.isAnimating = false;
                                            notificationBehavior.isSwipeEnabled = true;
                                        } else if (!(Math.abs(deltaY) <= 10.0F)) {
                                            notificationBehavior.isDismissing = false;
                                            notificationBehavior.isAnimating = true;
                                            notificationBehavior.isSwipeEnabled = true;
                                        }
                                    }
                                    // isDismissing and isAnimating serve here as the chosen axis,
                                    // horizontal and vertical respectively; before any lock both
                                    // are false, so the view follows the vertical rule.
                                    if (notificationBehavior.isDismissing) {
                                        view.setX(notificationBehavior.originalX + deltaX);
                                        view.setY(notificationBehavior.originalY);
                                    } else {
                                        view.setX(notificationBehavior.originalX);
                                        view.setY(Math.min(notificationBehavior.originalY + deltaY, notificationBehavior.originalY));
                                    }
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // Fade progress is the fraction of the view's size travelled on the
                            // active axis, and vertical counts only upward travel. For example,
                            // deltaX 150 on a 300-pixel-wide horizontal drag gives 0.5. The &&
                            // binds tighter than ||.
                            float alphaProgress = dragDirection == NotificationBehavior.DragDirection.HORIZONTAL || dragDirection == NotificationBehavior.DragDirection.BOTH && notificationBehavior.isDismissing ? Math.abs(deltaX) / (float) view.getWidth() : (dragDirection == NotificationBehavior.DragDirection.VERTICAL || dragDirection == NotificationBehavior.DragDirection.BOTH && notificationBehavior.isAnimating) && deltaY < 0.0F ? Math.abs(deltaY) / (float) view.getHeight() : 0.0F;
                            // Alpha falls linearly by half the progress; progress 0.5 gives 0.75,
                            // and a full width or height of travel gives 0.5.
                            view.setAlpha(1.0F - alphaProgress * 0.5F);
                        }
                        break;
                    case 3: // ACTION_CANCEL
                        // A cancelled gesture never dismisses; the view always returns to its
                        // origin.
                        if (notificationBehavior.isDragging) {
                            notificationBehavior.animateBack();
                            notificationBehavior.isDragging = false;
                            notificationBehavior.isSwipeEnabled = false;
                        }
                        break;
                    // Starting a gesture clears the axis lock and both axis flags left over from
                    // an earlier gesture.
                    case 0: // ACTION_DOWN
                        notificationBehavior.touchDownX = event.getRawX();
                        notificationBehavior.touchDownY = event.getRawY();
                        notificationBehavior.isDragging = true;
                        notificationBehavior.isDismissing = false;
                        notificationBehavior.isAnimating = false;
                        notificationBehavior.isSwipeEnabled = false;
                }
                // Every event is consumed in this mode, including the down event, so the view
                // keeps receiving the rest of the gesture.
                return true;
            }
            default: {
                // Without a gesture detector the event is reported as unhandled.
                GestureDetector gestureDetector = ((StreamPlayerView2) this.target).gestureDetector;
                return gestureDetector != null ? gestureDetector.onTouchEvent(event) : false;
            }
        }
    }
}
