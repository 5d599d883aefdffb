// Stand-in for the slot engine: a chain section that runs several chains together.
package com.bralevo.ngm.games.common4.slot.ui.animation.win.sections;

import com.bralevo.ngm.games.common4.slot.ui.animation.win.AnimationSection;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.WinAnimationSection;

import java.util.ArrayList;
import java.util.List;

public class CompositeAnimation extends WinAnimationSection {
    private final List<AnimationSection> list = new ArrayList<>();

    public CompositeAnimation(IWinAnimatorData data) {
        super(data);
    }

    public List<AnimationSection> getList() {
        return list;
    }

    @Override
    protected void startAnimation() {
        super.startAnimation();
        for (AnimationSection chain : list) chain.start();
    }

    @Override
    protected void finishAnimation() {
        super.finishAnimation();
        runNext();
    }

    @Override
    public void stop() {
        // Stops the chains without handing on.
        animated = false;
        for (AnimationSection chain : list) chain.stop();
        super.stop();
    }
}
