// Stand-in for the slot engine: the registered sounds named in a config.
package com.bralevo.ngm.games.common4.slot.audio;

import com.bralevo.jmnode.JMNode;
import com.bralevo.jmnode.nodes.JMObject;
import com.bralevo.ngm.uicore.media.Sound;
import com.bralevo.ngm.uicore.project.Audio;
import com.bralevo.ngm.uicore.project.JMM;

import java.util.ArrayList;
import java.util.List;

public class SoundResolver {

    public static List<Sound> getSoundList(JMObject<JMNode> cfg, String key) {
        List<Sound> sounds = new ArrayList<>();
        for (JMNode id : JMM.toArray(cfg.get(key))) sounds.add(Audio.getSound((String) id.value()));
        return sounds;
    }
}
