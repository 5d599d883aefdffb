/*
 * Gives typed access to the layout node with id "total-win", which the cast requires to be a
 * Label.
 */
package com.bralevo.ngm.games.common4.sparta.stage;

import com.bralevo.ngm.games.common4.slot.stage.MainView;
import com.bralevo.ngm.uicore.widget.controls.Label;

public class SpartaMainView extends MainView {

    public Label totalWin() {
        return (Label) lookup("total-win");
    }
}
