/*
 * Cycles through the spin's round wins one line at a time, animating the symbol widgets of each
 * line while the side buttons and the line-win panel show that line. Each line is its own
 * Animation whose end, or a delayed action, calls showNextLine, so the section advances through
 * callbacks rather than a loop. Outside auto spin it repeats from the first win. Running line
 * animations and every shown widget are tracked so hiding and finishing can stop and conceal them.
 */
package com.bralevo.ngm.games.common4.sparta.animation.win.sections;

import com.bralevo.ngm.games.common4.slot.model.common.RoundWin;
import com.bralevo.ngm.games.common4.slot.model.common.Slot;
import com.bralevo.ngm.games.common4.slot.project.SlotGame;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.sparta.animation.SpartaWinAnimatorData;
import com.bralevo.ngm.games.common4.sparta.animation.win.widgets.SpartaLineWinPanel;
import com.bralevo.ngm.uicore.animation.Animation;
import com.bralevo.ngm.uicore.animation.events.AnimationHandler;
import com.bralevo.ngm.uicore.widget.Widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpartaToggleAnimation extends SpartaBaseAnimation {

    /**
     * Running sequence per win; onEnd removes its entry and hideAnimation stops whatever is left.
     */
    protected Map<RoundWin, Animation> animations = new HashMap<RoundWin, Animation>();
    /**
     * Every widget animated since start, kept as a set so a widget shared by several lines is
     * hidden once.
     */
    protected Set<Widget> widgets = new HashSet<Widget>();
    /**
     * currentIndex is the next win to show; symbolDelay staggers symbols within a line, and a
     * positive toggleDelay starts the next line before the current one ends.
     */
    protected int currentIndex, symbolDelay, toggleDelay;
    protected List<Integer> winAppearOrder;

    public SpartaToggleAnimation(IWinAnimatorData data, int symbolDelay, int toggleDelay) {
        super(data);
        this.symbolDelay = symbolDelay;
        this.toggleDelay = toggleDelay;
    }

    public SpartaToggleAnimation(IWinAnimatorData data) {
        this(data, 0, 0);
    }

    /**
     * Lines cycle endlessly in manual play and make one pass during auto spin.
     */
    public boolean isRepeat() {
        return !SlotGame.state().isAutoSpin();
    }

    @Override
    protected void startAnimation() {
        super.startAnimation();
        currentIndex = 0;
        showNextLine();
    }

    protected void showNextLine() {
        if (animated) {
            // With three round wins, successive calls show wins 0, 1 and 2; the next call finds
            // index 3 equal to the size, so a non-repeating run finishes and hands on, and the
            // index wraps to 0 so a repeating run shows win 0 again.
            if (currentIndex == roundWins().size()) {
                if (!isRepeat()) {
                    finishAnimation();
                    runNext();
                }
                currentIndex = 0;
                showNextLine();
            } else {
                playSound();
                showCurrentWin();
                currentIndex++;
            }
        }
    }

    protected void showCurrentWin() {
        final RoundWin win = roundWins().get(currentIndex);

        Animation.Group lineAnimation = new Animation.Group() {

            @Override
            protected void init(float startTime) {
                super.init(startTime);
                setState(State.ACTIVE);
            }

            @Override
            protected float apply(float progressTime) {
                float remain = super.apply(progressTime);
                if (remain <= 0) {
                    setState(State.INACTIVE);
                }
                return remain;
            }
        };

        List<Slot> animatedSlots = getSlotsToAnim(win);

        for (int i = 0; i < animatedSlots.size(); i++) {
            Slot lineSlot = animatedSlots.get(i);
            Animation.Group symbolAnimation = new Animation.Group();

            // Winning slots use the base win widget and the other payline slots use the non-win
            // line widget.
            Widget widget = getSlotAnimationWidget(win.getWinningSlots().contains(lineSlot), lineSlot);
            symbolAnimation.add(createWidgetAnimation(widget));
            widgets.add(widget);

            // The panel action goes on the slot whose index equals the winning slot count minus
            // one, e.g. the third slot for three winning slots.
            if (i == win.getWinningSlots().size() - 1) {
                symbolAnimation.add(new Animation.Action() {
                    @Override
                    public void run() {
                        playLineWinSound();
                        winData.getUI().getView().lineWin().show(winData, win);
                    }
                });
            }
            // Each slot starts symbolDelay*i after the line does, so with symbolDelay 100 the slot
            // at index 2 starts at 200.
            lineAnimation.add(new Animation.Sequence(
                new Animation.Delay(symbolDelay*i),
                symbolAnimation
            ));
        }

        lineAnimation.setAnimationHandler(new AnimationHandler() {

            @Override
            public void onStart() {
                winData.getUI().getSideButtons().showWinState(win.getLineNumber());
            }

            @Override
            public void onEnd() {
                animations.remove(win);
                winData.getUI().getSideButtons().hideWinState(win.getLineNumber());
                ((SpartaLineWinPanel) winData.getUI().getView().lineWin()).hide(win);
            }
        });

        Animation nextLine = new Animation.Action() {
            @Override
            public void run() {
                showNextLine();
            }
        };

        Animation lineSequence;
        // With toggleDelay 500 the next line starts 500 after this one, overlapping it. A zero
        // delay, or the last win of a non-repeating pass, waits for this line to end, so finishing
        // follows the final line.
        if(toggleDelay > 0 && !(currentIndex == roundWins().size() - 1 && !isRepeat()) ) {
            lineSequence = new Animation.Group(
                lineAnimation,
                new Animation.Sequence(
                    new Animation.Delay(toggleDelay),
                    nextLine
                )
            );
        } else {
            lineSequence = new Animation.Sequence(
                lineAnimation,
                nextLine
            );
        }

        animations.put(win, lineSequence );
        lineSequence.start();
    }

    protected Animation createWidgetAnimation(Widget widget) {
        return widget.getTweenAnimation().createAnimation(widget);
    }

    protected Widget getSlotAnimationWidget(boolean isWin, Slot lineSlot) {
        return isWin ?
                winData.getWinAnimations().get(lineSlot):
                ((SpartaWinAnimatorData)winData).getLineAnimations().get(lineSlot);
    }

    protected void playLineWinSound() {
        // no-op by default
    }

    protected List<Slot> getSlotsToAnim(RoundWin win) {
        List<Slot> lineSlots;
        // A win with no payline (number zero or less) animates only its winning slots. Otherwise
        // the payline is copied, so reversing for reverse-order wins leaves the config list
        // unchanged.
        if (win.getLineNumber() <= 0) {
            lineSlots = win.getWinningSlots();
        } else {
            lineSlots = new ArrayList<>(SlotGame.config().getPaylines().get(win.getLineNumber() - 1).getSlots());
            if (win.isReverseOrder())
                Collections.reverse(lineSlots);
        }
        return lineSlots;
    }


    protected List<RoundWin> roundWins() {
        return winData.getSpinResult().getRoundWins();
    }

    @Override
    protected void hideAnimation() {
        super.hideAnimation();
        // Stops each line sequence still registered, then clears the map and hides the line-win
        // panel.
        for(Animation animation : animations.values()) {
            animation.stop();
        }
        animations.clear();
        winData.getUI().getView().lineWin().hide();
    }

    @Override
    protected void finishAnimation() {
        super.finishAnimation();
        // Hides each widget this section animated and clears the set, so the next start tracks
        // only its own widgets.
        for (Widget widget : widgets) {
            widget.setVisible(false);
        }
        widgets.clear();
    }
}
