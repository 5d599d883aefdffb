/*
 * Chain section that, for a positive total win, tints the reels with the configured overlay colour
 * and hands on at once; with no colour configured it only hands on.
 */
package com.bralevo.ngm.games.common4.sparta.animation.win.sections;

import com.bralevo.ngm.games.common4.slot.project.SlotGame;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.WinAnimationSection;

public class SpartaShowOverlayAnimation extends WinAnimationSection {

    public SpartaShowOverlayAnimation(IWinAnimatorData data) {
        super(data);
    }

    @Override
    public boolean isActive() {
        // Allow to animate only if final SpinResult total win is greater than 0
        return winData.getSpinResult().getTotalWin() > 0;
    }

    @Override
    protected void startAnimation() {
        // SpartaHideOverlayAnimation later clears this colour using the same config check.
        if (SlotGame.config().getAnimationsConfig().getReelsOverlayColor() != null) {
            winData.getUI().setReelsOverlayColor(SlotGame.config().getAnimationsConfig().getReelsOverlayColor());
        }
        runNext();
    }
}
