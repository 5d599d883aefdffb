// Stand-in for the slot engine: the project config, the game clock, and the printout of what would be drawn or played.
package com.bralevo.ngm.uicore.project;

import com.bralevo.jmnode.JMNode;
import com.bralevo.jmnode.nodes.JMObject;
import com.bralevo.ngm.uicore.animation.Animation;
import com.bralevo.ngm.uicore.animation.Animator;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class Project {
    private static JMObject<JMNode> config;
    private static Animator animator = new Animator();

    public static JMObject<JMNode> config() {
        if (config == null) {
            try (InputStream in = Project.class.getResourceAsStream("/project.json")) {
                config = JMM.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public static Animator animator() {
        return animator;
    }

    public static void setAnimator(Animator animator) {
        Project.animator = animator;
    }

    public static void runAfter(int ms, Runnable runnable) {
        new Animation.Sequence(new Animation.Delay(ms), new Animation.Action() {
            @Override
            public void run() {
                runnable.run();
            }
        }).start();
    }

    public static void print(String what) {
        System.out.printf("%6.0f ms  %s%n", animator.time(), what);
    }
}
