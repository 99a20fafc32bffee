/*
 * Builds the current month's clock-in calendar and lets the user clock in for a chosen day.
 * getClockInRecord works out today's year, month, day, month length and the weekday of the 1st,
 * stores them in fields, and fetches the month's records for that date range. On the response it
 * calls getMonthCalendar, which reads those fields, so getMonthCalendar only gives a correct grid
 * after getClockInRecord has set them. Each record's date is mapped to its grid cell to set its
 * status, and the finished list is posted to listMutableLiveData. clockIn reads that posted list,
 * and a successful clock-in reloads the whole month.
 */
package com.velbenia.profile.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.profile.R;
import com.velbenia.profile.bean.DateBean;
import com.velbenia.profile.network.ProfileApiFactory;
import com.velbenia.profile.reqBean.ClockInReq;
import com.velbenia.profile.resBean.ClockInLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 签到日历页
 *
 */
public class ClockInCalendarViewModel extends BaseViewModel {
    /**
     * Date parts of the current month, set by getClockInRecord and read by getMonthCalendar and
     * the response handler; all are 0 until the first load.
     */
    private int month;
    private int year;
    private int day;
    private int firstDay;
    private int lastDay;
    private int firstWeekDay;
    /**
     * One "yyyy-MM-dd" format is used to build the query range, to label each cell and to parse
     * each record's addTime, so all three must agree.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public MutableLiveData<List<DateBean>> listMutableLiveData = new MutableLiveData<>();

    /**
     * 获取一个月签到记录
     */
    public void getClockInRecord() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.MONTH is zero-based, e.g. 0 for January, which is what calendar.set below
        // expects.
        month = calendar.get(Calendar.MONTH);//当前月份
        year = calendar.get(Calendar.YEAR); //当前年
        day = calendar.get(Calendar.DATE);  //当前日
        firstDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH); //当前月最小值
        lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);  //当前月最大值
        // clear wipes every field, including the time of day, so after set the calendar is
        // midnight on that date and DAY_OF_WEEK is computed for the 1st.
        calendar.clear();
        calendar.set(year, month, firstDay);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which sets how many blank cells
        // lead the grid.
        firstWeekDay = calendar.get(Calendar.DAY_OF_WEEK);  //一个月第一天对应的是星期几
        String firstDate = simpleDateFormat.format(calendar.getTime());
        calendar.clear();
        calendar.set(year, month, lastDay);
        String lastDate = simpleDateFormat.format(calendar.getTime());

        showLoadingUI(true);
        ProfileApiFactory
                .getProfileApi()
                .getClockInRecord(PersistDataUtil.getUserId(), firstDate, lastDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<ClockInLog>>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<List<ClockInLog>> listBaseBean) {
                        // A fresh grid is built for every response, so earlier statuses never
                        // carry over.
                        List<DateBean> list = getMonthCalendar();
                        for (int i = 0; i < listBaseBean.getData().size(); i++) {
                            ClockInLog log = listBaseBean.getData().get(i);
                            Calendar calendar1 = Calendar.getInstance();
                            calendar1.clear();
                            try {
                                calendar1.setTime(simpleDateFormat.parse(log.getAddTime()));
                                // Cell index is date + firstWeekDay - 2: if the 1st is a Wednesday
                                // (4) there are 3 leading blanks, so the 1st lands at index 1 + 4
                                // - 2 = 3 and the 10th at 12.
                                list.get(calendar1.get(Calendar.DATE) + firstWeekDay - 2).setStatus(log.getStatus());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        listMutableLiveData.postValue(list);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * Builds the month grid: leading blank cells, then one cell per day. todayStatus is 1 for past
     * days, 2 for today and 3 for future days and blank cells, which cannot be picked. Only today is selected. Status -1 means no record
     * was returned.
     */
    public List<DateBean> getMonthCalendar() {
        List<DateBean> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Adds firstWeekDay - 1 blank cells, from 0 when the month starts on Sunday to 6 when it
        // starts on Saturday.
        for (int i = 1; i < firstWeekDay; i++) {
            DateBean bean = new DateBean();
            bean.setDate("");
            bean.setDay("");
            bean.setSelect(false);
            bean.setTodayStatus(3);
            list.add(bean);
        }
        for (int i = 1; i <= lastDay; i++) {
            // This calendar is never cleared, so it keeps the current time of day, but only the
            // date part is formatted.
            calendar.set(year, month, i);
            DateBean bean = new DateBean();
            bean.setDate(simpleDateFormat.format(calendar.getTime()));
            bean.setDay(String.valueOf(i));
            // Each day is compared with today's date to pick the past, today or future status.
            if (i < day) {
                bean.setTodayStatus(1);
                bean.setSelect(false);
            } else if (i == day) {
                bean.setTodayStatus(2);
                bean.setSelect(true);
            } else {
                bean.setTodayStatus(3);
                bean.setSelect(false);
            }
            bean.setStatus(-1);
            list.add(bean);
        }
        return list;
    }

    /**
     * 当日签到
     */
    public void clockIn() {
        DateBean bean = null;
        // Takes the first cell whose select flag is set; this reads the list posted by
        // getClockInRecord, so a month must have loaded first.
        for (int i = 0; i < listMutableLiveData.getValue().size(); i++) {
            if (listMutableLiveData.getValue().get(i).isSelect()) {
                bean = listMutableLiveData.getValue().get(i);
                break;
            }
        }
        if (bean == null) {
            return;
        }
        // Statuses 0 and 1 both count as already clocked in, so nothing is sent.
        if (bean.getStatus() == 0 || bean.getStatus() == 1) {
            showToast(R.string.already_clockin);
            return;
        }
        // Today is not clocked in from here; the user is sent back to the clock-in page and this
        // activity closes.
        if (bean.getTodayStatus() == 2) {
            showToast(R.string.to_clockin_view);
            finishActivity();
            return;
        }
        // Any other selected day is sent with its own yyyy-MM-dd date.
        ClockInReq clockInReq = new ClockInReq();
        clockInReq.setUserId(PersistDataUtil.getUserId());
        clockInReq.setDate(bean.getDate());
        showLoadingUI(true);
        ProfileApiFactory.getProfileApi()
                .clockIn(NetManager.getRequestBody(clockInReq))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Reloading the month refreshes the statuses; its own request shows the
                        // loading UI again while this call's onComplete hides it.
                        getClockInRecord();
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }
}
