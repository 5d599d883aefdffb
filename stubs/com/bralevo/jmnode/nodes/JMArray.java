// Stand-in for the slot engine: an array config node.
package com.bralevo.jmnode.nodes;

import com.bralevo.jmnode.JMNode;
import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JMArray<T extends JMNode> extends JMNode implements Iterable<T> {

    public JMArray(JSONArray json) {
        super(json);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<T> iterator() {
        List<T> nodes = new ArrayList<>();
        for (Object item : (JSONArray) value) {
            nodes.add((T) JMNode.of(item));
        }
        return nodes.iterator();
    }
}
