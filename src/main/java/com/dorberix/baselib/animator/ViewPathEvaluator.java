/*
 * Interpolates a view's position along one path segment for ValueAnimator-style keyframes. The
 * start position is where the previous keyframe ended, and the end keyframe's operation code
 * chooses a jump, a straight line, or a quadratic or cubic Bezier. Each call returns a new
 * ViewPoint built from x and y alone.
 */
package com.dorberix.baselib.animator;

import android.animation.TypeEvaluator;

public class ViewPathEvaluator implements TypeEvaluator<ViewPoint> {
    @Override
    public ViewPoint evaluate(float fraction, ViewPoint startValue, ViewPoint endValue) {
        ViewPoint newPoint;
        ViewPoint endPoint = endValue;
        ViewPoint startPoint = startValue;
        //对moveTo curveTop CurveTo处理
        // operation: 0 move, 1 line, 2 quadratic Bezier, 3 cubic Bezier
        if (endPoint.operation == 1) {
            // The previous segment ends at x,y after a move or line, at x1,y1 after a quadratic
            // and at x2,y2 after a cubic.
            float startX = startPoint.operation == 2 ? startPoint.x1 : startPoint.x;
            float startY = startPoint.operation == 2 ? startPoint.y1 : startPoint.y;
            startX = startPoint.operation == 3 ? startPoint.x2 : startX;
            startY = startPoint.operation == 3 ? startPoint.y2 : startY;
            // Straight line: at fraction 0.5 from (0,0) to (10,20) this gives (5,10).
            float x = startX + (endPoint.x - startX) * fraction;
            float y = startY + (endPoint.y - startY) * fraction;
            newPoint = new ViewPoint(x, y);
        } else if (endPoint.operation == 3) {
            //起始点
            float startX = startPoint.operation == 2 ? startPoint.x1 : startPoint.x;
            float startY = startPoint.operation == 2 ? startPoint.y1 : startPoint.y;
            startX = startPoint.operation == 3 ? startPoint.x2 : startX;
            startY = startPoint.operation == 3 ? startPoint.y2 : startY;
            //布阿奇尔曲线公式
            float x = (startX * (1 - fraction) * (1 - fraction) * (1 - fraction)
                    + 3 * endPoint.x * fraction * (1 - fraction) * (1 - fraction)
                    + 3 * endPoint.x1 * (1 - fraction) * fraction * fraction
                    + endPoint.x2 * fraction * fraction * fraction
            );
            float y = (startY * (1 - fraction) * (1 - fraction) * (1 - fraction)
                    + 3 * endPoint.y * fraction * (1 - fraction) * (1 - fraction)
                    + 3 * endPoint.y1 * (1 - fraction) * fraction * fraction
                    + endPoint.y2 * fraction * fraction * fraction
            );
            newPoint = new ViewPoint(x, y);
        } else if (endPoint.operation == 0) {
            // A move ignores the fraction and sits at its point for the whole segment.
            newPoint = new ViewPoint(endPoint.x, endPoint.y);

        } else if (endPoint.operation == 2) {
            // Quadratic Bezier with x,y as the control point and x1,y1 as the end point.
            float startX = startPoint.operation == 3 ? startPoint.x2 : startPoint.x;
            float startY = startPoint.operation == 3 ? startPoint.y2 : startPoint.y;
            startX = startPoint.operation == 2 ? startPoint.x1 : startX;
            startY = startPoint.operation == 2 ? startPoint.y1 : startY;
            float x = (startX * (1 - fraction) * (1 - fraction)
                    + 2 * endPoint.x * fraction * (1 - fraction)
                    + endPoint.x1 * fraction * fraction

            );
            float y = (startY * (1 - fraction) * (1 - fraction)
                    + 2 * endPoint.y * fraction * (1 - fraction)
                    + endPoint.y1 * fraction * fraction

            );
            newPoint = new ViewPoint(x, y);
        } else {
            // Any other operation code is handled like a move.
            newPoint = new ViewPoint(endPoint.x, endPoint.y);
        }
        return newPoint;
    }


}
