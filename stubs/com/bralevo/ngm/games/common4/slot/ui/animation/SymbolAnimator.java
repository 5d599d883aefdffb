// Stand-in for the slot engine: runs symbol animation widgets on the game clock.
package com.bralevo.ngm.games.common4.slot.ui.animation;

import com.bralevo.ngm.uicore.animation.Animator;
import com.bralevo.ngm.uicore.project.Project;
import com.bralevo.ngm.uicore.widget.Widget;

import java.util.Collection;

public class SymbolAnimator {

    public Animator getAnimator() {
        return Project.animator();
    }

    public static void startAnimations(Collection<? extends Widget> widgets) {
        for (Widget widget : widgets) widget.startTweenAnimation();
    }

    public static void stopAnimations(Collection<? extends Widget> widgets) {
        for (Widget widget : widgets) {
            widget.stopTweenAnimation();
            widget.setVisible(false);
        }
    }
}
