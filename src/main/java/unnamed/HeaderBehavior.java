/*
 * Moves a CoordinatorLayout child's vertical offset by touch and fling, reading and writing it
 * through the inherited ICustomTabsCallbackStub methods. onInterceptTouchEvent decides whether to
 * take a gesture, and onTouchEvent shifts the offset with scrollAndConsume on each move. An up
 * starts an OverScroller fling that FlingRunnable applies frame by frame until onFlingFinished
 * runs. Both touch methods share the drag flag, active pointer, last Y and velocity tracker.
 * canDrag returns false here, so only subclasses that override it ever drag.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;

/**
 * 支持拖动与惯性滑动的 Behavior 基类
 */
public abstract class HeaderBehavior<V extends View> extends onActionViewCollapsed<V> {
  private Runnable flingRunnable;
   /**
    * Shared with FlingRunnable; it is created on the first up that has a tracker and reused for
    * later flings.
    */
   OverScroller scroller;
  private boolean isDragging;
  private int activePointerId = -1;
  private int lastY;
  private VelocityTracker velocityTracker;
  /**
   * -1 means not yet read; it is filled from the parent's ViewConfiguration on the first intercept
   * call.
   */
  private int touchSlop = -1;

  public HeaderBehavior() {
  }

  public HeaderBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child,
      MotionEvent ev) {
    if (touchSlop < 0) {
      touchSlop = ViewConfiguration.get(parent.getContext())
          .getScaledTouchSlop();
    }

    if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isDragging) {
      if (activePointerId == -1) {
        return false;
      }
      final int pointerIndex = ev.findPointerIndex(activePointerId);
      if (pointerIndex == -1) {
        return false;
      }
      final int y = (int) ev.getY(pointerIndex);
      final int yDiff = Math.abs(y - lastY);
      // Intercepts only once the finger has moved past the touch slop from lastY, so smaller
      // jitter stays with the children.
      if (yDiff > touchSlop) {
        lastY = y;
        return true;
      }
    }

    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      activePointerId = MotionEvent.INVALID_POINTER_ID;
      final int x = (int) ev.getX();
      final int y = (int) ev.getY();
      isDragging = canDrag(child)
          && parent.isPointInChildBounds(child, x, y);
      if (isDragging) {
        lastY = y;
        activePointerId = ev.getPointerId(0);
        if (velocityTracker == null) {
          velocityTracker = VelocityTracker.obtain();
        }
        final OverScroller scroller = this.scroller;
        // A down during a running fling stops the fling and intercepts at once, so the finger
        // catches the moving content.
        if (scroller != null && !scroller.isFinished()) {
          scroller.abortAnimation();
          return true;
        }
      }
    }

    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }

    return false;
  }

  @Override
  public boolean onTouchEvent(CoordinatorLayout parent, V child,
      MotionEvent ev) {
    boolean endDrag = false;

    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_POINTER_UP:
        // 抬起的是第一个手指时改由另一个手指继续跟踪
        final int newIndex = ev.getActionIndex() == 0 ? 1 : 0;
        activePointerId = ev.getPointerId(newIndex);
        lastY = (int) (ev.getY(newIndex) + 0.5f);
        break;
      case MotionEvent.ACTION_MOVE:
        final int activePointerIndex = ev.findPointerIndex(activePointerId);
        if (activePointerIndex == -1) {
          return false;
        }

        final int y = (int) ev.getY(activePointerIndex);
        // Example: lastY 100 and y 130 (finger moved down 30 px) give dy -30, so the target is the
        // current offset plus 30.
        final int dy = lastY - y;
        lastY = y;
        final int min = getMinOffset(child);
        // Limits are getMinOffset and 0: with the default height 200 and offset -50, the target
        // -20 is applied.
        scrollAndConsume(parent, child, getScrollOffset() - dy, min, 0);
        break;
      case MotionEvent.ACTION_UP:
        if (velocityTracker != null) {
          velocityTracker.addMovement(ev);
          // 1000 gives pixels per second, the unit OverScroller.fling takes.
          velocityTracker.computeCurrentVelocity(1000);
          final float yVelocity = velocityTracker.getYVelocity(activePointerId);
          // The fling may run between minus getMaxOffset and 0.
          final int maxFlingDistance = -getMaxOffset(child);
          // Removing any pending runnable first keeps a single FlingRunnable posting frames.
          if (flingRunnable != null) {
            child.removeCallbacks(flingRunnable);
            flingRunnable = null;
          }
          if (scroller == null) {
            scroller = new OverScroller(child.getContext());
          }
          scroller.fling(0, ICustomTabsCallbackStub(), 0, Math.round(yVelocity), 0, 0,
              maxFlingDistance, 0);
          if (scroller.computeScrollOffset()) {
            flingRunnable = new FlingRunnable(parent, child);
            ViewCompat.postOnAnimation(child, flingRunnable);
          } else {
            onFlingFinished(parent, child);
          }
          endDrag = true;
        }
        // 继续执行 CANCEL 的清理逻辑
      case MotionEvent.ACTION_CANCEL:
        isDragging = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
    }

    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }

    // True while dragging and on an up handled with a tracker, so the parent treats the event as
    // consumed.
    return isDragging || endDrag;
  }

  public int scrollAndConsume(CoordinatorLayout coordinatorLayout, V child,
      int dy, int minOffset, int maxOffset) {
    final int curOffset = ICustomTabsCallbackStub();
    // Nothing moves and 0 is returned unless minOffset is nonzero and the current offset already
    // lies within [minOffset, maxOffset].
    if (minOffset != 0 && curOffset >= minOffset && curOffset <= maxOffset) {

      dy = MathUtils.clamp(dy, minOffset, maxOffset);
      if (curOffset != dy) {
        ICustomTabsCallbackStub(dy);
        // Returns the old offset minus the new one: moving from -50 to -20 returns -30.
        return curOffset - dy;
      }
    }
    return 0;
  }

  public int getScrollOffset() {
    return ICustomTabsCallbackStub();
  }

  protected int getMinOffset(V child) {
    return -child.getHeight();
  }

  protected int getMaxOffset(V child) {
    return child.getHeight();
  }

  protected boolean canDrag(V child) {
    return false;
  }

  protected void onFlingFinished(CoordinatorLayout parent, V layout) {

  }

  final class FlingRunnable implements Runnable {
    private final CoordinatorLayout parent;
    private final V child;

    FlingRunnable(CoordinatorLayout parent, V layout) {
      this.parent = parent;
      child = layout;
    }

    @Override
    public void run() {
      // Each frame applies the scroller's Y with unbounded limits, since the fling already bounded
      // it, and reposts itself until the scroller finishes.
      if (child != null && scroller != null) {
        if (scroller.computeScrollOffset()) {
          scrollAndConsume(parent, child, scroller.getCurrY(),
              Integer.MIN_VALUE, Integer.MAX_VALUE);
          ViewCompat.postOnAnimation(child, this);
        } else {
          onFlingFinished(parent, child);
        }
      }
    }
  }
}
