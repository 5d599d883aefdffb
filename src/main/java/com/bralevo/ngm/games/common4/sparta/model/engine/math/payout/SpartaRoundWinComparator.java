/*
 * Ranks round wins so that the highest payout comes first.
 */
package com.bralevo.ngm.games.common4.sparta.model.engine.math.payout;

import com.bralevo.ngm.games.common4.slot.model.common.RoundWin;

import java.util.Comparator;

/**
 * Higher payout first; equal payouts by line number ascending.
 */
public class SpartaRoundWinComparator implements Comparator<RoundWin> {

    @Override
    public int compare(RoundWin a, RoundWin b) {
        // Passing b before a reverses the order: for wins 200 and 50 the result is -1, so 200
        // sorts first.
        int byWin = Long.compare(b.getWin(), a.getWin());
        return byWin != 0 ? byWin : Integer.compare(a.getLineNumber(), b.getLineNumber());
    }
}
