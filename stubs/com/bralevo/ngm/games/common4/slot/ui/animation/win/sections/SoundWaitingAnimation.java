// Stand-in for the slot engine: a chain section that waits, then hands on.
package com.bralevo.ngm.games.common4.slot.ui.animation.win.sections;

import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.WinAnimationSection;
import com.bralevo.ngm.uicore.project.Project;

public class SoundWaitingAnimation extends WinAnimationSection {
    private final int ms;

    public SoundWaitingAnimation(IWinAnimatorData data, int ms) {
        super(data);
        this.ms = ms;
    }

    @Override
    protected void startAnimation() {
        super.startAnimation();
        Project.runAfter(ms, () -> {
            if (animated) {
                finishAnimation();
                runNext();
            }
        });
    }
}
