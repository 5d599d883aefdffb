// Stand-in for the slot engine: a symbol's animation configs by type.
package com.bralevo.ngm.games.common4.slot.model.common;

import com.bralevo.jmnode.JMNode;
import com.bralevo.jmnode.nodes.JMObject;
import com.bralevo.ngm.uicore.project.JMM;

public class SymbolAnimations {

    public enum Type {
        WIN("win"), NON_WIN("non_win"), FEATURE("feature");

        private final String key;

        Type(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    public record Entry(JMObject<JMNode> cfg) {
    }

    private final JMObject<JMNode> cfg;

    public SymbolAnimations(JMObject<JMNode> cfg) {
        this.cfg = cfg;
    }

    public Entry get(String type) {
        return cfg.contains(type) ? new Entry(JMM.toObject(cfg.get(type))) : null;
    }
}
