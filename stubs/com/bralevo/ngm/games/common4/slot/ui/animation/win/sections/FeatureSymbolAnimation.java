// Stand-in for the slot engine: animates the feature symbols on the reels, then hands on.
package com.bralevo.ngm.games.common4.slot.ui.animation.win.sections;

import com.bralevo.ngm.games.common4.slot.project.SlotGame;
import com.bralevo.ngm.games.common4.slot.ui.animation.SymbolAnimator;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.WinAnimationSection;
import com.bralevo.ngm.uicore.animation.Animation;
import com.bralevo.ngm.uicore.media.Sound;
import com.bralevo.ngm.uicore.project.Audio;
import com.bralevo.ngm.uicore.widget.Widget;

public class FeatureSymbolAnimation extends WinAnimationSection {
    private boolean disabled;
    private Animation animation = new Animation.Noop();

    public FeatureSymbolAnimation(IWinAnimatorData data) {
        super(data);
    }

    @Override
    public boolean isActive() {
        return !disabled && SlotGame.state().isBeforeFeature();
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void playSound() {
        Sound sound = Audio.getSound("feature_symbols");
        if (sound != null) sound.play();
    }

    @Override
    protected void startAnimation() {
        super.startAnimation();
        Animation.Group symbols = new Animation.Group();
        for (Widget widget : winData.getFeatureAnimations().values()) {
            symbols.add(widget.getTweenAnimation().createAnimation(widget));
        }
        animation = new Animation.Sequence(symbols, new Animation.Action() {
            @Override
            public void run() {
                finishAnimation();
                runNext();
            }
        });
        animation.start();
    }

    @Override
    protected void finishAnimation() {
        super.finishAnimation();
        animation.stop();
        SymbolAnimator.stopAnimations(winData.getFeatureAnimations().values());
    }
}
