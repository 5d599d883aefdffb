/*
 * Checks that SpartaConfig.setup reads a parsed config: the two delays, the total-win sound names
 * resolved to registered sounds, and one explosion rule per symbol. A second case checks the
 * defaults when the delays are absent.
 */
package com.bralevo.ngm.games.common4.sparta;

import com.bralevo.ngm.games.common4.sparta.config.SpartaConfig;
import com.bralevo.ngm.uicore.media.Sound;
import com.bralevo.ngm.uicore.project.Audio;
import com.bralevo.ngm.uicore.project.JMM;
import org.junit.jupiter.api.Test;

import java.util.List;

import static com.bralevo.ngm.games.common4.sparta.config.SpartaConfig.ExplosionRule.NO_WIN;
import static com.bralevo.ngm.games.common4.sparta.config.SpartaConfig.ExplosionRule.WIN;
import static org.junit.jupiter.api.Assertions.assertEquals;

class SpartaConfigTest {

    @Test
    void setupReadsDelaysSoundsAndExplosionRules() {
        // Registered before setup, so the name listed under total_win_sounds resolves to a Sound
        // equal to this one, which the list comparison below relies on.
        Sound sound = Audio.register("total_win_2");
        SpartaConfig config = new SpartaConfig();
        // Symbol 1 names a valid rule, symbol 2 an unknown one and symbol 4 none at all; the
        // asserts expect both of the odd cases to end up as WIN.
        config.setup(JMM.parse("""
            {"swoosh_animation": {"delay": 40}, "next_line_swoosh_start_delay": 70,
             "sound": {"total_win_sounds": ["total_win_2"]},
             "symbols": {"explosion_rules": [{"symbol": 1, "rule": "NO_WIN"}, {"symbol": 2, "rule": "BOGUS"}, {"symbol": 4}]}}"""));
        assertEquals(40, config.getSwooshAnimationDelay());
        assertEquals(70, config.getNextSwooshStartDelay());
        assertEquals(List.of(sound), config.getTotalWinSounds());
        assertEquals(NO_WIN, config.getSymbolsExplosionRules().get(1));
        assertEquals(WIN, config.getSymbolsExplosionRules().get(2));
        assertEquals(WIN, config.getSymbolsExplosionRules().get(4));
    }

    @Test
    void absentDelaysTakeTheirDefaults() {
        SpartaConfig config = new SpartaConfig();
        // An empty object, so every delay takes its default: 100 for the swoosh animation and 0
        // for the next-swoosh start.
        config.setup(JMM.parse("{}"));
        assertEquals(100, config.getSwooshAnimationDelay());
        assertEquals(0, config.getNextSwooshStartDelay());
    }
}
