/*
 * Stand-in for SwipeRevealLayout (no registry serves it): a row whose main view, its last child,
 * follows a horizontal drag to the left and uncovers the view behind it, its first child, from
 * the right. Let go past half of the first child's width, the row stays open by that width;
 * otherwise it closes. Written in Java because its callers override the listener with both
 * nullable and non-null parameters.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        /** @param slideOffset how far the row is open, 0 (closed) to 1 (open) */
        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    /** Told of each change between open and closed; kept apart from the SwipeListener. */
    interface StateListener {
        void onStateChanged(boolean open);
    }

    private final int touchSlop;
    private SwipeListener swipeListener;
    StateListener stateListener;
    private boolean lockDrag;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startOffset;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    /** Closes the row (at once: the stand-in does not animate). */
    public void close(boolean animation) {
        settle(false, true);
    }

    /** Opens or closes the row without telling the listeners (a row shown again). */
    void restore(boolean open) {
        settle(open, false);
    }

    private View mainView() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private float revealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    private void settle(boolean open, boolean notify) {
        View main = mainView();
        if (main != null) main.setTranslationX(open ? -revealWidth() : 0);
        boolean changed = this.open != open;
        this.open = open;
        if (!changed || !notify) return;
        if (stateListener != null) stateListener.onStateChanged(open);
        if (swipeListener == null) return;
        if (open) swipeListener.onOpened(this);
        else swipeListener.onClosed(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View main = mainView();
        if (main != null) main.setTranslationX(open ? -revealWidth() : 0);
    }

    private void down(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        startOffset = open ? -revealWidth() : 0;
        dragging = false;
    }

    /** Starts a drag once the finger moved farther sideways than up or down. */
    private boolean startsDrag(MotionEvent event) {
        float dx = event.getX() - downX;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
            dragging = true;
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (lockDrag || mainView() == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                return startsDrag(event);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = mainView();
        if (lockDrag || main == null) return super.onTouchEvent(event);
        float width = revealWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(event)) {
                    float offset = Math.max(-width, Math.min(0, startOffset + event.getX() - downX));
                    main.setTranslationX(offset);
                    if (swipeListener != null) swipeListener.onSlide(this, width == 0 ? 0 : -offset / width);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle(width > 0 && -main.getTranslationX() >= width / 2, true);
                }
                return true;
            default:
                return true;
        }
    }
}
