/*
 * Runs a whole SpartaGame inside a test and turns its console output into events a test can check.
 * The field initialisers build the game as an anonymous subclass whose overrides keep the win data
 * and the animator as start creates them. The constructor then sends System.out into a buffer and
 * starts the game. spin feeds the game a fresh reply, run advances the project animator, and
 * events and assertInOrder read back what was printed. Output from earlier runs is lost at the
 * next spin, because spin empties the buffer.
 */
package com.bralevo.ngm.games.common4.sparta;

import com.bralevo.core.messages.api.ResponseMessage;
import com.bralevo.jmnode.nodes.JMObject;
import com.bralevo.ngm.games.common4.slot.ui.IUserInterface;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.AbstractWinAnimator;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.WinAnimatorData;
import com.bralevo.ngm.games.common4.sparta.animation.SpartaWinAnimatorData;
import com.bralevo.ngm.uicore.platform.GameClient;
import com.bralevo.ngm.uicore.project.Project;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Starts SpartaGame, spins it on examples/line-win.json with some keys replaced, and reads what the engine printed.
 */
class GameRun {
    /**
     * Holds everything written to System.out after the constructor redirects it.
     */
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Both stay null until game.start() reaches the overrides below.
     */
    SpartaWinAnimatorData data;
    AbstractWinAnimator animator;
    final SpartaGame game = new SpartaGame(new GameClient()) {
        @Override
        protected WinAnimatorData createWinAnimatorData(IUserInterface ui) {
            // Keeps the superclass's data and returns it unchanged; the cast throws
            // ClassCastException unless SpartaGame returns a SpartaWinAnimatorData.
            return data = (SpartaWinAnimatorData) super.createWinAnimatorData(ui);
        }

        @Override
        protected AbstractWinAnimator createWinAnimator(IWinAnimatorData winData) {
            return animator = super.createWinAnimator(winData);
        }
    };

    GameRun() {
        // The redirect comes before start, so that start's own output is captured too.
        System.setOut(new PrintStream(out, true));
        game.start();
    }

    GameRun spin(String replaced) throws IOException {
        // The example is reread from the working directory on every spin, so changes made for one
        // spin never carry into the next.
        JSONObject reply = new JSONObject(Files.readString(Path.of("examples/line-win.json")));
        JSONObject changes = new JSONObject(replaced);
        // Only top-level keys are replaced: a key such as "wins" swaps its whole value, and nested
        // objects are not merged.
        for (String key : changes.keySet()) reply.put(key, changes.get(key));
        out.reset();
        game.spin(new ResponseMessage(new JMObject<>(reply)));
        return this;
    }

    GameRun run(int ms) {
        // Time advances in fixed 20 ms ticks, and a value that is not a multiple of 20 rounds up:
        // run(30) makes two ticks, 40 ms in all.
        for (int time = 0; time < ms; time += 20) Project.animator().update(20);
        return this;
    }

    String out() {
        return out.toString();
    }

    List<String> events() {
        // Drops everything up to and including the first " ms  " marker. A line without the marker
        // loses only its first four characters, because indexOf gives -1 and -1 + 5 = 4.
        return out().lines().map(line -> line.substring(line.indexOf(" ms  ") + 5)).toList();
    }

    void assertInOrder(String... expected) {
        List<String> events = events();
        int at = 0;
        for (String event : expected) {
            // Each event is searched for only after the previous match, so other events may come
            // in between but the order must hold. Expecting A, C in [A, B, C] finds A at 0, then C
            // at 1 in the sublist [B, C], which leaves at = 3.
            int found = events.subList(at, events.size()).indexOf(event);
            assertTrue(found >= 0, "'" + event + "' not found after event " + at + " of " + events);
            at += found + 1;
        }
    }
}
