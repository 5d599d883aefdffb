// Stand-in for the slot engine: a payline, its row on each reel.
package com.bralevo.ngm.games.common4.slot.model.common;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public record Payline(JSONArray rows) {
    /**
     * A new list on each call.
     */
    public List<Slot> getSlots() {
        List<Slot> slots = new ArrayList<>();
        for (int x = 0; x < rows.length(); x++) slots.add(new Slot(x, rows.getInt(x)));
        return slots;
    }
}
