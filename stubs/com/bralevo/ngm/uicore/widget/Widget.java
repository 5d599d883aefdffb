// Stand-in for the slot engine: a widget made from config; showing and hiding it is printed.
package com.bralevo.ngm.uicore.widget;

import com.bralevo.jmnode.JMNode;
import com.bralevo.jmnode.nodes.JMObject;
import com.bralevo.ngm.uicore.animation.Animation;
import com.bralevo.ngm.uicore.common.IPoint2D;
import com.bralevo.ngm.uicore.common.Point2D;
import com.bralevo.ngm.uicore.project.Project;

public class Widget {
    protected String id;
    protected ParentWidget parent;
    protected float width, height;
    protected boolean visible;
    private int duration;
    private final Transform transform = new Transform();
    private Animation tweenAnimation = new Animation.Noop();

    public void setup(JMObject<JMNode> cfg) {
        id = (String) cfg.getValue("id");
        transform.setTx(cfg.getInt("x", 0));
        transform.setTy(cfg.getInt("y", 0));
        width = cfg.getInt("width", 0);
        height = cfg.getInt("height", 0);
        duration = cfg.getInt("duration", 0);
    }

    public ParentWidget getParent() {
        return parent;
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }

    public Transform transform() {
        return transform;
    }

    public IPoint2D localToScene(IPoint2D point) {
        IPoint2D inParent = new Point2D(point.x() + transform.tx, point.y() + transform.ty);
        return parent == null ? inParent : parent.localToScene(inParent);
    }

    public IPoint2D sceneToLocal(IPoint2D point) {
        IPoint2D origin = localToScene(Point2D.ZERO);
        return new Point2D(point.x() - origin.x(), point.y() - origin.y());
    }

    public void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            IPoint2D pos = localToScene(Point2D.ZERO);
            Project.print(String.format("%s %s at (%.0f, %.0f)", visible ? "show" : "hide", id, pos.x(), pos.y()));
        }
    }

    public void bringToFront() {
        parent.children.remove(this);
        parent.children.add(this);
    }

    public TweenAnimation getTweenAnimation() {
        return new TweenAnimation();
    }

    public void startTweenAnimation() {
        tweenAnimation = getTweenAnimation().createAnimation(this);
        tweenAnimation.start();
    }

    public void stopTweenAnimation() {
        tweenAnimation.stop();
    }

    public class TweenAnimation {
        /**
         * Shows the widget for the configured duration.
         */
        public Animation createAnimation(Widget widget) {
            return new Animation() {
                @Override
                protected float apply(float progress) {
                    widget.setVisible(true);
                    return duration - progress;
                }
            };
        }
    }

    public static class Transform {
        private float tx, ty;

        public void setIdentity() {
            tx = 0;
            ty = 0;
        }

        public void setTx(float tx) {
            this.tx = tx;
        }

        public void setTy(float ty) {
            this.ty = ty;
        }
    }
}
