// Stand-in for the slot engine: the big-win panel.
package com.bralevo.ngm.games.common4.slot.ui.widgets;

public class WinPanel {
    public static final int BIG_WIN_LEVEL = 3;
}
