// Stand-in for the slot engine: a config node over an org.json value.
package com.bralevo.jmnode;

import com.bralevo.jmnode.nodes.JMArray;
import com.bralevo.jmnode.nodes.JMObject;
import org.json.JSONArray;
import org.json.JSONObject;

public class JMNode {
    protected final Object value;

    public JMNode(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }

    public static JMNode of(Object value) {
        if (value instanceof JSONObject) return new JMObject<>((JSONObject) value);
        if (value instanceof JSONArray) return new JMArray<>((JSONArray) value);
        return value == null ? null : new JMNode(value);
    }
}
