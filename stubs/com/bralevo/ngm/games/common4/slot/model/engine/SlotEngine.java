// Stand-in for the slot engine: builds the spin result from a server reply.
package com.bralevo.ngm.games.common4.slot.model.engine;

import com.bralevo.jmnode.JMNode;
import com.bralevo.jmnode.nodes.JMObject;
import com.bralevo.ngm.games.common4.slot.model.common.RoundWin;
import com.bralevo.ngm.games.common4.slot.model.common.Slot;
import com.bralevo.ngm.games.common4.slot.model.common.SpinResult;
import com.bralevo.ngm.uicore.project.JMM;
import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SlotEngine {
    private Comparator<RoundWin> winComparator;
    private Display display;

    public void setWinComparator(Comparator<RoundWin> winComparator) {
        this.winComparator = winComparator;
    }

    public Display getDisplay() {
        return display;
    }

    public SpinResult spin(JMObject<JMNode> reply) {
        display = new Display((JSONArray) reply.getValue("display"));
        List<RoundWin> wins = new ArrayList<>();
        if (reply.contains("wins")) {
            for (JMObject<JMNode> win : JMM.<JMObject<JMNode>>toArray(reply.get("wins"))) wins.add(new RoundWin(win));
        }
        wins.sort(winComparator);
        long total = wins.stream().mapToLong(RoundWin::getWin).sum();
        return new SpinResult(wins, total, reply.getInt("win_range", 0));
    }

    /**
     * The symbol ids shown, by reel and row.
     */
    public record Display(JSONArray reels) {
        public int getHeight(int reel) {
            return reels.getJSONArray(reel).length();
        }

        public int getSymbolUIId(Slot slot) {
            return reels.getJSONArray(slot.getX()).getInt(slot.getY());
        }
    }
}
