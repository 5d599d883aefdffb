/*
 * Common base for Sparta win sections that own one Animation and an optional Sound. They run only
 * for a positive total win, and finishing stops the sound and the animation and clears the side
 * buttons.
 */
package com.bralevo.ngm.games.common4.sparta.animation.win.sections;

import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.WinAnimationSection;
import com.bralevo.ngm.uicore.animation.Animation;
import com.bralevo.ngm.uicore.media.Sound;

public abstract class SpartaBaseAnimation extends WinAnimationSection {

    /**
     * Starts as a no-op so hideAnimation can call stop() before a subclass assigns a real
     * animation.
     */
    protected Animation baseAnimation = new Animation.Noop();

    public SpartaBaseAnimation(IWinAnimatorData data) {
        super(data);
    }

    @Override
    public boolean isActive() {
        // Allow to animate only if final SpinResult total win is greater than 0
        return winData.getSpinResult().getTotalWin() > 0;
    }

    protected void hideAnimation() {
        baseAnimation.stop();
        winData.getUI().getSideButtons().clear();
    }

    @Override
    protected void finishAnimation() {
        super.finishAnimation();
        Sound sound = getSound();
        if (sound != null) {
            sound.stop();
        }
        hideAnimation();
    }

    protected void playSound() {
        Sound sound = getSound();
        if (sound != null)
            sound.play();
    }

    /**
     * Null by default, so playSound and finishAnimation skip sound handling.
     */
    protected Sound getSound() {
        return null;
    }
}
