// Stand-in for the slot engine: a point.
package com.bralevo.ngm.uicore.common;

public interface IPoint2D {
    float x();

    float y();
}
