/*
 * Plays the Sparta win animator through whole spins and checks the order of printed events, or the
 * absence of some text. Each case changes a few keys of the example reply, runs the animator for a
 * fixed time, and then reads the output. Some cases call the captured animator directly to stop
 * it, to start the feature symbols, or to disable them.
 */
package com.bralevo.ngm.games.common4.sparta;

import com.bralevo.ngm.games.common4.core.context.GameContext;
import com.bralevo.ngm.games.common4.sparta.config.SpartaConfig;
import com.bralevo.ngm.uicore.project.JMM;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SpartaWinAnimatorTest {

    @Test
    void lineWinBeforeAFeaturePlaysTheWholeChain() throws Exception {
        GameRun run = new GameRun().spin("{\"before_feature\": true}").run(8000);
        // The expected chain is: the overlay goes on; a swoosh pass lights each line with its
        // popup; the total win shows with its sound and label; the spin button unlocks; a second
        // pass toggles the lines; the overlay goes off; the ambient sound fades, the feature
        // symbols play, and the finish is reported.
        run.assertInOrder("reels overlay #80000000",
            "sound play winToggle.swoosh", "lit lines [2]", "sound play winToggle.lineWinPopup", "label text says 2.00",
            "show popup at (360, 80)", "hide popup at (360, 80)", "label text says 0.50", "sound stop winToggle.swoosh",
            "sound play total_win_1", "lit lines [1, 2]", "label total-win says 2.50", "show total-win-1 at (100, 50)",
            "hide total-win-1 at (100, 50)", "hide total-win at (340, 380)", "control panel: spin button unlocked",
            "lit lines [2]", "show popup at (360, 80)", "lit lines [1]", "reels overlay null",
            "sound fade out game_ambient over 1000 ms", "sound play feature_symbols", "show feature-9 at (340, 250)",
            "win animator finished");
    }

    @Test
    void noWinOnlyReportsTheFinish() throws Exception {
        GameRun run = new GameRun().spin("{\"wins\": []}").run(2000);
        // Even without wins, the control panel is expected to unlock before the finish is
        // reported.
        run.assertInOrder("control panel: spin button unlocked", "win animator finished");
        assertFalse(run.out().contains("#80000000"));
        assertFalse(run.out().contains("popup"));
    }

    @Test
    void bigWinSkipsTheTotalWinAndReportsThroughTheWinPanel() throws Exception {
        // For win_range 3, the 2.50 total is expected to appear on the big-win panel, and nothing
        // named total-win may be printed.
        GameRun run = new GameRun().spin("{\"win_range\": 3}").run(8000);
        run.assertInOrder("big win panel shown with 2.50", "big win panel hidden", "control panel: spin button unlocked",
            "win animator finished");
        assertFalse(run.out().contains("total-win"));
    }

    @Test
    void turboSkipsTheSwooshPass() throws Exception {
        // Turbo still reaches the total-win label and the finish, but no swoosh may appear.
        GameRun run = new GameRun().spin("{\"turbo\": true}").run(5000);
        run.assertInOrder("label total-win says 2.50", "win animator finished");
        assertFalse(run.out().contains("swoosh"));
    }

    @Test
    void withoutAutoSpinLinesKeepTogglingUntilStopped() throws Exception {
        // Without auto spin the lines are expected to loop: the first popup shows more than three
        // times in 9000 ms and no finish is printed.
        GameRun run = new GameRun().spin("{\"auto_spin\": false}").run(9000);
        assertTrue(run.events().stream().filter("show popup at (360, 80)"::equals).count() > 3);
        assertFalse(run.out().contains("finished"));
        // The buffer is emptied by hand so that the next assert sees only what stop prints.
        run.out.reset();
        // stop is expected to remove the overlay and leave the animator idle.
        run.animator.stop();
        run.assertInOrder("reels overlay null");
        assertFalse(run.animator.isAnimating());
    }

    @Test
    void reverseWinAnimatesItsPaylineFromTheRightInEachPass() throws Exception {
        GameRun run = new GameRun().spin("{\"wins\": [{\"line\": 1, \"win\": 50, \"reverse\": true, "
            + "\"slots\": [[4, 1], [3, 1], [2, 1]]}]}").run(3000);
        List<String> fromTheRight = List.of("show win-3 at (580, 150)", "show win-1 at (460, 150)",
            "show win-2 at (340, 150)", "show non-win-2 at (220, 150)", "show non-win-2 at (100, 150)");
        // The sprites must run from x 580 down to 100, first the three winning slots and then two
        // non-winning ones. The same five must appear exactly twice in 3000 ms: no more and no
        // fewer.
        assertEquals(Stream.concat(fromTheRight.stream(), fromTheRight.stream()).toList(), run.events().stream()
            .filter(event -> event.startsWith("show win-") || event.startsWith("show non-win-")).toList());
    }

    @Test
    void totalWinSoundFollowsTheWinLevel() throws Exception {
        GameRun run = new GameRun();
        // win_range 0 plays no total-win sound, while range 2 plays total_win_2 with the
        // configured list.
        assertFalse(run.spin("{\"win_range\": 0}").run(3000).out().contains("sound play total_win"));
        run.spin("{\"win_range\": 2}").run(3000).assertInOrder("sound play total_win_2");
        // The shared config is changed between spins, and the next spin is expected to use the new
        // list, so the same range now plays total_win_1.
        GameContext.config(SpartaConfig.class).setup(JMM.parse("{\"sound\": {\"total_win_sounds\": [\"total_win_1\"]}}"));
        run.spin("{\"win_range\": 2}").run(3000).assertInOrder("sound play total_win_1");
    }

    @Test
    void restoreBeforeAFeaturePlaysOnlyTheFeatureSymbols() throws Exception {
        // A restore before a feature is expected to skip the win chain: only the ambient fade, the
        // feature symbols and the finish appear, with no popups.
        GameRun run = new GameRun().spin("{\"restore\": true, \"before_feature\": true}").run(4000);
        run.assertInOrder("sound fade out game_ambient over 1000 ms", "sound play feature_symbols",
            "show feature-9 at (340, 250)", "hide feature-9 at (340, 250)", "win animator finished");
        assertFalse(run.out().contains("popup"));
    }

    @Test
    void featureSymbolsNeedAFeatureNoRunningChainAndNoDisabling() throws Exception {
        GameRun run = new GameRun();
        // A restore without before_feature must print nothing containing "feature".
        assertFalse(run.spin("{\"restore\": true}").run(4000).out().contains("feature"));

        // With auto spin off, the chain is still running after 500 ms. The direct start of the
        // feature symbols is expected to do nothing, so the ambient sound never fades.
        run.spin("{\"auto_spin\": false, \"before_feature\": true}").run(500);
        run.animator.startFeatureSymbolAnimation();
        assertFalse(run.run(4000).out().contains("game_ambient"));

        // The flag stays set across the next spin. That spin must still fade the ambient sound but
        // print nothing containing "feature", including the feature_symbols sound.
        run.animator.setFeatureAnimationDisabled(true);
        String out = run.spin("{\"restore\": true, \"before_feature\": true}").run(4000).out();
        assertTrue(out.contains("sound fade out game_ambient"));
        assertFalse(out.contains("feature"));
    }
}
