/*
 * Replacement for the graph library's line graph (the library is not served): a view that joins
 * each line's points in the line's colour, scaled to the ranges set, fills the area under the
 * line chosen by setLineToFill, and reports a tapped point to its listener.
 */
package com.echo.holographlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LineGraph extends View {

    public interface OnPointClickedListener {
        void onClick(int lineIndex, int pointIndex);
    }

    private final List<Line> mLines = new ArrayList<Line>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mPadding;
    private final float mPointRadius;
    private float mMinX, mMaxX = 1, mMinY, mMaxY = 1;
    private int mLineToFill = -1;
    private OnPointClickedListener mListener;

    public LineGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPadding = dips(8);
        mPointRadius = dips(4);
    }

    public void addLine(Line line) {
        mLines.add(line);
        invalidate();
    }

    public void setRangeX(float min, float max) {
        mMinX = min;
        mMaxX = max;
        invalidate();
    }

    public void setRangeY(float min, float max) {
        mMinY = min;
        mMaxY = max;
        invalidate();
    }

    public void setLineToFill(int lineIndex) {
        mLineToFill = lineIndex;
        invalidate();
    }

    public void setOnPointClickedListener(OnPointClickedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bottom = getHeight() - mPadding;
        for (int i = 0; i < mLines.size(); i++) {
            Line line = mLines.get(i);
            List<LinePoint> points = line.getPoints();
            if (points.isEmpty()) {
                continue;
            }
            if (i == mLineToFill) {
                mPath.reset();
                mPath.moveTo(toScreenX(points.get(0).getX()), bottom);
                for (LinePoint point : points) {
                    mPath.lineTo(toScreenX(point.getX()), toScreenY(point.getY()));
                }
                mPath.lineTo(toScreenX(points.get(points.size() - 1).getX()), bottom);
                mPath.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(line.getColor());
                mPaint.setAlpha(0x60);
                canvas.drawPath(mPath, mPaint);
            }
            mPath.reset();
            for (int j = 0; j < points.size(); j++) {
                float x = toScreenX(points.get(j).getX());
                float y = toScreenY(points.get(j).getY());
                if (j == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dips(2));
            mPaint.setColor(line.getColor());
            canvas.drawPath(mPath, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (LinePoint point : points) {
                mPaint.setColor(point.getColor() != null ? point.getColor() : line.getColor());
                canvas.drawCircle(toScreenX(point.getX()), toScreenY(point.getY()), mPointRadius, mPaint);
            }
        }
    }

    /** A tap that ends within a finger's width of a point reports the nearest such point. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float touchRadius = dips(16);
            float best = touchRadius * touchRadius;
            int bestLine = -1;
            int bestPoint = -1;
            for (int i = 0; i < mLines.size(); i++) {
                List<LinePoint> points = mLines.get(i).getPoints();
                for (int j = 0; j < points.size(); j++) {
                    float dx = toScreenX(points.get(j).getX()) - event.getX();
                    float dy = toScreenY(points.get(j).getY()) - event.getY();
                    if (dx * dx + dy * dy <= best) {
                        best = dx * dx + dy * dy;
                        bestLine = i;
                        bestPoint = j;
                    }
                }
            }
            if (bestLine >= 0) {
                mListener.onClick(bestLine, bestPoint);
            }
            performClick();
        }
        return true;
    }

    private float toScreenX(float x) {
        return mPadding + (x - mMinX) / (mMaxX - mMinX) * (getWidth() - 2 * mPadding);
    }

    private float toScreenY(float y) {
        return getHeight() - mPadding - (y - mMinY) / (mMaxY - mMinY) * (getHeight() - 2 * mPadding);
    }

    private float dips(float dips) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips,
                getResources().getDisplayMetrics());
    }
}
