// Stand-in for the slot engine: a place on the reels, reel x and row y.
package com.bralevo.ngm.games.common4.slot.model.common;

public record Slot(int x, int y) {
    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
