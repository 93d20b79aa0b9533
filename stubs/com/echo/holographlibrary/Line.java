/*
 * Replacement for the graph library's line (the library is not served): its points in the order
 * they are joined, and its colour.
 */
package com.echo.holographlibrary;

import java.util.ArrayList;
import java.util.List;

public class Line {

    private final List<LinePoint> mPoints = new ArrayList<LinePoint>();
    private int mColor;

    public void addPoint(LinePoint point) {
        mPoints.add(point);
    }

    public void setColor(int color) {
        mColor = color;
    }

    List<LinePoint> getPoints() {
        return mPoints;
    }

    int getColor() {
        return mColor;
    }
}
