// Stand-in for the slot engine: a sound; what it would play is printed.
package com.bralevo.ngm.uicore.media;

import com.bralevo.ngm.uicore.project.Project;

public class Sound {
    private final String id;

    public Sound(String id) {
        this.id = id;
    }

    public void play() {
        Project.print("sound play " + id);
    }

    public void stop() {
        Project.print("sound stop " + id);
    }

    public void fade(Fade fade, Fade.Handler handler) {
        Project.print("sound fade out " + id + " over " + fade.ms + " ms");
        Project.runAfter(fade.ms, handler::onEnd);
    }

    public static class Fade {
        private final int ms;

        private Fade(int ms) {
            this.ms = ms;
        }

        public static Fade OUT(int ms) {
            return new Fade(ms);
        }

        public interface Handler {
            void onEnd();
        }
    }
}
