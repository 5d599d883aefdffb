// Stand-in for the slot engine: timed animations on the game clock.
package com.bralevo.ngm.uicore.animation;

import com.bralevo.ngm.uicore.animation.events.AnimationHandler;
import com.bralevo.ngm.uicore.project.Project;

import java.util.ArrayList;
import java.util.List;

public abstract class Animation {

    public enum State {
        ACTIVE, INACTIVE
    }

    private State state = State.INACTIVE;
    private AnimationHandler handler;
    private Animator animator;
    private float startTime;
    private boolean ended;

    public void setState(State state) {
        this.state = state;
    }

    public void setAnimationHandler(AnimationHandler handler) {
        this.handler = handler;
    }

    protected void init(float startTime) {
        this.startTime = startTime;
        ended = false;
        if (handler != null) handler.onStart();
    }

    /**
     * Returns the time left, <= 0 when done.
     */
    protected abstract float apply(float progress);

    float step(float time) {
        if (ended) return 0;
        float left = apply(time - startTime);
        if (left <= 0) {
            ended = true;
            if (handler != null) handler.onEnd();
        }
        return left;
    }

    public void start() {
        start(Project.animator());
    }

    public void start(Animator animator) {
        this.animator = animator;
        animator.start(this);
    }

    public void stop() {
        if (animator != null) animator.stop(this);
    }

    public static class Noop extends Animation {
        @Override
        protected float apply(float progress) {
            return 0;
        }
    }

    public static class Delay extends Animation {
        private final float ms;

        public Delay(float ms) {
            this.ms = ms;
        }

        @Override
        protected float apply(float progress) {
            return ms - progress;
        }
    }

    public abstract static class Action extends Animation {
        public abstract void run();

        @Override
        protected float apply(float progress) {
            run();
            return 0;
        }
    }

    public static class Group extends Animation {
        private final List<Animation> children = new ArrayList<>();

        public Group(Animation... children) {
            this.children.addAll(List.of(children));
        }

        public void add(Animation child) {
            children.add(child);
        }

        @Override
        protected void init(float startTime) {
            super.init(startTime);
            for (Animation child : children) child.init(0);
        }

        @Override
        protected float apply(float progress) {
            float left = 0;
            for (Animation child : children) left = Math.max(left, child.step(progress));
            return left;
        }
    }

    public static class Sequence extends Animation {
        private final List<Animation> children;
        private int index;

        public Sequence(Animation... children) {
            this.children = List.of(children);
        }

        @Override
        protected void init(float startTime) {
            super.init(startTime);
            index = 0;
            children.get(0).init(0);
        }

        @Override
        protected float apply(float progress) {
            float left = children.get(index).step(progress);
            // A finished child hands on at the moment it ended, so a zero-length one passes in the same step.
            while (left <= 0 && ++index < children.size()) {
                children.get(index).init(progress + left);
                left = children.get(index).step(progress);
            }
            return left;
        }
    }
}
