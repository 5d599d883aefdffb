// Stand-in for the slot engine: the simulated game clock that steps running animations.
package com.bralevo.ngm.uicore.animation;

import java.util.ArrayList;
import java.util.List;

public class Animator {
    private final List<Animation> running = new ArrayList<>();
    private float time;

    public float time() {
        return time;
    }

    public void start(Animation animation) {
        running.add(animation);
        animation.init(time);
    }

    void stop(Animation animation) {
        running.remove(animation);
    }

    public boolean isBusy() {
        return !running.isEmpty();
    }

    public void update(float ms) {
        time += ms;
        // Animations started during this update are first stepped on the next one.
        for (Animation animation : new ArrayList<>(running)) {
            if (running.contains(animation) && animation.step(time) <= 0) {
                running.remove(animation);
            }
        }
    }
}
