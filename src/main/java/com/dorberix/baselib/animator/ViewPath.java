/*
 * Builds an ordered list of keyframes. Each call appends one ViewPoint tagged with the operation
 * code that a reader of the list switches on.
 */
package com.dorberix.baselib.animator;

import java.util.ArrayList;

/**
 * A path of keyframes for ObjectAnimator.ofObject with ViewPathEvaluator. Each call adds one
 * ViewPoint; getPoints() returns them in the order added.
 */
public class ViewPath {

    /**
     * These values must match the operation codes documented on ViewPoint: 0 is a move and 3 a
     * cubic curve. Codes 1 and 2 have no builder method here.
     */
    private static final int MOVE = 0;
    private static final int CURVE = 3;

    private ArrayList<ViewPoint> mPoints;

    public ViewPath() {
        mPoints = new ArrayList<>();
    }

    //移动到某点
    public void moveTo(int x, int y) {
        ViewPoint point = new ViewPoint(x, y);
        point.operation = MOVE;
        mPoints.add(point);
    }

    //三阶贝塞尔曲线: (x, y) 与 (x1, y1) 为控制点, (x2, y2) 为终点
    public void curveTo(int x, int y, int x1, int y1, int x2, int y2) {
        ViewPoint point = new ViewPoint(x, y);
        point.x1 = x1;
        point.y1 = y1;
        point.x2 = x2;
        point.y2 = y2;
        point.operation = CURVE;
        mPoints.add(point);
    }

    /**
     * Returns the live list, not a copy, so points added later also appear in a list taken
     * earlier.
     */
    public ArrayList<ViewPoint> getPoints() {
        return mPoints;
    }
}
