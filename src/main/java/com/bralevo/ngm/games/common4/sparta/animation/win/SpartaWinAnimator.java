/*
 * Plays a spin's win presentation as one chain of sections in a fixed order: a sound-aware delay,
 * the reels overlay, line toggling, overlay removal, stopping the ambient, the feature symbol's
 * sound and animation, and the base finish action. The sections are built once and linked in the
 * constructor. startFeatureSymbolAnimation can enter the same chain at the ambient stop, and
 * setFeatureAnimationDisabled forwards to the feature symbol section.
 */
package com.bralevo.ngm.games.common4.sparta.animation.win;

import com.bralevo.ngm.games.common4.slot.project.SlotGame;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.AbstractWinAnimator;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.WinAnimationSection;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.sections.FeatureSymbolAnimation;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.sections.SoundWaitingAnimation;
import com.bralevo.ngm.games.common4.sparta.animation.win.sections.SpartaHideOverlayAnimation;
import com.bralevo.ngm.games.common4.sparta.animation.win.sections.SpartaLineToggle;
import com.bralevo.ngm.games.common4.sparta.animation.win.sections.SpartaShowOverlayAnimation;
import com.bralevo.ngm.games.common4.sparta.animation.win.sections.StopAmbient;

public class SpartaWinAnimator extends AbstractWinAnimator {

    protected WinAnimationSection hideOverlay;
    protected WinAnimationSection delayBeforeAnimation;
    protected WinAnimationSection showOverlay;
    protected WinAnimationSection lineToggle;
    protected WinAnimationSection stopAmbient;
    protected FeatureSymbolAnimation featureSymbolAnimation;
    protected WinAnimationSection featureSymbolSound;

    public SpartaWinAnimator(IWinAnimatorData data) {
        super(data);
        // The sections must exist before initChain links them; in the other order the chain would
        // be built from null fields.
        createAnimations();
        initChain();
    }

    protected void createAnimations() {
        delayBeforeAnimation = new SoundWaitingAnimation(winData, SlotGame.config().getAnimationsConfig().getWinAnimationDelay());
        showOverlay = new SpartaShowOverlayAnimation(winData);
        lineToggle = new SpartaLineToggle(winData);
        stopAmbient = new StopAmbient(winData);
        featureSymbolAnimation = new FeatureSymbolAnimation(winData);
        // Active exactly when the feature symbol animation is, so its sound starts just before
        // that section, and runNext hands over without waiting.
        featureSymbolSound = new WinAnimationSection(winData) {
            @Override
            public boolean isActive() {
                return featureSymbolAnimation.isActive();
            }

            @Override
            protected void startAnimation() {
                featureSymbolAnimation.playSound();
                runNext();
            }
        };
        hideOverlay = new SpartaHideOverlayAnimation(winData);
    }

    protected void initChain() {
        next(delayBeforeAnimation)
            .next(showOverlay)
            .next(lineToggle)
            .next(hideOverlay)
            .next(stopAmbient)
            .next(featureSymbolSound)
            .next(featureSymbolAnimation)
            .next(finishAction);
    }

    @Override
    public void startFeatureSymbolAnimation() {
        // Runs only when no win chain is playing and the game is about to enter a feature;
        // starting stopAmbient runs the chain from that section on, which skips the delay, the
        // overlay and the line toggle.
        if(!isAnimating() && SlotGame.state().isBeforeFeature()) {
            stopAmbient.start();
        }
    }

    @Override
    public void setFeatureAnimationDisabled(boolean disabled) {
        featureSymbolAnimation.setDisabled(disabled);
    }

}
