// Stand-in for the slot engine: the game's user interface.
package com.bralevo.ngm.games.common4.slot.ui;

import com.bralevo.ngm.games.common4.slot.model.common.Slot;
import com.bralevo.ngm.games.common4.slot.stage.MainView;
import com.bralevo.ngm.games.common4.slot.ui.animation.SymbolAnimator;
import com.bralevo.ngm.uicore.widget.parents.Pane;

public interface IUserInterface {
    MainView getView();

    SideButtons getSideButtons();

    void setReelsOverlayColor(String color);

    SymbolAnimator getSymbolAnimator();

    Pane getSpritePlace(Slot slot);
}
