// Stand-in for the slot engine: a chain section that works on the win data.
package com.bralevo.ngm.games.common4.slot.ui.animation.win;

public class WinAnimationSection extends AnimationSection {
    protected final IWinAnimatorData winData;

    public WinAnimationSection(IWinAnimatorData winData) {
        this.winData = winData;
    }
}
