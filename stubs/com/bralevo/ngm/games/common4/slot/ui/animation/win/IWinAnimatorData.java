// Stand-in for the slot engine: what a win presentation works on.
package com.bralevo.ngm.games.common4.slot.ui.animation.win;

import com.bralevo.ngm.games.common4.slot.model.common.Slot;
import com.bralevo.ngm.games.common4.slot.model.common.SpinResult;
import com.bralevo.ngm.games.common4.slot.ui.IUserInterface;
import com.bralevo.ngm.uicore.widget.Widget;

import java.util.Map;

public interface IWinAnimatorData {
    SpinResult getSpinResult();

    IUserInterface getUI();

    Map<Slot, Widget> getWinAnimations();

    Map<Slot, Widget> getFeatureAnimations();
}
