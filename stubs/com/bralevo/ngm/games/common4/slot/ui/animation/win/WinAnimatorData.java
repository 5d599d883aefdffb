// Stand-in for the slot engine: the spin result and the symbol animation widgets of the current spin.
package com.bralevo.ngm.games.common4.slot.ui.animation.win;

import com.bralevo.ngm.games.common4.core.model.config.GameConfiguration;
import com.bralevo.ngm.games.common4.slot.model.common.RoundWin;
import com.bralevo.ngm.games.common4.slot.model.common.Slot;
import com.bralevo.ngm.games.common4.slot.model.common.SpinResult;
import com.bralevo.ngm.games.common4.slot.model.common.SymbolAnimations;
import com.bralevo.ngm.games.common4.slot.model.engine.SlotEngine;
import com.bralevo.ngm.games.common4.slot.project.SlotGame;
import com.bralevo.ngm.games.common4.slot.ui.IUserInterface;
import com.bralevo.ngm.uicore.project.Widgets;
import com.bralevo.ngm.uicore.widget.Widget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WinAnimatorData implements IWinAnimatorData {
    protected final IUserInterface ui;
    protected final GameConfiguration configuration;
    protected SlotEngine.Display display;
    protected List<Integer> lockedReels;
    protected SpinResult spinResult;
    protected Map<Slot, Widget> winAnimations = new HashMap<>();
    protected Map<Slot, Widget> featureAnimations = new HashMap<>();

    public WinAnimatorData(IUserInterface ui) {
        this.ui = ui;
        configuration = SlotGame.config();
    }

    /**
     * Rebuilt for each spin.
     */
    public void update(SpinResult spinResult) {
        clear();
        this.spinResult = spinResult;
        display = SlotGame.engine().getDisplay();
        lockedReels = SlotGame.state().getLockedReels();
        for (RoundWin win : spinResult.getRoundWins()) {
            createSymbolAnimations(win);
        }
        for (int x = 0; x < display.reels().length(); x++) {
            for (int y = 0; y < display.getHeight(x); y++) {
                addAnimation(new Slot(x, y), featureAnimations, SymbolAnimations.Type.FEATURE);
            }
        }
    }

    protected void createSymbolAnimations(RoundWin win) {
        for (Slot slot : win.getWinningSlots()) {
            addAnimation(slot, winAnimations, SymbolAnimations.Type.WIN);
        }
    }

    private void addAnimation(Slot slot, Map<Slot, Widget> animations, SymbolAnimations.Type type) {
        int uiId = display.getSymbolUIId(slot);
        SymbolAnimations.Entry entry = configuration.getSymbolAnimations().get(uiId).get(type.getKey());
        if (entry != null) animations.put(slot, createSymbolAnimation(uiId, slot, entry));
    }

    /**
     * A hidden widget made from the entry's config, placed on the slot's sprite place.
     */
    protected Widget createSymbolAnimation(int uiId, Slot slot, SymbolAnimations.Entry entry) {
        Widget widget = Widgets.createAndSetupWidget(entry.cfg());
        ui.getSpritePlace(slot).addChildren(widget);
        return widget;
    }

    protected void clearAnimations(Map<Slot, Widget> animations) {
        for (Widget widget : animations.values()) {
            widget.stopTweenAnimation();
            widget.setVisible(false);
            widget.getParent().removeChild(widget);
        }
        animations.clear();
    }

    public void clear() {
        clearAnimations(winAnimations);
        clearAnimations(featureAnimations);
    }

    @Override
    public SpinResult getSpinResult() {
        return spinResult;
    }

    @Override
    public IUserInterface getUI() {
        return ui;
    }

    @Override
    public Map<Slot, Widget> getWinAnimations() {
        return winAnimations;
    }

    @Override
    public Map<Slot, Widget> getFeatureAnimations() {
        return featureAnimations;
    }
}
