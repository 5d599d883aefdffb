// Stand-in for the slot engine: the game context with the configs, the control panel and amount formatting.
package com.bralevo.ngm.games.common4.core.context;

import com.bralevo.ngm.uicore.project.Project;

import java.util.HashMap;
import java.util.Map;

public class GameContext {
    private static final Map<Class<?>, Object> configs = new HashMap<>();
    private static final ControlPanel controlPanel = new ControlPanel();

    public static <C> void setConfig(Class<C> type, C config) {
        configs.put(type, config);
    }

    public static <C> C config(Class<C> type) {
        return type.cast(configs.get(type));
    }

    public static ControlPanel cp() {
        return controlPanel;
    }

    public static String formatAmount(long amount) {
        return String.format("%d.%02d", amount / 100, amount % 100);
    }

    public static class ControlPanel {
        public void animationFinished() {
            Project.print("control panel: spin button unlocked");
        }
    }
}
