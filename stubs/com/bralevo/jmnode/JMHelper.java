// Stand-in for the slot engine: config node checks.
package com.bralevo.jmnode;

import com.bralevo.jmnode.nodes.JMArray;

public class JMHelper {
    public static boolean isArray(JMNode node) {
        return node instanceof JMArray;
    }
}
