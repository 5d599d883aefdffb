// Stand-in for the slot engine: the line number buttons beside the reels; the lit lines are printed.
package com.bralevo.ngm.games.common4.slot.ui;

import com.bralevo.ngm.uicore.project.Project;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class SideButtons {
    private final Set<Integer> lit = new TreeSet<>();

    public void showWinState(int line) {
        changed(lit.add(line));
    }

    public void showWinState(List<Integer> lines) {
        changed(lit.addAll(lines));
    }

    public void hideWinState(int line) {
        changed(lit.remove(line));
    }

    public void clear() {
        boolean changed = !lit.isEmpty();
        lit.clear();
        changed(changed);
    }

    private void changed(boolean changed) {
        if (changed) Project.print("lit lines " + lit);
    }
}
