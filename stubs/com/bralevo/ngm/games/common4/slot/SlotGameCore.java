// Stand-in for the slot engine: the slot game core that starts a game and plays the server's replies.
package com.bralevo.ngm.games.common4.slot;

import com.bralevo.core.messages.api.ResponseMessage;
import com.bralevo.jmnode.JMNode;
import com.bralevo.jmnode.nodes.JMObject;
import com.bralevo.ngm.games.common4.core.model.Settings;
import com.bralevo.ngm.games.common4.core.model.config.GameConfiguration;
import com.bralevo.ngm.games.common4.slot.model.GameState;
import com.bralevo.ngm.games.common4.slot.model.common.Slot;
import com.bralevo.ngm.games.common4.slot.model.engine.SlotEngine;
import com.bralevo.ngm.games.common4.slot.project.SlotGame;
import com.bralevo.ngm.games.common4.slot.stage.MainView;
import com.bralevo.ngm.games.common4.slot.ui.IUserInterface;
import com.bralevo.ngm.games.common4.slot.ui.SideButtons;
import com.bralevo.ngm.games.common4.slot.ui.animation.SymbolAnimator;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.AbstractWinAnimator;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.WinAnimatorData;
import com.bralevo.ngm.games.common4.slot.ui.widgets.winlines.LineWinPanel;
import com.bralevo.ngm.uicore.animation.Animator;
import com.bralevo.ngm.uicore.platform.GameClient;
import com.bralevo.ngm.uicore.project.Audio;
import com.bralevo.ngm.uicore.project.JMM;
import com.bralevo.ngm.uicore.project.Project;
import com.bralevo.ngm.uicore.project.Widgets;
import com.bralevo.ngm.uicore.widget.controls.Label;
import com.bralevo.ngm.uicore.widget.parents.Pane;

public abstract class SlotGameCore<T extends ResponseMessage> {
    protected final GameClient gameClient;
    protected final String jmpProtocol;
    protected Settings settings;
    protected SlotEngine engine;
    protected WinAnimatorData winData;
    protected AbstractWinAnimator winAnimator;

    public SlotGameCore(GameClient gameClient, String jmpProtocol) {
        this.gameClient = gameClient;
        this.jmpProtocol = jmpProtocol;
    }

    public void start() {
        Project.setAnimator(new Animator());
        for (JMNode id : JMM.toArray(Project.config().get("sounds"))) {
            Audio.register((String) id.value());
        }
        GameConfiguration config = createGameConfig();
        settings = createSettings();
        registerWidgets();
        engine = createSlotEngine();
        SlotGame.init(config, settings, engine);
        MainView view = createMainView();
        view.setup(JMM.toObject(Project.config().get("layout")));
        SideButtons sideButtons = new SideButtons();
        SymbolAnimator symbolAnimator = new SymbolAnimator();
        winData = createWinAnimatorData(new IUserInterface() {
            @Override
            public MainView getView() {
                return view;
            }

            @Override
            public SideButtons getSideButtons() {
                return sideButtons;
            }

            @Override
            public void setReelsOverlayColor(String color) {
                Project.print("reels overlay " + color);
            }

            @Override
            public SymbolAnimator getSymbolAnimator() {
                return symbolAnimator;
            }

            @Override
            public Pane getSpritePlace(Slot slot) {
                return (Pane) view.lookup("slot-" + slot.getX() + "-" + slot.getY());
            }
        });
        winAnimator = createWinAnimator(winData);
        Project.print("game started, protocol " + jmpProtocol);
    }

    protected GameConfiguration createGameConfig() {
        return new GameConfiguration(Project.config());
    }

    protected Settings createSettings() {
        return new Settings();
    }

    protected void registerWidgets() {
        Widgets.register("pane", Pane.class);
        Widgets.register("label", Label.class);
        Widgets.register("line-win", LineWinPanel.class);
    }

    protected SlotEngine createSlotEngine() {
        return new SlotEngine();
    }

    protected abstract MainView createMainView();

    protected abstract WinAnimatorData createWinAnimatorData(IUserInterface ui);

    protected abstract AbstractWinAnimator createWinAnimator(IWinAnimatorData data);

    public void spin(T reply) {
        winAnimator.stop();
        JMObject<JMNode> body = reply.body();
        SlotGame.setState(new GameState(body));
        settings.setTurbo(Boolean.TRUE.equals(body.getValue("turbo")));
        winData.update(engine.spin(body));
        if (Boolean.TRUE.equals(body.getValue("restore"))) {
            winAnimator.startFeatureSymbolAnimation();
        } else {
            winAnimator.start();
        }
    }
}
