/*
 * Adds two per-slot widget maps to the win animation data, filled for each round win after the
 * base symbol animations. One holds a total-win animation for every winning slot, the other a
 * non-win animation for the remaining slots of that win's payline. Slots are the keys, so a slot
 * shared by several wins gets one widget per map, built for the first win that reaches it. Both
 * maps are emptied in clear along with the base data, and SpartaToggleAnimation reads the line map
 * through getLineAnimations.
 */
package com.bralevo.ngm.games.common4.sparta.animation;

import com.bralevo.ngm.games.common4.slot.model.common.RoundWin;
import com.bralevo.ngm.games.common4.slot.model.common.Slot;
import com.bralevo.ngm.games.common4.slot.model.common.SymbolAnimations;
import com.bralevo.ngm.games.common4.slot.project.SlotGame;
import com.bralevo.ngm.games.common4.slot.ui.IUserInterface;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.WinAnimatorData;
import com.bralevo.ngm.uicore.widget.Widget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpartaWinAnimatorData extends WinAnimatorData {

    protected Map<Slot, Widget> lineAnimations;
    protected Map<Slot, Widget> totalWinAnimations;

    public SpartaWinAnimatorData(IUserInterface ui) {
        super(ui);
        lineAnimations = new HashMap<>();
        totalWinAnimations = new HashMap<>();
    }

    @Override
    protected void createSymbolAnimations(RoundWin win) {
        super.createSymbolAnimations(win);
        createAnimations(win);
    }

    protected void createAnimations(RoundWin win) {
        // Create total win animation for winning symbols
        // Create line animation for losing symbols
        for (Slot slot : win.getWinningSlots()) {
            createAnimation(slot, totalWinAnimations, "total_win");
        }
        if (win.getLineNumber() > 0) {
            List<Slot> lineSlots = new ArrayList<>(SlotGame.config().getPaylines().get(win.getLineNumber() - 1).getSlots());
            lineSlots.removeAll(win.getWinningSlots());
            for (Slot slot : lineSlots) {
                createAnimation(slot, lineAnimations, SymbolAnimations.Type.NON_WIN.getKey());
            }
        }
    }

    /**
     * A widget is built only when the slot's reel is unlocked or locked reels are configured to
     * animate, the map has no widget for that slot yet, and the symbol shown there has animation
     * config with an entry for the requested type; otherwise the slot gets none.
     */
    protected void createAnimation(Slot slot, Map<Slot, Widget> animations, String type) {
        if ((!lockedReels.contains(slot.getX()) || configuration.getAnimationsConfig().isAnimateLockedReels())
            && !animations.containsKey(slot)) {

            int uiId = display.getSymbolUIId(slot);
            SymbolAnimations animationsCfg = configuration.getSymbolAnimations().get(uiId);
            if (animationsCfg != null) {
                SymbolAnimations.Entry cfg = animationsCfg.get(type);
                if (cfg != null) {
                    Widget symbolAnimWidget = createSymbolAnimation(uiId, slot, cfg);
                    animations.put(slot, symbolAnimWidget);
                }
            }
        }
    }

    @Override
    public void clear() {
        super.clear();
        clearAnimations(lineAnimations);
        clearAnimations(totalWinAnimations);
    }

    public Map<Slot, ? extends Widget> getLineAnimations() {
        return lineAnimations;
    }

    public Map<Slot, ? extends Widget> getTotalWinAnimations() {
        return totalWinAnimations;
    }
}
