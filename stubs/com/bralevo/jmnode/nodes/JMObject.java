// Stand-in for the slot engine: an object config node; a dotted key is a path into nested objects.
package com.bralevo.jmnode.nodes;

import com.bralevo.jmnode.JMNode;
import org.json.JSONObject;

public class JMObject<T extends JMNode> extends JMNode {

    public JMObject(JSONObject json) {
        super(json);
    }

    @SuppressWarnings("unchecked")
    public T get(String key) {
        return (T) JMNode.of(((JSONObject) value).optQuery("/" + key.replace('.', '/')));
    }

    public Object getValue(String key) {
        JMNode node = get(key);
        return node == null ? null : node.value();
    }

    public boolean contains(String key) {
        return get(key) != null;
    }

    public int getInt(String key) {
        return ((Number) getValue(key)).intValue();
    }

    public int getInt(String key, int defaultValue) {
        return contains(key) ? getInt(key) : defaultValue;
    }
}
