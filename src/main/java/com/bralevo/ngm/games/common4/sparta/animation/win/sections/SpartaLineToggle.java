/*
 * Composite section that runs two sub-chains and stays open until their shared finishHandler
 * closes it. One chain plays the swoosh pass and the total-win animation, reports the finished
 * animation for smaller wins, then cycles the line wins. The other plays the win panel and reports
 * the finished animation for big wins. Both end in an ActionSection wrapping finishHandler.
 */
package com.bralevo.ngm.games.common4.sparta.animation.win.sections;

import com.bralevo.ngm.games.common4.core.ui.animation.DelayedHandler;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.WinAnimationSection;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.sections.ActionSection;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.sections.CompositeAnimation;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.sections.WinPanelAnimation;
import com.bralevo.ngm.games.common4.slot.ui.widgets.WinPanel;

public class SpartaLineToggle extends CompositeAnimation {

    protected SpartaTotalWinAnimation totalWinAnimation;
    protected SpartaSwooshAnimation swooshAnimation;
    protected SpartaToggleAnimation toggleAnimation;
    protected WinAnimationSection winPanelAnimation;
    protected WinAnimationSection animationState;
    protected WinAnimationSection bigWinAnimationState;
    protected DelayedHandler finishHandler;

    public SpartaLineToggle(IWinAnimatorData data) {
        super(data);
        totalWinAnimation = new SpartaTotalWinAnimation(winData);
        swooshAnimation = new SpartaSwooshAnimation(winData);
        toggleAnimation = new SpartaToggleAnimation(winData);
        winPanelAnimation = new WinPanelAnimation(winData);
        animationState = new AnimationFinishedEvent(winData) {
            @Override
            public boolean isActive() {
                // For a positive total win exactly one of the two report sections is active: a win
                // range below BIG_WIN_LEVEL selects this one, at or above selects
                // bigWinAnimationState; a zero total win also selects this one.
                return winData.getSpinResult().getTotalWin() == 0 ||
                    (winData.getSpinResult().getWinRange() < WinPanel.BIG_WIN_LEVEL);
            }
        };
        bigWinAnimationState = new AnimationFinishedEvent(winData) {
            @Override
            public boolean isActive() {
                return (winData.getSpinResult().getWinRange() >= WinPanel.BIG_WIN_LEVEL);
            }
        };
        finishHandler = new DelayedHandler(1) {
            @Override
            public void onFinish() {
                // Outside auto spin the toggle repeats, so the section stays open and the lines
                // keep cycling.
                if (!toggleAnimation.isRepeat()) {
                    SpartaLineToggle.this.finishAnimation();
                }
            }
        };
        initChain();
    }

    protected void initChain() {
        swooshAnimation
            .next(totalWinAnimation)
            .next(animationState)
            .next(toggleAnimation)
            .next(new ActionSection(finishHandler));
        winPanelAnimation
            .next(bigWinAnimationState)
            .next(new ActionSection(finishHandler));
        getList().add(swooshAnimation);
        getList().add(winPanelAnimation);
    }

    @Override
    protected void startAnimation() {
        // Reset before the sub-chains run, because the same handler object is reused on every
        // start.
        finishHandler.reset();
        super.startAnimation();
    }
}
