/*
 * Checks that starting the game installs the Sparta config, settings and line-win panel in the
 * engine. A second case checks the order in which single lines light up for several round wins.
 */
package com.bralevo.ngm.games.common4.sparta;

import com.bralevo.ngm.games.common4.core.context.GameContext;
import com.bralevo.ngm.games.common4.slot.project.SlotGame;
import com.bralevo.ngm.games.common4.sparta.animation.win.widgets.SpartaLineWinPanel;
import com.bralevo.ngm.games.common4.sparta.config.SpartaConfig;
import com.bralevo.ngm.games.common4.sparta.model.SpartaSettings;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;

class SpartaGameTest {

    @Test
    void startPlugsTheSpartaPartsIntoTheEngine() {
        // Read before GameRun starts the game, so assertNotSame shows that start put a new config
        // in place rather than keeping the one seen here.
        SpartaConfig before = GameContext.config(SpartaConfig.class);
        GameRun run = new GameRun();
        assertInstanceOf(SpartaConfig.class, GameContext.config(SpartaConfig.class));
        assertNotSame(before, GameContext.config(SpartaConfig.class));
        assertInstanceOf(SpartaSettings.class, SlotGame.settings());
        // Reached through the captured data's UI view, so this also checks that the layout built a
        // SpartaLineWinPanel for lineWin.
        assertInstanceOf(SpartaLineWinPanel.class, run.data.getUI().getView().lineWin());
    }

    @Test
    void roundWinsPlayInPayoutOrderThenByLine() throws Exception {
        GameRun run = new GameRun().spin("""
            {"wins": [{"line": 3, "win": 50, "slots": [[0, 2], [1, 2], [2, 2]]},
                      {"line": 1, "win": 200, "slots": [[0, 1], [1, 1], [2, 1]]},
                      {"line": 2, "win": 50, "slots": [[0, 0], [1, 0], [2, 0]]}]}""").run(3500);
        // The pattern accepts only a single line number in brackets, which excludes combined
        // events such as "lit lines [1, 2]". limit(3) keeps just the first pass.
        List<String> litOneByOne = run.events().stream().filter(event -> event.matches("lit lines \\[\\d]")).limit(3).toList();
        assertEquals(List.of("lit lines [1]", "lit lines [2]", "lit lines [3]"), litOneByOne);
    }
}
