// Stand-in for the slot engine: the widget types, and widgets made from config by type.
package com.bralevo.ngm.uicore.project;

import com.bralevo.jmnode.JMNode;
import com.bralevo.jmnode.nodes.JMObject;
import com.bralevo.ngm.uicore.widget.Widget;

import java.util.HashMap;
import java.util.Map;

public class Widgets {
    private static final Map<String, Class<? extends Widget>> types = new HashMap<>();
    private static boolean override;

    public static void allowOverride(boolean allow) {
        override = allow;
    }

    public static void register(String type, Class<? extends Widget> widgetClass) {
        if (types.containsKey(type) && !override) {
            throw new IllegalStateException("widget type already registered: " + type);
        }
        types.put(type, widgetClass);
    }

    public static Widget createAndSetupWidget(JMObject<JMNode> cfg) {
        try {
            Widget widget = types.get((String) cfg.getValue("type")).getDeclaredConstructor().newInstance();
            widget.setup(cfg);
            return widget;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
