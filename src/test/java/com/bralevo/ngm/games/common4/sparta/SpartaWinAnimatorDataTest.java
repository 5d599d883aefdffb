/*
 * Checks which slots the win data picks for total-win and line animations when a reel is locked,
 * and that clear empties both maps.
 */
package com.bralevo.ngm.games.common4.sparta;

import com.bralevo.ngm.games.common4.slot.model.common.Slot;
import org.junit.jupiter.api.Test;

import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SpartaWinAnimatorDataTest {

    @Test
    void keepsTotalWinAndNonWinAnimationsOffLockedReelsUntilCleared() throws Exception {
        // With reel 1 locked, the expected total-win slots are reels 0 and 2, and the
        // line-animation slots are reels 3 and 4, both in rows 0 and 1.
        GameRun run = new GameRun().spin("{\"locked_reels\": [1]}");
        assertEquals(Set.of(new Slot(0, 0), new Slot(2, 0), new Slot(0, 1), new Slot(2, 1)),
            run.data.getTotalWinAnimations().keySet());
        assertEquals(Set.of(new Slot(3, 0), new Slot(4, 0), new Slot(3, 1), new Slot(4, 1)),
            run.data.getLineAnimations().keySet());
        // After clear, both maps must be empty.
        run.data.clear();
        assertTrue(run.data.getTotalWinAnimations().isEmpty());
        assertTrue(run.data.getLineAnimations().isEmpty());
    }
}
