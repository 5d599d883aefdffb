// Stand-in for the slot engine: the game state the server sent with a reply.
package com.bralevo.ngm.games.common4.slot.model;

import com.bralevo.jmnode.JMNode;
import com.bralevo.jmnode.nodes.JMObject;
import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class GameState {
    private final boolean autoSpin;
    private final boolean beforeFeature;
    private final List<Integer> lockedReels = new ArrayList<>();

    public GameState(JMObject<JMNode> reply) {
        autoSpin = Boolean.TRUE.equals(reply.getValue("auto_spin"));
        beforeFeature = Boolean.TRUE.equals(reply.getValue("before_feature"));
        if (reply.contains("locked_reels")) {
            for (Object reel : (JSONArray) reply.getValue("locked_reels")) lockedReels.add((Integer) reel);
        }
    }

    public boolean isAutoSpin() {
        return autoSpin;
    }

    public boolean isBeforeFeature() {
        return beforeFeature;
    }

    public List<Integer> getLockedReels() {
        return lockedReels;
    }
}
