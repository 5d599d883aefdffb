/*
 * Plays the total-win stage of the win animation for wins below the big-win level. It highlights
 * the side buttons of the winning lines, writes the formatted total into the main view's total
 * label and starts the per-symbol total-win animations. It then runs the label's tween followed by
 * an action that ends the section and hands over to the next one. finishAnimation undoes these
 * steps and relies on totalLabel, which is only assigned in startAnimation. getSound picks a clip
 * by win level from the Sparta config.
 */
package com.bralevo.ngm.games.common4.sparta.animation.win.sections;

import com.bralevo.ngm.games.common4.core.context.GameContext;
import com.bralevo.ngm.games.common4.slot.model.common.RoundWin;
import com.bralevo.ngm.games.common4.slot.project.SlotGame;
import com.bralevo.ngm.games.common4.slot.ui.animation.SymbolAnimator;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.sparta.animation.SpartaWinAnimatorData;
import com.bralevo.ngm.games.common4.sparta.config.SpartaConfig;
import com.bralevo.ngm.games.common4.sparta.stage.SpartaMainView;
import com.bralevo.ngm.uicore.animation.Animation;
import com.bralevo.ngm.uicore.media.Sound;
import com.bralevo.ngm.uicore.widget.controls.Label;

import java.util.ArrayList;
import java.util.List;

public class SpartaTotalWinAnimation extends SpartaBaseAnimation {
    private Label totalLabel;

    public SpartaTotalWinAnimation(IWinAnimatorData winData) {
        super(winData);
    }

    @Override
    public boolean isActive() {
        // The section runs only when the base class agrees and the spin's win range is strictly
        // below the big-win level; with a big-win level of 3, ranges 0 to 2 use this section.
        return super.isActive() && (winData.getSpinResult().getWinRange() < SlotGame.config().getAnimationsConfig().getBigWinLevel());
    }

    @Override
    protected void startAnimation() {
        super.startAnimation();
        playSound();
        // Only LINE-type round wins are collected, so wins of other types are left out of the
        // side-button highlight.
        List<Integer> lineNumbers = new ArrayList<>();
        for (RoundWin win : winData.getSpinResult().getRoundWins()) {
            if (win.getType() == RoundWin.Type.LINE) {
                lineNumbers.add(win.getLineNumber());
            }
        }
        winData.getUI().getSideButtons().showWinState(lineNumbers);
        totalLabel = ((SpartaMainView) winData.getUI().getView()).totalWin();
        totalLabel.setText(GameContext.formatAmount(winData.getSpinResult().getTotalWin()));
        SymbolAnimator.startAnimations(((SpartaWinAnimatorData) winData).getTotalWinAnimations().values());
        // The section ends only after the label tween completes, and the Action calls
        // finishAnimation before runNext so this section's cleanup happens before the next section
        // starts.
        baseAnimation = new Animation.Sequence(
                totalLabel.getTweenAnimation().createAnimation(totalLabel),
                new Animation.Action() {
                    @Override
                    public void run() {
                        finishAnimation();
                        runNext();
                    }
                }
        );
        baseAnimation.start(winData.getUI().getSymbolAnimator().getAnimator());
    }

    @Override
    protected void finishAnimation() {
        super.finishAnimation();
        SymbolAnimator.stopAnimations(((SpartaWinAnimatorData) winData).getTotalWinAnimations().values());
        // Hides the total label and clears the side-button highlight set in startAnimation.
        totalLabel.setVisible(false);
        winData.getUI().getSideButtons().clear();
    }

    @Override
    protected Sound getSound() {
        Sound sound;
        int winLevel = winData.getSpinResult().getWinRange();
        List<Sound> sounds = GameContext.config(SpartaConfig.class).getTotalWinSounds();
        // The win level maps 1-based onto the sound list and is clamped to its last entry; with
        // three sounds, level 1 gives index 0 and level 5 gives index 2. Level 0 or a missing list
        // yields no sound.
        if (sounds != null && winLevel != 0) {
            if (winLevel > sounds.size()) winLevel = sounds.size();
            sound = sounds.get(winLevel-1);
        } else {
            sound = null;
        }
        return sound;
    }

}
