// Stand-in for the slot engine: the game configuration read from the project config.
package com.bralevo.ngm.games.common4.core.model.config;

import com.bralevo.jmnode.JMNode;
import com.bralevo.jmnode.nodes.JMObject;
import com.bralevo.ngm.games.common4.slot.model.common.Payline;
import com.bralevo.ngm.games.common4.slot.model.common.Slot;
import com.bralevo.ngm.games.common4.slot.model.common.SymbolAnimations;
import com.bralevo.ngm.uicore.project.JMM;
import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameConfiguration {
    private final AnimationsConfig animationsConfig;
    private final List<Payline> paylines = new ArrayList<>();
    private final Map<Integer, SymbolAnimations> symbolAnimations = new HashMap<>();

    public GameConfiguration(JMObject<JMNode> cfg) {
        animationsConfig = new AnimationsConfig(JMM.toObject(cfg.get("animations")));
        for (JMNode line : JMM.toArray(cfg.get("paylines"))) {
            JSONArray rows = (JSONArray) line.value();
            List<Slot> slots = new ArrayList<>();
            for (int x = 0; x < rows.length(); x++) slots.add(new Slot(x, rows.getInt(x)));
            paylines.add(new Payline(slots));
        }
        for (JMObject<JMNode> symbol : JMM.<JMObject<JMNode>>toArray(cfg.get("symbol_animations"))) {
            symbolAnimations.put(symbol.getInt("symbol"), new SymbolAnimations(symbol));
        }
    }

    public AnimationsConfig getAnimationsConfig() {
        return animationsConfig;
    }

    public List<Payline> getPaylines() {
        return paylines;
    }

    public Map<Integer, SymbolAnimations> getSymbolAnimations() {
        return symbolAnimations;
    }

    public static class AnimationsConfig {
        private final JMObject<JMNode> cfg;

        AnimationsConfig(JMObject<JMNode> cfg) {
            this.cfg = cfg;
        }

        public int getWinAnimationDelay() {
            return cfg.getInt("win_animation_delay", 0);
        }

        public String getReelsOverlayColor() {
            return (String) cfg.getValue("reels_overlay_color");
        }

        public boolean isAnimateLockedReels() {
            return Boolean.TRUE.equals(cfg.getValue("animate_locked_reels"));
        }

        public int getBigWinLevel() {
            return cfg.getInt("big_win_level");
        }
    }
}
