// Stand-in for the slot engine: one win of a spin, as the server sent it.
package com.bralevo.ngm.games.common4.slot.model.common;

import com.bralevo.jmnode.JMNode;
import com.bralevo.jmnode.nodes.JMObject;
import com.bralevo.ngm.uicore.project.JMM;
import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class RoundWin {

    public enum Type {
        LINE, SCATTER
    }

    private final Type type;
    private final int lineNumber;
    private final long win;
    private final boolean reverseOrder;
    private final List<Slot> winningSlots = new ArrayList<>();

    public RoundWin(JMObject<JMNode> cfg) {
        type = JMM.enumVal(cfg.getValue("type"), Type.class, Type.LINE);
        lineNumber = cfg.getInt("line", 0);
        win = ((Number) cfg.getValue("win")).longValue();
        reverseOrder = Boolean.TRUE.equals(cfg.getValue("reverse"));
        for (Object slot : (JSONArray) cfg.getValue("slots")) {
            winningSlots.add(new Slot(((JSONArray) slot).getInt(0), ((JSONArray) slot).getInt(1)));
        }
    }

    public Type getType() {
        return type;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public long getWin() {
        return win;
    }

    public boolean isReverseOrder() {
        return reverseOrder;
    }

    public List<Slot> getWinningSlots() {
        return winningSlots;
    }
}
