// Stand-in for the slot engine: the sound registry.
package com.bralevo.ngm.uicore.project;

import com.bralevo.ngm.uicore.media.Sound;

import java.util.HashMap;
import java.util.Map;

public class Audio {
    private static final Map<String, Sound> sounds = new HashMap<>();

    public static Sound register(String id) {
        return sounds.computeIfAbsent(id, Sound::new);
    }

    public static Sound getSound(String id) {
        return sounds.get(id);
    }
}
