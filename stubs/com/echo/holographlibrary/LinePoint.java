/*
 * Replacement for the graph library's point (the library is not served): a value pair and the
 * colour its dot is drawn in; with no colour set, the dot takes its line's colour.
 */
package com.echo.holographlibrary;

import android.graphics.Color;

public class LinePoint {

    private float mX;
    private float mY;
    private Integer mColor;

    public void setX(float x) {
        mX = x;
    }

    public void setY(float y) {
        mY = y;
    }

    /** Takes a colour as Color.parseColor reads it, e.g. "#c5f3b7". */
    public void setColor(String color) {
        mColor = Color.parseColor(color);
    }

    float getX() {
        return mX;
    }

    float getY() {
        return mY;
    }

    Integer getColor() {
        return mColor;
    }
}
