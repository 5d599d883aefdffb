// Stand-in for the slot engine: a point.
package com.bralevo.ngm.uicore.common;

public record Point2D(float x, float y) implements IPoint2D {
    public static final Point2D ZERO = new Point2D(0, 0);
}
