// Stand-in for the slot engine: a widget holding children made from its config.
package com.bralevo.ngm.uicore.widget;

import com.bralevo.jmnode.JMNode;
import com.bralevo.jmnode.nodes.JMObject;
import com.bralevo.ngm.uicore.project.JMM;
import com.bralevo.ngm.uicore.project.Widgets;

import java.util.ArrayList;
import java.util.List;

public class ParentWidget extends Widget {
    protected final List<Widget> children = new ArrayList<>();

    @Override
    public void setup(JMObject<JMNode> cfg) {
        super.setup(cfg);
        if (cfg.contains("children")) {
            for (JMObject<JMNode> childCfg : JMM.<JMObject<JMNode>>toArray(cfg.get("children"))) {
                addChildren(Widgets.createAndSetupWidget(childCfg));
            }
        }
    }

    public void addChildren(Widget... widgets) {
        for (Widget widget : widgets) {
            widget.parent = this;
            children.add(widget);
        }
    }

    public void removeChild(Widget widget) {
        children.remove(widget);
        widget.parent = null;
    }

    public void removeChildren() {
        for (Widget child : new ArrayList<>(children)) removeChild(child);
    }

    public Widget lookup(String id) {
        for (Widget child : children) {
            if (id.equals(child.id)) return child;
            if (child instanceof ParentWidget) {
                Widget found = ((ParentWidget) child).lookup(id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
