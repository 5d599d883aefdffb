/*
 * Reads the Sparta game settings from the project config when constructed: two swoosh delays, the
 * total-win sounds and the per-symbol explosion rules. setup fills the fields, and other code
 * reads them through the getters, as SpartaTotalWinAnimation does for its sound choice. Missing
 * delay keys fall back to 100 and 0, a missing sound entry leaves totalWinSounds null, and
 * explosion rules are read only when their node is an array.
 */
package com.bralevo.ngm.games.common4.sparta.config;

import com.bralevo.jmnode.JMHelper;
import com.bralevo.jmnode.JMNode;
import com.bralevo.jmnode.nodes.JMArray;
import com.bralevo.jmnode.nodes.JMObject;
import com.bralevo.ngm.games.common4.slot.audio.SoundResolver;
import com.bralevo.ngm.uicore.media.Sound;
import com.bralevo.ngm.uicore.project.JMM;
import com.bralevo.ngm.uicore.project.Project;
import com.bralevo.utils.Configurable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpartaConfig implements Configurable<JMObject<JMNode>> {

    /**
     * A missing or unrecognised rule value is read as WIN.
     */
    public enum ExplosionRule {
        WIN, NO_WIN, FEATURE_TRIGGER, FEATURE_MISS, NONE
    }

    public interface Key {
        String SWOOSH_ANIMATION_DELAY = "swoosh_animation.delay";
        String NEXT_LINE_SWOOSH_START_DELAY = "next_line_swoosh_start_delay";
    }

    private Integer nextSwooshStartDelay;
    private Integer swooshAnimationDelay;

    private List<Sound> totalWinSounds;
    /**
     * Keyed by symbol id; a later entry for the same id overwrites an earlier one.
     */
    private Map<Integer, ExplosionRule> symbolsExplosionRules = new HashMap<>();

    public SpartaConfig() {
        // Reads the global project config at once, so Project.config() must already be available
        // when this class is instantiated.
        setup(Project.config());
    }

    @Override
    public void setup(JMObject<JMNode> cfg) {
        setSwooshAnimationDelay(cfg.getInt(Key.SWOOSH_ANIMATION_DELAY, 100));
        setNextSwooshStartDelay(cfg.getInt(Key.NEXT_LINE_SWOOSH_START_DELAY, 0));
        // Both "sound" and its "total_win_sounds" entry must exist, and "sound" must be an object
        // for the cast; otherwise the field keeps its previous value.
        if (cfg.contains("sound")) {
            JMObject<JMNode> sounds = (JMObject<JMNode>) cfg.get("sound");
            if (sounds.contains("total_win_sounds"))
                setTotalWinSounds(SoundResolver.getSoundList(sounds, "total_win_sounds"));
        }
        JMNode explNode = cfg.get("symbols.explosion_rules");
        if (JMHelper.isArray(explNode)) {
            JMArray<JMObject<JMNode>> explArr = JMM.toArray(explNode);
            for (JMObject<JMNode> obj : explArr) {
                Integer symbolId = obj.getInt("symbol");
                ExplosionRule rule = JMM.enumVal(obj.getValue("rule"), ExplosionRule.class, ExplosionRule.WIN);
                // Entries are added to the existing map, never cleared, so calling setup again
                // merges new rules into the old ones.
                getSymbolsExplosionRules().put(symbolId, rule);
            }
        }
    }

    public Integer getSwooshAnimationDelay() {
        return swooshAnimationDelay;
    }

    public void setSwooshAnimationDelay(Integer swooshAnimationDelay) {
        this.swooshAnimationDelay = swooshAnimationDelay;
    }

    public Integer getNextSwooshStartDelay() {
        return nextSwooshStartDelay;
    }

    public void setNextSwooshStartDelay(Integer nextSwooshStartDelay) {
        this.nextSwooshStartDelay = nextSwooshStartDelay;
    }

    public List<Sound> getTotalWinSounds() {
        return totalWinSounds;
    }

    public void setTotalWinSounds(List<Sound> totalWinSounds) {
        this.totalWinSounds = totalWinSounds;
    }

    public Map<Integer, ExplosionRule> getSymbolsExplosionRules() {
        return symbolsExplosionRules;
    }

    public void setSymbolsExplosionRules(Map<Integer, ExplosionRule> symbolsExplosionRules) {
        this.symbolsExplosionRules = symbolsExplosionRules;
    }
}
