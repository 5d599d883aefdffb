// Stand-in for the slot engine: a payline, its slot on each reel.
package com.bralevo.ngm.games.common4.slot.model.common;

import java.util.List;

public record Payline(List<Slot> slots) {
    public List<Slot> getSlots() {
        return slots;
    }
}
