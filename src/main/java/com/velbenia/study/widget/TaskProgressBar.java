/*
 * Draws a countdown ring: a background arc of 320 degrees, a gradient arc covering mCurPercent of
 * that sweep, and a dot where both arcs start. setTime turns seconds into that fraction and starts
 * an animator that lowers it to 0 over the remaining time, invalidating on each frame. onDraw
 * reads mCurPercent on every pass, so whichever wrote it last, setTime or the animator, sets the
 * arc length.
 */
package com.velbenia.study.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.velbenia.base.utils.DimenUtil;
import com.velbenia.study.R;

/**
 * description：进度条
 */
public class TaskProgressBar extends View {

    private Context mContext;
    private Paint arcPaint;
    private Paint arcCirclePaint;
    private Paint startCirclePaint;
    private RectF arcRectF;

    private int mBgColor;//进度条背景颜色
    private int mStartColor;//进度条开始颜色
    private int mMidColor;//进度条中间颜色
    private int mArcWidth;//圆弧宽度

    /**
     * Fraction of the 320-degree sweep to fill; 1 fills the whole sweep and 0 gives a zero sweep.
     */
    private float mCurPercent=0;//当前的进度条的进度百分比

    public TaskProgressBar(Context context){
        this(context,null);
    }

    public TaskProgressBar(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public TaskProgressBar(Context context,AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mBgColor = ContextCompat.getColor(mContext,R.color.bg_progress);
        mArcWidth = DimenUtil.dp2px(10);
        mStartColor = ContextCompat.getColor(mContext,R.color.progress_start);
        mMidColor = ContextCompat.getColor(mContext,R.color.progress_mid);
        initPaint();
    }

    private void initPaint(){
        arcCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcCirclePaint.setStyle(Paint.Style.STROKE);
        arcCirclePaint.setStrokeWidth(mArcWidth);
        arcCirclePaint.setColor(mBgColor);
        arcCirclePaint.setStrokeCap(Paint.Cap.ROUND); // 设置圆弧为圆角

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(mArcWidth);
        arcPaint.setColor(mStartColor);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        startCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        startCirclePaint.setStyle(Paint.Style.FILL);
        startCirclePaint.setColor(mStartColor);

        arcRectF = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = measureDimension(widthMeasureSpec);
        int heightSize = measureDimension(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize); // 设置该控件的宽高
    }

    /**
     * EXACTLY and AT_MOST both take the parent's size, so wrap_content fills the space offered;
     * UNSPECIFIED gives 0.
     */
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
     * The oval is inset by half the stroke width on each side so the stroke stays inside the view.
     * Both arcs start at the oval's 3 o'clock point and run clockwise. The dot drawn last sits on
     * that point with a radius of half the stroke.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 设置矩形
        arcRectF.set(mArcWidth/2,mArcWidth/2,getWidth()-mArcWidth/2,getHeight()-mArcWidth/2);
        //绘制外部背景圆弧
        canvas.drawArc(arcRectF,0,320,false,arcCirclePaint);

        //设置梯度
        int[] colors = {mStartColor,mMidColor,mStartColor};
        // Stops are fractions of a full 360-degree turn scaled by mCurPercent. At 0.5 they are 0,
        // 0.25 and 0.5, so the start, mid, start colours span 180 degrees while the arc itself
        // spans 160.
        float[] ps = {0f,0.5f*mCurPercent,1*mCurPercent};
        // A new SweepGradient is built on each draw because the stops change with mCurPercent. Its
        // centre, the view's centre, is also the oval's centre.
        arcPaint.setShader(new SweepGradient(getWidth()/2,getHeight()/2,colors,ps));
        // 绘制进度圆弧
        canvas.drawArc(arcRectF,0,320*mCurPercent,false,arcPaint);
        // 绘制起始位置小圆
        canvas.drawCircle(getWidth()-mArcWidth/2,getHeight()/2,mArcWidth/2,startCirclePaint);
    }

    /**
     * 设置进度条比例
     * @param totalTime 最大时间(秒)
     * @param remainingTime 剩余时间(秒)
     */
    public void setTime(long totalTime,long remainingTime){
        // Example: totalTime 60 and remainingTime 45 give 0.75, and the animation then runs 45
        // seconds down to 0.
        this.mCurPercent = (float)remainingTime / (float)totalTime;
        startAnimation(remainingTime);
    }

    ValueAnimator valueAnimator = new ValueAnimator();

    /**
     * Runs linearly from the current fraction to 0 in remainingTime seconds, converted to
     * milliseconds. Each frame writes mCurPercent and calls invalidate so onDraw redraws with it.
     */
    public void startAnimation(long remainingTime){
        valueAnimator.setFloatValues(mCurPercent,0);
        valueAnimator.setDuration(remainingTime * 1000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float curValue = (float) animation.getAnimatedValue();
                mCurPercent = curValue;
                invalidate();

            }
        });
        valueAnimator.setInterpolator(new LinearInterpolator());

        valueAnimator.start();

    }

    /**
     * Cancel halts updates, so the arc stays at the fraction of the last frame.
     */
    public void stopAnimator(){
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }
}
