/*
 * Abstract chain section that, when started, reports the finished animation through
 * GameContext.cp(), marks itself finished and hands on at once; subclasses decide only when it is
 * active.
 */
package com.bralevo.ngm.games.common4.sparta.animation.win.sections;

import com.bralevo.ngm.games.common4.core.context.GameContext;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.WinAnimationSection;

public abstract class AnimationFinishedEvent extends WinAnimationSection {

    public AnimationFinishedEvent(IWinAnimatorData data) {
        super(data);
    }

    @Override
    protected void startAnimation() {
        super.startAnimation();
        GameContext.cp().animationFinished();
        finishAnimation();
        runNext();
    }
}
