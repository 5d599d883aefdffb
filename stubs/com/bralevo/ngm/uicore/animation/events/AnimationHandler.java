// Stand-in for the slot engine: told when an animation starts and ends.
package com.bralevo.ngm.uicore.animation.events;

public interface AnimationHandler {
    void onStart();

    void onEnd();
}
