// Stand-in for the slot engine: the main view, built from the layout.
package com.bralevo.ngm.games.common4.slot.stage;

import com.bralevo.ngm.games.common4.slot.ui.widgets.winlines.LineWinPanel;
import com.bralevo.ngm.uicore.widget.ParentWidget;
import com.bralevo.ngm.uicore.widget.Widget;

public class MainView extends ParentWidget {

    public LineWinPanel lineWin() {
        for (Widget child : children) {
            if (child instanceof LineWinPanel) return (LineWinPanel) child;
        }
        return null;
    }
}
