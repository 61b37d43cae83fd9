/*
 * Holds an x and y float bias set at construction; there are no setters, so the class itself never
 * changes them afterward.
 */
package com.dorberix.model.bean;

public class LocationBean {
    private float x_bias;
    private float y_bias;

    public LocationBean(float x_bias, float y_bias) {
        this.x_bias = x_bias;
        this.y_bias = y_bias;
    }

    public float getX_bias() {
        return x_bias;
    }

    public float getY_bias() {
        return y_bias;
    }
}
