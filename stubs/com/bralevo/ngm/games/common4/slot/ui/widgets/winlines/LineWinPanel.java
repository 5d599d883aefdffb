// Stand-in for the slot engine: the panel that pops up line wins beside the winning symbols.
package com.bralevo.ngm.games.common4.slot.ui.widgets.winlines;

import com.bralevo.jmnode.JMNode;
import com.bralevo.jmnode.nodes.JMObject;
import com.bralevo.ngm.games.common4.slot.model.common.RoundWin;
import com.bralevo.ngm.games.common4.slot.model.common.Slot;
import com.bralevo.ngm.games.common4.slot.project.SlotGame;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.uicore.widget.ParentWidget;
import com.bralevo.ngm.uicore.widget.parents.Pane;

public abstract class LineWinPanel extends ParentWidget {
    protected Pane lineWinPanel;
    protected Pane spritePlace;

    @Override
    public void setup(JMObject<JMNode> cfg) {
        super.setup(cfg);
        lineWinPanel = new Pane();
        addChildren(lineWinPanel);
    }

    public abstract void show(IWinAnimatorData winData, RoundWin win);

    public abstract void hide();

    /**
     * The sprite place of the winning slot at getReelIdx, moved by getLockedSlot when its reel is locked.
     */
    protected void updateSpritePlace(IWinAnimatorData winData, RoundWin win) {
        Slot slot = win.getWinningSlots().get(getReelIdx(win));
        if (SlotGame.state().getLockedReels().contains(slot.getX())) {
            slot = getLockedSlot(slot);
        }
        spritePlace = winData.getUI().getSpritePlace(slot);
    }

    protected int getReelIdx(RoundWin win) {
        return 0;
    }

    protected Slot getLockedSlot(Slot slot) {
        return slot;
    }

    public void requestLayout() {
        updateShape();
        updatePosition();
    }

    protected abstract void updateShape();

    protected abstract void updatePosition();
}
