/*
 * Draws a horizontal score bar along the view's top edge: a background line across the full width,
 * a correct-count line growing from the left and an error-count line growing from the right, each
 * labelled with its count. The three setters store counts and invalidate. onDraw turns the width
 * and totalCount into a pixel share per question and derives every length from it.
 */
package com.velbenia.study.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velbenia.study.R;

/**
 * description：测试结果进度条显示
 */
public class TestResultBar extends View {

    private Context mContext;

    private int totalCount,correctCount=0,errorCount=0;
    /**
     * Pixels per question. It keeps its previous value when totalCount is 0, and that value is 0
     * until a positive total has been drawn.
     */
    private int average = 0;
    private int mWidth;

    private Paint mCorrectPaint,mErrorPaint,mBgPaint;
    private Paint mTxtPaint;

    public TestResultBar(Context context){
        this(context,null);
    }

    public TestResultBar(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public TestResultBar(Context context,AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initPaint();
    }

    private void initPaint(){
        mCorrectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCorrectPaint.setStyle(Paint.Style.STROKE);
        // Strokes are a fixed 20 pixels thick and are not scaled by screen density.
        mCorrectPaint.setStrokeWidth(20);
        mCorrectPaint.setColor(ContextCompat.getColor(mContext,R.color.main_btn_color_2));

        mErrorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mErrorPaint.setStyle(Paint.Style.STROKE);
        mErrorPaint.setStrokeWidth(20);
        mErrorPaint.setColor(ContextCompat.getColor(mContext,R.color.red_1));

        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(20);
        mBgPaint.setColor(ContextCompat.getColor(mContext,R.color.light_gray_25));

        mTxtPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTxtPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_11));
        mTxtPaint.setTextAlign(Paint.Align.CENTER);
        mTxtPaint.setStrokeWidth(2);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = measureDimension(widthMeasureSpec);
        int heightSize = measureDimension(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize); // 设置该控件的宽高
    }

    private int measureDimension(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY|| specMode == MeasureSpec.AT_MOST) {
            result = specSize;
        }
        return result;
    }

    /**
     * 40 pixels are reserved at each end, and the rest is split evenly by integer division.
     * Example: width 480 and totalCount 10 give 40 per question. correctCount 6 draws the left bar
     * to 280, and errorCount 3 draws the right bar from 480 back to 320. The labels are centred at
     * 265 and 335 on baseline 40.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        mWidth = getWidth();
        if (totalCount != 0) {
            average = ((mWidth - 80) / totalCount);
        }
        canvas.drawLine(0,0,mWidth,0,mBgPaint);
        canvas.drawLine(0,0,average*(correctCount)+40,0,mCorrectPaint);
        canvas.drawLine(mWidth,0,mWidth-40-(average*errorCount),0,mErrorPaint);

        // One text paint serves both labels, so its colour is reset before each one to match the
        // bar it labels.
        mTxtPaint.setColor(ContextCompat.getColor(mContext,R.color.main_btn_color_2));
        canvas.drawText(String.valueOf(correctCount),average*correctCount+40-15,40,mTxtPaint);
        mTxtPaint.setColor(ContextCompat.getColor(mContext,R.color.red_1));
        canvas.drawText(String.valueOf(errorCount),mWidth-40-(average*errorCount)+15,40,mTxtPaint);
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        // The share per question is worked out in onDraw, from the width at that time.
        invalidate();
    }

    public void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
        invalidate();
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
        invalidate();
    }
}
