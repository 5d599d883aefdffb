// Stand-in for the slot engine: the head of a win presentation chain that the subclass links.
package com.bralevo.ngm.games.common4.slot.ui.animation.win;

import com.bralevo.ngm.uicore.project.Project;

public abstract class AbstractWinAnimator extends WinAnimationSection {

    /**
     * The last section of the chain: marks the animator finished.
     */
    protected final AnimationSection finishAction = new AnimationSection() {
        @Override
        protected void startAnimation() {
            AbstractWinAnimator.this.finishAnimation();
            Project.print("win animator finished");
        }
    };

    public AbstractWinAnimator(IWinAnimatorData data) {
        super(data);
    }

    @Override
    protected void startAnimation() {
        super.startAnimation();
        runNext();
    }

    public boolean isAnimating() {
        return animated;
    }

    public abstract void startFeatureSymbolAnimation();

    public abstract void setFeatureAnimationDisabled(boolean disabled);
}
