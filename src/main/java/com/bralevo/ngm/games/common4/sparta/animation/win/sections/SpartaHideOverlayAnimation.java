/*
 * Chain section that removes the reels overlay colour and hands on at once, undoing
 * SpartaShowOverlayAnimation.
 */
package com.bralevo.ngm.games.common4.sparta.animation.win.sections;

import com.bralevo.ngm.games.common4.slot.project.SlotGame;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.WinAnimationSection;

public class SpartaHideOverlayAnimation extends WinAnimationSection {

    /*
     * Always active, so the reels overlay gets hidden in any case.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    public SpartaHideOverlayAnimation(IWinAnimatorData data) {
        super(data);
    }

    @Override
    public void startAnimation() {
        super.startAnimation();
        finishAnimation();
        runNext();
    }

    @Override
    protected void finishAnimation() {
        // Cleared only when a colour is configured, since SpartaShowOverlayAnimation sets one only
        // in that case.
        if (SlotGame.config().getAnimationsConfig().getReelsOverlayColor() != null) {
            winData.getUI().setReelsOverlayColor(null);
        }
        super.finishAnimation();
    }

    @Override
    public void stop() {
        // Cleared on stop as well, so a chain interrupted after the overlay was shown still
        // removes it.
        if (SlotGame.config().getAnimationsConfig().getReelsOverlayColor() != null) {
            winData.getUI().setReelsOverlayColor(null);
        }
        super.stop();
    }
}
