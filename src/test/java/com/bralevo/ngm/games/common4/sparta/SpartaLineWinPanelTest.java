/*
 * Drives SpartaLineWinPanel directly on the wins of a spun example reply and checks the label
 * texts and popup positions it prints. A second case checks that a locked reel moves a popup to
 * another row.
 */
package com.bralevo.ngm.games.common4.sparta;

import com.bralevo.ngm.games.common4.slot.model.common.RoundWin;
import com.bralevo.ngm.games.common4.sparta.animation.win.widgets.SpartaLineWinPanel;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertFalse;

class SpartaLineWinPanelTest {

    @Test
    void showsOnePopupPerWinWithItsAmountCentredOnItsSpritePlace() throws Exception {
        // Empty changes keep the example reply as it is; the test uses its first two round wins.
        GameRun run = new GameRun().spin("{}");
        SpartaLineWinPanel panel = (SpartaLineWinPanel) run.data.getUI().getView().lineWin();
        List<RoundWin> wins = run.data.getSpinResult().getRoundWins();
        panel.show(run.data, wins.get(0));
        panel.show(run.data, wins.get(1));
        // One 20 ms tick after both shows; the expected order has both labels set before either
        // popup appears.
        run.run(20);
        panel.hide(wins.get(0));
        run.assertInOrder("label text says 2.00", "label text says 0.50", "show popup at (360, 80)",
            "show popup at (360, 180)", "hide popup at (360, 80)");
        // Hiding the first win must leave the second win's popup shown.
        assertFalse(run.out().contains("hide popup at (360, 180)"));
    }

    @Test
    void popupOfAWinEndingOnALockedReelMovesToItsMiddleRow() throws Exception {
        // With reel 2 locked, the first win's popup is expected at y 180 instead of the 80 seen in
        // the test above.
        GameRun run = new GameRun().spin("{\"locked_reels\": [2]}");
        SpartaLineWinPanel panel = (SpartaLineWinPanel) run.data.getUI().getView().lineWin();
        panel.show(run.data, run.data.getSpinResult().getRoundWins().get(0));
        run.run(20).assertInOrder("show popup at (360, 180)");
    }
}
