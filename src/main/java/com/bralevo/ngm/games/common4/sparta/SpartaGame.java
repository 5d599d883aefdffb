/*
 * Supplies the Sparta parts to the shared game core: the constructor hands the core the client and
 * the name "sparta", and the three overrides build a SpartaMainView, win-animation data over the
 * given UI, and a SpartaWinAnimator over the data passed in. GameRun's test subclass captures the
 * data and animator from these overrides while start runs.
 */
package com.bralevo.ngm.games.common4.sparta;

import com.bralevo.core.messages.api.ResponseMessage;
import com.bralevo.ngm.games.common4.slot.stage.MainView;
import com.bralevo.ngm.games.common4.slot.ui.IUserInterface;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.AbstractWinAnimator;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.WinAnimatorData;
import com.bralevo.ngm.games.common4.sparta.animation.SpartaWinAnimatorData;
import com.bralevo.ngm.games.common4.sparta.animation.win.SpartaWinAnimator;
import com.bralevo.ngm.games.common4.sparta.stage.SpartaMainView;
import com.bralevo.ngm.uicore.platform.GameClient;

/**
 * The Sparta game the engine starts.
 */
public class SpartaGame extends SpartaGameCore<ResponseMessage> {

    public SpartaGame(GameClient gameClient) {
        super(gameClient, "sparta");
    }

    @Override
    protected MainView createMainView() {
        return new SpartaMainView();
    }

    @Override
    protected WinAnimatorData createWinAnimatorData(IUserInterface ui) {
        return new SpartaWinAnimatorData(ui);
    }

    @Override
    protected AbstractWinAnimator createWinAnimator(IWinAnimatorData data) {
        return new SpartaWinAnimator(data);
    }
}
