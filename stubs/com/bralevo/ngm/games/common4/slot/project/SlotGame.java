// Stand-in for the slot engine: access to the running slot game.
package com.bralevo.ngm.games.common4.slot.project;

import com.bralevo.ngm.games.common4.core.model.Settings;
import com.bralevo.ngm.games.common4.core.model.config.GameConfiguration;
import com.bralevo.ngm.games.common4.slot.model.GameState;
import com.bralevo.ngm.games.common4.slot.model.engine.SlotEngine;

public class SlotGame {
    private static GameConfiguration config;
    private static Settings settings;
    private static SlotEngine engine;
    private static GameState state;

    public static void init(GameConfiguration config, Settings settings, SlotEngine engine) {
        SlotGame.config = config;
        SlotGame.settings = settings;
        SlotGame.engine = engine;
    }

    public static void setState(GameState state) {
        SlotGame.state = state;
    }

    public static GameConfiguration config() {
        return config;
    }

    public static Settings settings() {
        return settings;
    }

    public static SlotEngine engine() {
        return engine;
    }

    public static GameState state() {
        return state;
    }
}
