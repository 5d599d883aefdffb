// Stand-in for the slot engine: a handler that finishes on the call after the given number of calls.
package com.bralevo.ngm.games.common4.core.ui.animation;

public abstract class DelayedHandler implements Runnable {
    private final int delays;
    private int calls;

    public DelayedHandler(int delays) {
        this.delays = delays;
    }

    @Override
    public void run() {
        if (calls++ == delays) onFinish();
    }

    public void reset() {
        calls = 0;
    }

    public abstract void onFinish();
}
