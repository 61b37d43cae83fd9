/*
 * Mutable keyframe value: one point, up to two more coordinate pairs and an operation code that
 * tells the reader which of those fields count.
 */
package com.dorberix.baselib.animator;

/**
 * One keyframe of a ViewPath, read by ViewPathEvaluator.
 * operation: 0 move, 1 line, 2 quadratic Bezier, 3 cubic Bezier.
 * For a move or line x/y is the point; for a quadratic x/y is the control point and x1/y1 the end;
 * for a cubic x/y and x1/y1 are the control points and x2/y2 the end.
 */
public class ViewPoint {

    public float x, y;
    public float x1, y1;
    public float x2, y2;
    /**
     * An int field starts at zero, so a point made by the constructor alone is a move (0) until
     * the code is set.
     */
    public int operation;

    /**
     * A plain point (operation 0), as the evaluator returns for each frame.
     */
    public ViewPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
