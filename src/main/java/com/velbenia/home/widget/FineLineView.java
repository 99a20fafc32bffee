/*
 * Draws a five-axis radar chart: a pentagon outline whose five edges each get their own two-colour
 * gradient, and on top of it a second pentagon whose vertices sit at fractions of the outline
 * radius given through setData. Every draw recomputes the centre from the view size. drawPan then
 * sets the radius to half the width before the data edges are drawn, so drawPan must run before
 * drawPentagon. Both shapes take their vertices from getPoint, which maps an index from 0 to 4 to
 * a fixed direction from the centre, scaled by a fraction.
 */
package com.velbenia.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.velbenia.home.R;

import java.util.ArrayList;
import java.util.List;

public class FineLineView extends View {
    private Paint mPentagonPaint;//绘制五边形
    private Paint mFiveLinePaint;//绘制五边形的辅助线
    private Paint mPaintText;//绘制文字
    private Path mPentagonPath;//绘制五边形的路径
    private Paint mDataPaint;//绘制数据区域的画笔
    private float radius;//半径（五边形中心点到顶点的距离）
    private int centerX;//中心点x坐标
    private int centerY;//中心点y坐标
    private float radian;//两个相邻顶点和中心点连线的夹角
    private Path mDataPath;//绘制数据的路径
    private int dataCount = 5;//数据个数
    /**
     * A fraction of 1 puts a data vertex on the outline, and larger values push it past the
     * outline; index 0 is the upper-right vertex in getPoint.
     */
    private List<Float> percent;//每项数据占最大数据的比例，从第一条数据开始，顺时针排序
    private Paint mBorderPaint;
    private boolean firstDraw = true;
    private int color_2;//背景色
    private Paint mDataBorderPaint;//数据边界的画笔
    private Paint mDataCirclePaint;//数据圆点画笔
    private int[] colors;
    private int[] alphas;


    public FineLineView(Context context) {
        super(context);
        // 2π divided by five is about 1.2566 radians, or 72 degrees, and getPoint derives every
        // vertex angle from it.
        radian = (float) (2 * Math.PI / dataCount);
        this.percent = new ArrayList<>();
        color_2 = getResources().getColor(R.color.transparent);
        colors = new int[]{getResources().getColor(R.color.fine_line_color1), getResources().getColor(R.color.fine_line_color2),
                getResources().getColor(R.color.fine_line_color3), getResources().getColor(R.color.fine_line_color4)};
        alphas = new int[]{102, 128, 102, 64};
        init();
    }

    public FineLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radian = (float) (2 * Math.PI / dataCount);
        this.percent = new ArrayList<>();
        color_2 = getResources().getColor(R.color.transparent);
        colors = new int[]{getResources().getColor(R.color.fine_line_color1), getResources().getColor(R.color.fine_line_color2),
                getResources().getColor(R.color.fine_line_color3), getResources().getColor(R.color.fine_line_color4)};
        alphas = new int[]{102, 128, 102, 64};
        init();
    }

    public FineLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radian = (float) (2 * Math.PI / dataCount);
        this.percent = new ArrayList<>();
        color_2 = getResources().getColor(R.color.transparent);
        colors = new int[]{getResources().getColor(R.color.fine_line_color1), getResources().getColor(R.color.fine_line_color2),
                getResources().getColor(R.color.fine_line_color3), getResources().getColor(R.color.fine_line_color4)};
        alphas = new int[]{102, 128, 102, 64};
        init();
    }

    public FineLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        radian = (float) (2 * Math.PI / dataCount);
        this.percent = new ArrayList<>();
        color_2 = getResources().getColor(R.color.transparent);
        colors = new int[]{getResources().getColor(R.color.fine_line_color1), getResources().getColor(R.color.fine_line_color2),
                getResources().getColor(R.color.fine_line_color3), getResources().getColor(R.color.fine_line_color4)};
        alphas = new int[]{102, 128, 102, 64};
        init();
    }

    private void init() {
        //绘制五边形边框的画笔
        mPentagonPaint = new Paint();
        mPentagonPaint.setAntiAlias(true);
        mPentagonPaint.setStrokeWidth(5);
        mPentagonPaint.setColor(Color.WHITE);
        mPentagonPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        //绘制从中心点到五边形顶点连线的画笔
        mFiveLinePaint = new Paint();
        mFiveLinePaint.setAntiAlias(true);
        mFiveLinePaint.setStrokeWidth(1);
        mFiveLinePaint.setColor(Color.WHITE);
        mFiveLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        //绘制每个数据区域的画笔
        mDataPaint = new Paint();
        mDataPaint.setAntiAlias(true);
        mDataPaint.setStrokeWidth(1);
        mDataPaint.setColor(getResources().getColor(R.color.result_color));
        mDataPaint.setAlpha(150);
        mDataPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        this.mDataBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mDataBorderPaint.setTextAlign(Paint.Align.CENTER);
        this.mDataBorderPaint.setColor(getResources().getColor(R.color.white));
        this.mDataBorderPaint.setStrokeWidth(5.0f);

        this.mDataCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mDataCirclePaint.setTextAlign(Paint.Align.CENTER);
        this.mDataCirclePaint.setColor(getResources().getColor(R.color.white));
        this.mDataCirclePaint.setStrokeWidth(3.0f);

        this.mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mBorderPaint.setTextAlign(Paint.Align.CENTER);
        this.mBorderPaint.setColor(getResources().getColor(R.color.white));
        this.mBorderPaint.setStrokeWidth(3.0f);

        mPaintText = new Paint();
        mPaintText.setAntiAlias(true);
        mPaintText.setTextSize(50);
        mPaintText.setColor(Color.WHITE);
        mPaintText.setStyle(Paint.Style.FILL);

        mPentagonPath = new Path();
        mDataPath = new Path();

        radius = 0;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre is recomputed from the current size on every draw, so a resized view is drawn
        // around its new centre.
        radius = 0;//初始化中心点x,y坐标和半径
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        // drawPan sets radius and drawPentagon reads it; with the calls swapped, radius would
        // still be 0 and every data vertex would collapse onto the centre.
        drawPan(canvas);
        drawPentagon(canvas);
    }


    /**
     * 绘制五边形边框，每条边使用渐变色
     *
     * @param canvas
     */
    private void drawPan(Canvas canvas) {
        // Integer division, so a width of 201 gives a radius of 100; only the width sets the size,
        // and the height plays no part.
        radius = getWidth() / 2;
        mPentagonPaint.setColor(color_2);//背景色设为透明
        // Draws the four edges between vertices j-1 and j for j from 1 to 4; index 0 has no
        // predecessor, so the closing edge from 0 to 4 is drawn after the loop.
        for (int j = 0; j < dataCount; j++) {


            if (j != 0) {
                if (j == 1) {
                    // Each edge's gradient runs from vertex j to vertex j-1 with its own colour
                    // pair, and it is set on the shared border paint just before that edge is
                    // drawn, because the paint holds only one shader at a time.
                    LinearGradient mLinearGradient = new LinearGradient(getPoint(j).x, getPoint(j).y,
                            getPoint((j - 1)).x, getPoint((j - 1)).y, new int[]{Color.parseColor("#e3cb7c"), Color.parseColor("#bf9224")},
                            null, Shader.TileMode.MIRROR);
                    mBorderPaint.setShader(mLinearGradient);
                } else if (j == 2) {
                    LinearGradient mLinearGradient = new LinearGradient(getPoint(j).x, getPoint(j).y,
                            getPoint((j - 1)).x, getPoint((j - 1)).y, new int[]{Color.parseColor("#e2c973"), Color.parseColor("#e3cb7c")},
                            null, Shader.TileMode.MIRROR);
                    mBorderPaint.setShader(mLinearGradient);
                } else if (j == 3) {
                    LinearGradient mLinearGradient = new LinearGradient(getPoint(j).x, getPoint(j).y,
                            getPoint((j - 1)).x, getPoint((j - 1)).y, new int[]{Color.parseColor("#bf9224"), Color.parseColor("#e2c973")},
                            null, Shader.TileMode.MIRROR);
                    mBorderPaint.setShader(mLinearGradient);
                } else {
                    LinearGradient mLinearGradient = new LinearGradient(getPoint(j).x, getPoint(j).y,
                            getPoint((j - 1)).x, getPoint((j - 1)).y, new int[]{Color.parseColor("#b88613"), Color.parseColor("#bf9224")},
                            null, Shader.TileMode.MIRROR);
                    mBorderPaint.setShader(mLinearGradient);
                }


                canvas.drawLine(getPoint(j).x, getPoint(j).y, getPoint(j - 1).x, getPoint(j - 1).y, mBorderPaint);

            }

        }


        // Closes the outline with the edge between vertices 0 and 4, which the loop leaves out;
        // this shader stays on mBorderPaint until the next draw replaces it.
        LinearGradient mLinearGradient = new LinearGradient(getPoint(0).x, getPoint(0).y,
                getPoint((4)).x, getPoint((4)).y, new int[]{Color.parseColor("#bf9224"), Color.parseColor("#b88613")},
                null, Shader.TileMode.MIRROR);
        mBorderPaint.setShader(mLinearGradient);

        canvas.drawLine(getPoint(0).x, getPoint(0).y, getPoint(4).x, getPoint(4).y, mBorderPaint);
    }

    /**
     * 画五边形内容
     *
     * @param canvas
     */
    private void drawPentagon(Canvas canvas) {

        // Only a list of exactly five values draws the data shape, so before setData, or after a
        // list of another size, only the outline shows.
        if (percent != null && !percent.isEmpty() && percent.size() == 5) {
            for (int j = 0; j < dataCount; j++) {
                if (j == 0) {
                    mDataPath.moveTo(getPoint(j, 0, percent.get(j)).x, getPoint(j, 0, percent.get(j)).y);

                } else {
                    // Connects data vertex j to vertex j-1 with the white border paint, scaling
                    // each call to getPoint by that vertex's own fraction.
                    mDataPath.lineTo(getPoint(j, 0, percent.get(j)).x, getPoint(j, 0, percent.get(j)).y);
                    canvas.drawLine(getPoint(j, 0, percent.get(j)).x, getPoint(j, 0, percent.get(j)).y
                            , getPoint(j - 1, 0, percent.get(j - 1)).x, getPoint(j - 1, 0, percent.get(j - 1)).y, mDataBorderPaint);
                    // At the last vertex the edge back to vertex 0 is also drawn, which closes the
                    // data outline.
                    if (j == dataCount - 1) {
                        canvas.drawLine(getPoint(0, 0, percent.get(0)).x, getPoint(0, 0, percent.get(0)).y
                                , getPoint(dataCount - 1, 0, percent.get(dataCount - 1)).x, getPoint(dataCount - 1, 0, percent.get(dataCount - 1)).y, mDataBorderPaint);
                    }
                }

            }

            mDataPath.close();

        }
    }


    /**
     * 获取五边形每个点的坐标
     *
     * @param position 第几个顶点（0~4）
     * @return
     */
    public Point getPoint(int position) {
        // A fraction of 1 with no margin gives the outline vertex itself.
        return getPoint(position, 0, 1);
    }

    /**
     * The margin is added to the radius before scaling by percent: with a radius of 100, a margin
     * of 10 and a percent of 0.5, the point lies 55 pixels from the centre.
     */
    public Point getPoint(int position, int radarMargin, float percent) {
        // A position outside 0 to 4 matches no case and leaves the point at (0, 0), the view's
        // top-left corner.
        int x = 0;
        int y = 0;
        // Vertex 4 points straight up and vertex 0 is 72 degrees clockwise from it. Vertices 1 and
        // 2 lie 36 degrees either side of straight down, and vertex 3 is upper left, so the order
        // 4, 0, 1, 2, 3 runs clockwise. For example, with centre (100,100), radius 100 and
        // fraction 1, vertex 0 gives x = 100 + 100·sin 72° ≈ 195.1, cast to 195, and y = 100 −
        // 100·cos 72° ≈ 69.1, cast to 69.
        switch (position) {
            case 0:
                x = (int) (centerX + (radius + radarMargin) * Math.sin(radian) * percent);
                y = (int) (centerY - (radius + radarMargin) * Math.cos(radian) * percent);
                break;
            case 1:
                x = (int) (centerX + (radius + radarMargin) * Math.sin(radian / 2) * percent);
                y = (int) (centerY + (radius + radarMargin) * Math.cos(radian / 2) * percent);
                break;
            case 2:
                x = (int) (centerX - (radius + radarMargin) * Math.sin(radian / 2) * percent);
                y = (int) (centerY + (radius + radarMargin) * Math.cos(radian / 2) * percent);
                break;
            case 3:
                x = (int) (centerX - (radius + radarMargin) * Math.sin(radian) * percent);
                y = (int) (centerY - (radius + radarMargin) * Math.cos(radian) * percent);
                break;
            case 4:
                x = centerX;
                y = (int) (centerY - (radius + radarMargin) * percent);
                break;
        }
        // The int casts truncate, so a point can land up to one pixel short of its exact position.
        return new Point(x, y);
    }

    /**
     * 为五边形数据设置百分比
     *
     * @param percent
     */
    public void setData(List<Float> percent) {
        // The values are copied into the view's own list, so later changes to the caller's list
        // don't affect the chart until setData is called again.
        this.percent.clear();
        this.percent.addAll(percent);
        // Schedules onDraw, which reads the new values.
        invalidate();
    }
}
