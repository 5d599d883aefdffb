// Stand-in for the slot engine: shows the big-win panel for a while, then hands on.
package com.bralevo.ngm.games.common4.slot.ui.animation.win.sections;

import com.bralevo.ngm.games.common4.core.context.GameContext;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.slot.ui.widgets.WinPanel;
import com.bralevo.ngm.uicore.project.Project;

public class WinPanelAnimation extends SoundWaitingAnimation {

    public WinPanelAnimation(IWinAnimatorData data) {
        super(data, 3000);
    }

    @Override
    public boolean isActive() {
        return winData.getSpinResult().getWinRange() >= WinPanel.BIG_WIN_LEVEL;
    }

    @Override
    protected void startAnimation() {
        Project.print("big win panel shown with " + GameContext.formatAmount(winData.getSpinResult().getTotalWin()));
        super.startAnimation();
    }

    @Override
    protected void finishAnimation() {
        super.finishAnimation();
        Project.print("big win panel hidden");
    }
}
