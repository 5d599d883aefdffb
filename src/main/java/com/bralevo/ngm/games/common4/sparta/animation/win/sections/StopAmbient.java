/*
 * Fades out the game's ambient sound before a feature starts and holds the win-animation chain
 * until the fade is over. startAnimation hands stopAmbient a callback that finishes this section
 * and runs the next one. If no ambient sound is registered, the callback runs at once; otherwise
 * it runs 500 ms after a 1000 ms fade-out ends.
 */
package com.bralevo.ngm.games.common4.sparta.animation.win.sections;

import com.bralevo.ngm.games.common4.slot.project.SlotGame;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.IWinAnimatorData;
import com.bralevo.ngm.games.common4.slot.ui.animation.win.WinAnimationSection;
import com.bralevo.ngm.games.common4.sparta.audio.SpartaSound;
import com.bralevo.ngm.uicore.media.Sound;
import com.bralevo.ngm.uicore.project.Audio;
import com.bralevo.ngm.uicore.project.Project;

public class StopAmbient extends WinAnimationSection {

    public StopAmbient(IWinAnimatorData winData) {
        super(winData);
    }

    @Override
    public boolean isActive() {
        // Active only while the slot state reports that a feature is about to start.
        return SlotGame.state().isBeforeFeature();
    }

    @Override
    public void startAnimation() {
        super.startAnimation();
        stopAmbient(new Runnable() {
            @Override
            public void run() {
                finishAnimation();
                runNext();
            }
        });
    }

    protected void stopAmbient(final Runnable callback) {
        Sound ambientSound = Audio.getSound(SpartaSound.AmbientSoundID);
        if (ambientSound != null) {
            ambientSound.fade(Sound.Fade.OUT(1000), new Sound.Fade.Handler() {
                @Override
                public void onEnd() {
                    // Adds a 500 ms pause after the fade, so the chain waits about 1.5 s in all.
                    Project.runAfter(500, new Runnable() {
                        @Override
                        public void run() {
                            // If animated is false when the delay ends, the callback is skipped
                            // and this section does not advance the chain.
                            if (animated) callback.run();
                        }
                    });
                }
            });
        } else {
            callback.run();
        }
    }

}
