/*
 * Registers the Sparta game's sounds as static constants of a SoundSet and keeps the ambient sound
 * as a plain ID that StopAmbient looks up through Audio.
 */
package com.bralevo.ngm.games.common4.sparta.audio;

import com.bralevo.ngm.games.common4.core.audio.SoundSet;
import com.bralevo.ngm.uicore.media.Sound;

public class SpartaSound extends SoundSet {
    public static final String AmbientSoundID = "game_ambient";

    public static final Sound Swoosh = register("winToggle.swoosh");
    public static final Sound LineWinPopup = register("winToggle.lineWinPopup");

    public static final Sound SplashContinue = register("splash_continue");
    public static final Sound SplashCheckbox = register("splash_checkbox");
}
