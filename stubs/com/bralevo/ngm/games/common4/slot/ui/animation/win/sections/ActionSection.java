// Stand-in for the slot engine: a chain section that runs an action and hands on.
package com.bralevo.ngm.games.common4.slot.ui.animation.win.sections;

import com.bralevo.ngm.games.common4.slot.ui.animation.win.AnimationSection;

public class ActionSection extends AnimationSection {
    private final Runnable action;

    public ActionSection(Runnable action) {
        this.action = action;
    }

    @Override
    protected void startAnimation() {
        action.run();
        runNext();
    }
}
