/*
 * Custom view that draws a line chart of yearly records. Enrolment numbers go against a blue left
 * axis, and the lowest score goes against a yellow right axis when drawRightY is set. The plot
 * uses a fixed 60 pixel side margin and a 40 pixel top and bottom margin, with five equal bands
 * between them. setRateList and setDrawRightY store their value and invalidate, so onDraw repaints
 * with the new data. Each point's x comes from its list index and its y from its value scaled to
 * the plot height, and lines join consecutive points.
 */
package com.velbenia.college.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velbenia.college.R;
import com.velbenia.college.resBean.AcceptRate;

import java.util.List;

public class CollegeChart extends View {

    /**
     * One paint for the axis lines, one for the year labels, and one per series, each used for
     * that series' dots, value labels and connecting lines.
     */
    private Paint coodinatePaint;
    private Paint xValuePaint;
    private Paint yValuePaint1;
    private Paint yValuePaint2;

    private Context mContext;

    private List<AcceptRate> rateList;

    //是否有第二个y轴
    private boolean drawRightY = true;

    private int xLastLeft;
    private int xLastRight;

    private int yLastLeft;
    private int yLastRight;

    public CollegeChart(Context context) {
        this(context,null);
    }

    public CollegeChart(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CollegeChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initPaint();
    }

    private void initPaint() {
        coodinatePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        coodinatePaint.setStyle(Paint.Style.STROKE);
        coodinatePaint.setStrokeWidth(1);
        coodinatePaint.setColor(ContextCompat.getColor(mContext, R.color.light_gray_32));

        xValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xValuePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_12));
        xValuePaint.setTextAlign(Paint.Align.CENTER);
        xValuePaint.setColor(ContextCompat.getColor(mContext, R.color.dark_black_2));
        xValuePaint.setStrokeWidth(1);


        yValuePaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        yValuePaint1.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_12));
        yValuePaint1.setTextAlign(Paint.Align.CENTER);
        yValuePaint1.setColor(ContextCompat.getColor(mContext, R.color.dark_blue));
        yValuePaint1.setStrokeWidth(2);

        yValuePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        yValuePaint2.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_12));
        yValuePaint2.setTextAlign(Paint.Align.CENTER);
        yValuePaint2.setColor(ContextCompat.getColor(mContext, R.color.yellow_6));
        yValuePaint2.setStrokeWidth(2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureDimension(widthMeasureSpec);
        int height = measureDimension(heightMeasureSpec);

        setMeasuredDimension(width,height);
    }

    /**
     * EXACTLY and AT_MOST both take the offered size, so wrap_content fills the available space,
     * while UNSPECIFIED gives 0.
     */
    private int measureDimension(int measureSpec){
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY||specMode==MeasureSpec.AT_MOST){
            result = specSize;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //底线
        canvas.drawLine(60,getHeight()-40,getWidth()-60,getHeight()-40,coodinatePaint);
        //左边的线
        canvas.drawLine(60,40,60,getHeight()-40,coodinatePaint);

        if(drawRightY){
            canvas.drawLine(getWidth()-60,40,getWidth()-60,getHeight()-40,coodinatePaint);
        }

        // The plot height between the 40 pixel margins is split into five bands, one for each step
        // between the six labels on each axis.
        int itemHeight = (getHeight()-80)/5;

        for(int i=0;i<6;i++){
            // Left labels step by 60 up to 300 and right labels by 100 up to 500, so the top of
            // the plot stands for 300 enrolled or a score of 500.
            canvas.drawText(String.valueOf(i*60),30,(getHeight()-40)-i*itemHeight,yValuePaint1);
            if(drawRightY){
                canvas.drawText(String.valueOf(i*100),getWidth()-30,(getHeight()-40)-i*itemHeight,yValuePaint2);
            }
        }

        if(rateList==null||rateList.size()==0){
            return;
        }

        int moveLength;

        // A single point sits at x 100 because its step is zero. Otherwise the first point is at
        // 100 and the rest step toward width minus 100. Example: width 700 with 6 points gives a
        // step of 500/5 = 100, so x runs 100, 200, and so on up to 600.
        if(rateList.size()==1){
            moveLength = 0;
        }else {
            moveLength = (getWidth() - 200) / (rateList.size() - 1);
        }

        for(int i=0;i<rateList.size();i++){
            AcceptRate acceptRate = rateList.get(i);

            // The year label is the first four characters of recruitTime, so that string needs at
            // least four characters, and the label's baseline is the view's bottom edge.
            String year = acceptRate.getRecruitTime().substring(0,4);
            canvas.drawText(year,moveLength*i+100,getHeight(),xValuePaint);

            // Example: height 580 gives a plot height of 500, so 150 enrolled gives f1 0.5 and a
            // dot at y 540 - 250 = 290.
            float f1 = (float) acceptRate.getEnrollNumber()/300;
            canvas.drawCircle(moveLength*i+100,getHeight()-40-(getHeight()-80)*f1,4,yValuePaint1);
            // The value label sits 20 pixels above its dot.
            canvas.drawText(String.valueOf(acceptRate.getEnrollNumber()),moveLength*i+100,getHeight()-60-(getHeight()-80)*f1,yValuePaint1);

            if(drawRightY){
                // Scores above 500 are capped at the right axis top, and f2/500 of five bands
                // gives the height. Example: with itemHeight 100, a score of 400 sits 400 pixels
                // above the bottom line.
                float f2 = acceptRate.getScoreLower()>500 ? 500: acceptRate.getScoreLower();

                canvas.drawCircle(moveLength*i+100,getHeight()-40-f2/500*itemHeight*5,4,yValuePaint2);
                canvas.drawText(String.valueOf((int)f2),moveLength*i+100,getHeight()-40-f2/500*itemHeight*5-20,yValuePaint2);
            }

            // Each segment joins the previous point to this one. The previous point's position is
            // recomputed with the same formulas, so no state carries between iterations.
            if(i!=0){
                //绘制连接线
                AcceptRate lastAcceptRate = rateList.get(i-1);
                float lastF1 = (float) lastAcceptRate.getEnrollNumber()/300;
                canvas.drawLine(moveLength*(i-1)+100,getHeight()-40-lastF1*(getHeight()-80),moveLength*i+100,getHeight()-40-f1*(getHeight()-80),yValuePaint1);

                if(drawRightY){
                    float lastF2 = lastAcceptRate.getScoreLower()>500 ? 500: lastAcceptRate.getScoreLower();
                    float f2 = acceptRate.getScoreLower()>500 ? 500: acceptRate.getScoreLower();
                    canvas.drawLine(moveLength*(i-1)+100,getHeight()-40-lastF2/500*itemHeight*5,moveLength*i+100,getHeight()-40-f2/500*itemHeight*5,yValuePaint2);
                }

            }

        }
    }

    public List<AcceptRate> getRateList() {
        return rateList;
    }

    public void setRateList(List<AcceptRate> rateList) {
        this.rateList = rateList;
        invalidate();
    }

    public boolean isDrawRightY() {
        return drawRightY;
    }

    public void setDrawRightY(boolean drawRightY) {
        this.drawRightY = drawRightY;
        invalidate();
    }
}
