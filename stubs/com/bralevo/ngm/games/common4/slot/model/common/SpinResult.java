// Stand-in for the slot engine: the result of a spin.
package com.bralevo.ngm.games.common4.slot.model.common;

import java.util.List;

public record SpinResult(List<RoundWin> roundWins, long totalWin, int winRange) {
    public List<RoundWin> getRoundWins() {
        return roundWins;
    }

    public long getTotalWin() {
        return totalWin;
    }

    public int getWinRange() {
        return winRange;
    }
}
