// Stand-in for the slot engine: the player's settings.
package com.bralevo.ngm.games.common4.core.model;

public class Settings {
    private boolean turbo;

    public boolean isTurbo() {
        return turbo;
    }

    public void setTurbo(boolean turbo) {
        this.turbo = turbo;
    }
}
