/*
 * Toggle section that makes one non-repeating pass over the round wins with the swoosh sound,
 * using the symbol and next-line delays from SpartaConfig, and is skipped in turbo mode.
 */
package com.bralevo.ngm.games.common4.sparta.animation.win.sections;

import com.bralevo.ngm.games.common4.core.context.GameContext;
import com.bralevo.ngm.games.common4.slot.project.SlotGame;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.sparta.audio.SpartaSound;
import com.bralevo.ngm.games.common4.sparta.config.SpartaConfig;
import com.bralevo.ngm.uicore.media.Sound;

public class SpartaSwooshAnimation extends SpartaToggleAnimation {

    public SpartaSwooshAnimation(IWinAnimatorData data) {
        super(data, GameContext.config(SpartaConfig.class).getSwooshAnimationDelay(),
                GameContext.config(SpartaConfig.class).getNextSwooshStartDelay());
    }

    @Override
    public boolean isActive() {
        return super.isActive() && !SlotGame.settings().isTurbo();
    }

    /**
     * Never repeats, so after the last win showNextLine finishes the section and the chain moves
     * to the total-win step.
     */
    @Override
    public boolean isRepeat() {
        return false;
    }

    @Override
    protected Sound getSound() {
        return SpartaSound.Swoosh;
    }

    /**
     * Played at the point where showCurrentWin shows the line-win panel for each line.
     */
    @Override
    protected void playLineWinSound() {
        SpartaSound.LineWinPopup.play();
    }
}
