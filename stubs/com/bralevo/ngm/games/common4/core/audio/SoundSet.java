// Stand-in for the slot engine: base of a game's sound set.
package com.bralevo.ngm.games.common4.core.audio;

import com.bralevo.ngm.uicore.media.Sound;
import com.bralevo.ngm.uicore.project.Audio;

public class SoundSet {
    protected static Sound register(String id) {
        return Audio.register(id);
    }
}
