/*
 * Customises the slot game's setup hooks for the Sparta games, with each override adding or
 * swapping one piece and otherwise deferring to SlotGameCore. A SpartaConfig is put into
 * GameContext, SpartaSettings replaces the default settings, the "line-win" widget key is rebound
 * to SpartaLineWinPanel, and the engine built by the superclass gets a SpartaRoundWinComparator
 * before it is returned.
 */
package com.bralevo.ngm.games.common4.sparta;

import com.bralevo.core.messages.api.ResponseMessage;
import com.bralevo.ngm.games.common4.core.context.GameContext;
import com.bralevo.ngm.games.common4.core.model.Settings;
import com.bralevo.ngm.games.common4.core.model.config.GameConfiguration;
import com.bralevo.ngm.games.common4.slot.SlotGameCore;
import com.bralevo.ngm.games.common4.slot.model.engine.SlotEngine;
import com.bralevo.ngm.games.common4.sparta.animation.win.widgets.SpartaLineWinPanel;
import com.bralevo.ngm.games.common4.sparta.config.SpartaConfig;
import com.bralevo.ngm.games.common4.sparta.model.SpartaSettings;
import com.bralevo.ngm.games.common4.sparta.model.engine.math.payout.SpartaRoundWinComparator;
import com.bralevo.ngm.uicore.platform.GameClient;
import com.bralevo.ngm.uicore.project.Widgets;

public abstract class SpartaGameCore<T extends ResponseMessage> extends SlotGameCore<T> {

    public SpartaGameCore(GameClient gameClient, String jmpProtocol) {
        super(gameClient, jmpProtocol);
    }

    @Override
    protected GameConfiguration createGameConfig() {
        // Stored before the base configuration is built, so SpartaConfig can already be fetched
        // from GameContext while super.createGameConfig() runs.
        GameContext.setConfig(SpartaConfig.class, new SpartaConfig());
        return super.createGameConfig();
    }

    @Override
    protected Settings createSettings() {
        return new SpartaSettings();
    }

    @Override
    protected void registerWidgets() {
        super.registerWidgets();

        // Override is switched on first, so this registration is allowed even when the "line-win"
        // key is already bound.
        Widgets.allowOverride(true);
        Widgets.register("line-win", SpartaLineWinPanel.class);
    }

    @Override
    protected SlotEngine createSlotEngine() {
        SlotEngine engine = super.createSlotEngine();
        engine.setWinComparator(new SpartaRoundWinComparator());
        return engine;
    }
}
