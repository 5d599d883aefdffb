// Stand-in for the slot engine: a game server reply.
package com.bralevo.core.messages.api;

import com.bralevo.jmnode.JMNode;
import com.bralevo.jmnode.nodes.JMObject;

public record ResponseMessage(JMObject<JMNode> body) {
}
