// Stand-in for the slot engine: config node conversions.
package com.bralevo.ngm.uicore.project;

import com.bralevo.jmnode.JMNode;
import com.bralevo.jmnode.nodes.JMArray;
import com.bralevo.jmnode.nodes.JMObject;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class JMM {

    public static JMObject<JMNode> parse(String json) {
        return new JMObject<>(new JSONObject(json));
    }

    public static JMObject<JMNode> toObject(JMNode node) {
        return (JMObject<JMNode>) node;
    }

    public static <T extends JMNode> JMArray<T> toArray(JMNode node) {
        return (JMArray<T>) node;
    }

    public static <E extends Enum<E>> E enumVal(Object value, Class<E> type, E defaultValue) {
        for (E constant : type.getEnumConstants()) {
            if (constant.name().equals(value)) return constant;
        }
        return defaultValue;
    }
}
