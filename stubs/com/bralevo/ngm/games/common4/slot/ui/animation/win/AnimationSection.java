// Stand-in for the slot engine: one section of a win presentation chain.
package com.bralevo.ngm.games.common4.slot.ui.animation.win;

public class AnimationSection {
    protected boolean animated;
    private AnimationSection next;

    public <S extends AnimationSection> S next(S section) {
        next = section;
        return section;
    }

    public void start() {
        if (isActive()) startAnimation();
        else runNext();
    }

    public boolean isActive() {
        return true;
    }

    protected void startAnimation() {
        animated = true;
    }

    protected void finishAnimation() {
        animated = false;
    }

    protected void runNext() {
        if (next != null) next.start();
    }

    public void stop() {
        if (animated) finishAnimation();
        if (next != null) next.stop();
    }
}
