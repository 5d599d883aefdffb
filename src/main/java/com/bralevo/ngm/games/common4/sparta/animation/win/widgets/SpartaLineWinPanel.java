/*
 * Shows one amount widget per winning line, built from the "child" config node, and reuses them
 * through a pool. show gets a widget for a RoundWin via pop, which takes the widget already mapped
 * to it, else a pooled one, else a new child of lineWinPanel. It then sets the amount text and
 * sprite place, starts the tween and requests layout. hide stops the widget, hides it and returns
 * it to the pool, and updatePosition centers each mapped widget over its sprite place.
 */
package com.bralevo.ngm.games.common4.sparta.animation.win.widgets;

import com.bralevo.jmnode.JMNode;
import com.bralevo.jmnode.nodes.JMObject;
import com.bralevo.ngm.games.common4.core.context.GameContext;
import com.bralevo.ngm.games.common4.slot.model.common.RoundWin;
import com.bralevo.ngm.games.common4.slot.model.common.Slot;
import com.bralevo.ngm.games.common4.slot.project.SlotGame;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.slot.ui.widgets.winlines.LineWinPanel;
import com.bralevo.ngm.uicore.common.IPoint2D;
import com.bralevo.ngm.uicore.common.Point2D;
import com.bralevo.ngm.uicore.project.JMM;
import com.bralevo.ngm.uicore.project.Widgets;
import com.bralevo.ngm.uicore.widget.ParentWidget;
import com.bralevo.ngm.uicore.widget.Widget;
import com.bralevo.ngm.uicore.widget.controls.Labeled;
import com.bralevo.ngm.uicore.widget.parents.Pane;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class SpartaLineWinPanel extends LineWinPanel {

    /**
     * Config node used to build every new widget in pop.
     */
    protected JMObject<JMNode> widgetCfg;
    /**
     * Free widgets; they stay children of lineWinPanel while pooled and are only hidden.
     */
    protected Stack<WidgetWrapper> pool = new Stack<>();
    /**
     * Widgets currently shown, keyed by win; lookups rely on RoundWin's equals and hashCode.
     */
    protected Map<RoundWin, WidgetWrapper> winPanels = new HashMap<>();

    @Override
    public void setup(JMObject<JMNode> cfg) {
        super.setup(cfg);
        // Clears the panel's configured children so it holds only widgets created by pop.
        lineWinPanel.removeChildren();
        widgetCfg = JMM.toObject(cfg.get("child"));
    }

    @Override
    public void show(IWinAnimatorData winData, RoundWin win) {
        // Calling show twice for the same win reuses its widget and only refreshes the text and
        // position.
        WidgetWrapper w = pop(win);
        updateWidget(w, winData, win);
        w.getWidget().startTweenAnimation();
        requestLayout();
    }

    public void hide(RoundWin win) {
        // Hiding a win that is not shown does nothing, so a widget is never pushed onto the pool
        // twice.
        if (winPanels.containsKey(win)) {
            Widget widget = winPanels.get(win).getWidget();
            widget.stopTweenAnimation();
            widget.setVisible(false);
            push(win);
        }
    }

    protected WidgetWrapper pop(RoundWin win) {
        WidgetWrapper w;
        if (winPanels.containsKey(win)) {
            w = winPanels.get(win);
        } else {
            if (pool.isEmpty()) {
                // The created widget must be a ParentWidget with a Labeled child named "text", or
                // the casts here and in WidgetWrapper throw.
                w = new WidgetWrapper((ParentWidget) Widgets.createAndSetupWidget(widgetCfg));
                lineWinPanel.addChildren(w.getWidget());
            } else {
                w = pool.pop();
            }
            // New or reused widgets are raised above their siblings; a widget already mapped to
            // this win keeps its order.
            w.getWidget().bringToFront();
            winPanels.put(win, w);
        }
        return w;
    }

    protected void push(RoundWin win) {
        pool.push(winPanels.remove(win));
    }

    protected void updateWidget(WidgetWrapper w, IWinAnimatorData winData, RoundWin win) {
        w.getLabel().setText(GameContext.formatAmount(win.getWin()));
        // updateSpritePlace sets the shared spritePlace field, and copying it into the wrapper
        // keeps each widget's anchor after the field changes for the next win.
        updateSpritePlace(winData, win);
        w.setSpritePlace(spritePlace);
    }

    @Override
    public void hide() {
        // iterate over a copy, hide(win) removes entries from winPanels
        for (RoundWin win : new ArrayList<>(winPanels.keySet())) {
            hide(win);
        }
    }

    protected int getReelIdx(RoundWin win) {
        // One less than the number of winning slots; a win over three slots gives 2, and an empty
        // list gives -1.
        return win.getWinningSlots().size() - 1;
    }

    protected Slot getLockedSlot(Slot slot) {
        // moves the slot to the vertical middle of its reel
        return new Slot(slot.getX(), SlotGame.engine().getDisplay().getHeight(slot.getX()) / 2);
    }

    @Override
    protected void updateShape() {
        // do nothing
    }

    @Override
    protected void updatePosition() {
        for (WidgetWrapper w : winPanels.values()) {
            Pane spritePlace = w.getSpritePlace();
            // Clears any earlier offset or other transform so the translation set below is
            // absolute.
            w.getWidget().transform().setIdentity();
            // Top-left corner of the sprite place, converted from scene coordinates into this
            // panel's coordinates.
            IPoint2D pos = sceneToLocal(spritePlace.localToScene(Point2D.ZERO));
            // Centers the widget; a sprite place at x 100 with width 200 and a widget 80 wide
            // gives tx 100 + 60 = 160.
            w.getWidget().transform().setTx(pos.x() + (spritePlace.width() - w.getWidget().width())/2);
            w.getWidget().transform().setTy(pos.y() + (spritePlace.height() - w.getWidget().height())/2);
        }
    }

    /**
     * Pairs a widget with its "text" label, looked up once, and with the sprite place it is
     * centered on.
     */
    protected class WidgetWrapper {
        protected Pane spritePlace;
        protected ParentWidget widget;
        protected Labeled label;

        public WidgetWrapper(ParentWidget widget) {
            this.widget = widget;
            this.label = (Labeled) widget.lookup("text");
        }

        public ParentWidget getWidget() {
            return widget;
        }

        public Labeled getLabel() {
            return label;
        }

        public void setSpritePlace(Pane spritePlace) {
            this.spritePlace = spritePlace;
        }

        public Pane getSpritePlace() {
            return spritePlace;
        }
    }
}
