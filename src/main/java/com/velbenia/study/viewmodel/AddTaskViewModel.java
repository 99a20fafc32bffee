/*
 * Backs the add and edit task screen for three kinds of task: custom, goal and habit. The view
 * writes raw text into the string fields. The tab index picks which fields are checked and
 * converted, with minutes and hours turned into seconds. addTask validates the input, then checks
 * the coin figures cached by getTaskCoin before realAddTask posts the request. editTask validates
 * the input and builds its request in one pass. Every network call runs on an io thread, and its
 * result comes back on the main thread, where it toasts the outcome and finishes the screen on
 * success.
 */
package com.velbenia.study.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.DateUtil;
import com.velbenia.base.utils.NumberUtil;
import com.velbenia.base.utils.TimeUtil;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.study.R;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.reqBean.AddTaskReq;
import com.velbenia.study.reqBean.EditTaskReq;
import com.velbenia.study.resBean.DailyTask;
import com.velbenia.study.resBean.TaskCoinRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

public class AddTaskViewModel extends BaseViewModel {

    /**
     * Tab positions, 0 to 2, used in every switch on index; the server task type is always one
     * higher (1, 2, 3), as realAddTask sends and initData undoes.
     */
    public static final int ADD_CUSTOM_TASK = 0;
    public static final int ADD_GOAL_TASK = 1;
    public static final int ADD_HABIT_TASK = 2;

    /**
     * Values for type, telling whether the screen adds a new task or edits one.
     */
    public static final int ADD_TASK = 0;
    public static final int EDIT_TASK = 1;

    /**
     * Unit codes for the target time; hours are multiplied by 3600 and minutes by 60 when a
     * request is built.
     */
    public static final int TIME_UNIT_HOUR = 100;
    public static final int TIME_UNIT_MINUTE = 200;

    /**
     * Habit period codes; realAddTask and editTask send habitDateUnit.get() as taskTypeUnit
     * without changing it.
     */
    public static final int DATE_UNIT_DAY = 1;
    public static final int DATE_UNIT_WEEK = 2;
    public static final int DATE_UNIT_MONTH = 3;


    public ObservableInt type = new ObservableInt(ADD_TASK); //添加或编辑

    /**
     * The string fields hold exactly what the user typed: learn times in minutes and target times
     * in the unit chosen by goalTimeUnit or habitTimeUnit. They are parsed only after the integer
     * checks.
     */
    public String taskTitle; //任务标题

    public String goalLearnTime;//目标任务学习时长
    public String goalTargetTime; //目标任务目标时长

    public String customLearnTime; //自建任务学习时长

    public String habitLearnTime; //习惯任务学习时长
    public String habitTargetTime; //习惯任务目标时长

    /**
     * The validation and request builders choose their branch by this value. onTabClick and
     * initData only update indexLiveData, so this value changes only through setIndex or whoever
     * holds the ObservableInt, and the view has to keep the two in step.
     */
    private ObservableInt index = new ObservableInt(0); //当前tab位置
    /**
     * Carries the tab to select: from tab clicks with setValue, and from initData with postValue.
     */
    private MutableLiveData<Integer> indexLiveData = new MutableLiveData<>();

    public ObservableInt goalTimeUnit = new ObservableInt(TIME_UNIT_HOUR); //目标任务目标时长单位(小时或分钟）
    public ObservableInt habitTimeUnit = new ObservableInt(TIME_UNIT_HOUR); //习惯任务目标时长单位(小时或分钟）

    public ObservableInt habitDateUnit = new ObservableInt(DATE_UNIT_DAY);//习惯任务时间单位（日，周，月）

    /**
     * Must hold a value before a goal task can pass validation; it is formatted with
     * DateUtil.simpleFormatDate when the request is built.
     */
    private MutableLiveData<Date> goalDate = new MutableLiveData<>();//目标日期

    /**
     * Starts as null; addTask posts the coin figures here when the user has no free tasks left but
     * still has coins, and leaves the next step to whoever observes it.
     */
    public MutableLiveData<TaskCoinRes> showExchangeDlg = new MutableLiveData<>(null);
    /**
     * Stays null until getTaskCoin succeeds. While it is null, addTask skips the coin check and
     * realAddTask sends no free or part values.
     */
    private TaskCoinRes taskCoinRes;

    //任务相关
    public void setType(int type) {
        this.type.set(type);
    }

    public ObservableInt getIndex() {
        return index;
    }

    public void setIndex(ObservableInt index) {
        this.index = index;
    }

    public MutableLiveData<Integer> getIndexLiveData() {
        return indexLiveData;
    }

    /**
     * Fetches the user's task coin figures and caches them for addTask; on failure it only shows a
     * toast, so the cache keeps its old value.
     */
    public void getTaskCoin() {
        StudyApiFactory.getStudyApi().getTaskCoin(PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<TaskCoinRes>>() {

                    @Override
                    protected void onFail(NetErrorException exception) {
                        showToast(exception.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<TaskCoinRes> taskCoinResBaseBean) {
                        taskCoinRes = taskCoinResBaseBean.getData();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills the form from an existing task. The server taskType 1 to 3 becomes tab 0 to 2, so a
     * goal task (type 2) opens tab 1. Stored seconds are turned back into minutes for learn time
     * and hours for target time. The unit is forced to hours so that saving again multiplies by
     * 3600.
     */
    public void initData(DailyTask task) {
        if (task == null) {
            return;
        }
        this.taskTitle = task.getTaskName();
        int taskType = task.getTaskType();
        int index = taskType - 1;
        // postValue delivers the tab later on the main thread, so observers see it after this
        // method returns.
        indexLiveData.postValue(index);
        if (index == 0) {
            this.customLearnTime = TimeUtil.secToMin(task.getLearnTime());
        }

        if (index == 1) {
            goalDate.postValue(DateUtil.strFormatDate(task.getTargetDate()));
            this.goalTargetTime = TimeUtil.secToHour(task.getTargetTime());
            this.goalTimeUnit.set(TIME_UNIT_HOUR);
            this.goalLearnTime = TimeUtil.secToMin(task.getLearnTime());
        }

        if (index == 2) {
            this.habitDateUnit.set(task.getTaskTypeUnit());
            this.habitTargetTime = TimeUtil.secToHour(task.getTargetTime());
            this.habitTimeUnit.set(TIME_UNIT_HOUR);
            this.habitLearnTime = TimeUtil.secToMin(task.getLearnTime());
        }
    }

    /**
     * setValue must run on the main thread, unlike the postValue used in initData.
     */
    public void onTabClick(int index) {
        indexLiveData.setValue(index);
    }

    public void setGoalTimeUnit(int goalTimeUnit) {
        this.goalTimeUnit.set(goalTimeUnit);
    }

    public void setHabitTimeUnit(int habitTimeUnit) {
        this.habitTimeUnit.set(habitTimeUnit);
    }

    public void setHabitDateUnit(int habitDateUnit) {
        this.habitDateUnit.set(habitDateUnit);
    }

    /**
     * postValue, so a getValue right after this call can still return the old date.
     */
    public void setGoalDate(Date goalDate) {
        this.goalDate.postValue(goalDate);
    }

    public MutableLiveData<Date> getGoalDate() {
        return goalDate;
    }


    /**
     * Validation runs first and returns on the first bad field. Then, when the coin figures show
     * no free tasks left (num 0), a user with coins gets the exchange dialog and the method stops.
     * A user with no coins gets the task_out toast, and the method still goes on to
     * realAddTask(0).
     */
    public void addTask() {
        if (!checkTaskParams()) {
            return;
        }

        if (this.taskCoinRes != null && this.taskCoinRes.getNum() == 0) {
            if (this.taskCoinRes.getCoin() != 0) {
                this.showExchangeDlg.postValue(this.taskCoinRes);
                return;
            } else {
                showToast(R.string.task_out);
            }
        }
        realAddTask(0);
    }

    /**
     * Relies on checkTaskParams having passed: each parseInt here would throw on text that is not
     * a number. part is sent only when the coin figures are cached.
     */
    public void realAddTask(int part) {
        AddTaskReq req = new AddTaskReq();
        req.setTaskName(taskTitle);
        req.setUserId(PersistDataUtil.getUserId());
        int index = this.index.get();
        switch (index) {
            case ADD_CUSTOM_TASK:
                // Minutes become seconds, so "30" becomes 1800.
                req.setLearnTime(Integer.parseInt(customLearnTime) * 60);
                req.setTaskType(1);
                break;
            case ADD_GOAL_TASK:
                req.setLearnTime(Integer.parseInt(goalLearnTime) * 60);
                req.setTargetDate(DateUtil.simpleFormatDate(goalDate.getValue()));
                if (goalTimeUnit.get() == TIME_UNIT_HOUR) {
                    // Hours become seconds, so "2" becomes 7200. If the unit is neither code, no
                    // target time is set.
                    req.setTargetTime(Integer.parseInt(goalTargetTime) * 60 * 60);
                }
                if (goalTimeUnit.get() == TIME_UNIT_MINUTE) {
                    req.setTargetTime(Integer.parseInt(goalTargetTime) * 60);
                }
                req.setTaskType(2);
                break;
            // Habit tasks send no target date, only the period unit, the learn time and the target
            // time.
            case ADD_HABIT_TASK:
                req.setLearnTime(Integer.parseInt(habitLearnTime) * 60);
                req.setTaskTypeUnit(this.habitDateUnit.get());
                if (habitTimeUnit.get() == TIME_UNIT_HOUR) {
                    req.setTargetTime(Integer.parseInt(habitTargetTime) * 60 * 60);
                }
                if (habitTimeUnit.get() == TIME_UNIT_MINUTE) {
                    req.setTargetTime(Integer.parseInt(habitTargetTime) * 60);
                }
                req.setTaskType(3);
                break;
        }
        // free carries the cached free task count, and part is whatever the caller passed, 0 when
        // called from addTask.
        if (this.taskCoinRes != null) {
            req.setFree(this.taskCoinRes.getNum());
            req.setPart(part);
        }
        showLoadingUI(true);
        StudyApiFactory.getStudyApi().addTask(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<String>>() {

                    @Override
                    protected void onFail(NetErrorException exception) {
                        showLoadingUI(false);
                        showToast(exception.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        showLoadingUI(false);
                        showToast(stringBaseBean.getData());
                        finishActivity();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks the fields of the current tab in the order the form shows them and toasts only the
     * first problem. Learn time must be a non-empty integer other than 0. Target time must be a
     * non-empty integer, and 0 is accepted. A goal task also needs a date.
     */
    private boolean checkTaskParams() {
        if (TextUtils.isEmpty(taskTitle)) {
            showToast(R.string.task_name_not_null);
            return false;
        }
        int index = this.index.get();
        switch (index) {
            case ADD_CUSTOM_TASK:
                if (TextUtils.isEmpty(customLearnTime)) {
                    showToast(R.string.learn_time_not_null);
                    return false;
                }
                if (!NumberUtil.isInteger(customLearnTime)) {
                    showToast(R.string.learn_time_error);
                    return false;
                }

                if (Integer.parseInt(customLearnTime) == 0) {
                    showToast(R.string.learn_time_no_zero);
                    return false;
                }
                break;
            case ADD_GOAL_TASK:
                if (TextUtils.isEmpty(goalLearnTime)) {
                    showToast(R.string.learn_time_not_null);
                    return false;
                }
                if (!NumberUtil.isInteger(goalLearnTime)) {
                    showToast(R.string.learn_time_error);
                    return false;
                }

                if (Integer.parseInt(goalLearnTime) == 0) {
                    showToast(R.string.learn_time_no_zero);
                    return false;
                }

                // goalDate is created with the field and never reassigned, so in practice only the
                // value check can fail.
                if (goalDate == null || goalDate.getValue() == null) {
                    showToast(R.string.please_select_date);
                    return false;
                }

                if (TextUtils.isEmpty(goalTargetTime)) {
                    showToast(R.string.target_time_not_null);
                    return false;
                }
                if (!NumberUtil.isInteger(goalTargetTime)) {
                    showToast(R.string.target_time_error);
                    return false;
                }
                break;
            case ADD_HABIT_TASK:
                if (TextUtils.isEmpty(habitLearnTime)) {
                    showToast(R.string.learn_time_not_null);
                    return false;
                }
                if (!NumberUtil.isInteger(habitLearnTime)) {
                    showToast(R.string.learn_time_error);
                    return false;
                }

                if (Integer.parseInt(habitLearnTime) == 0) {
                    showToast(R.string.learn_time_no_zero);
                    return false;
                }
                if (TextUtils.isEmpty(habitTargetTime)) {
                    showToast(R.string.target_time_not_null);
                    return false;
                }
                if (!NumberUtil.isInteger(habitTargetTime)) {
                    showToast(R.string.target_time_error);
                    return false;
                }
                break;
        }
        return true;
    }


    /**
     * Checks and builds the request in a single pass and returns on the first bad field,
     * discarding the half-built request. Unlike checkTaskParams, it does not check for a learn
     * time of 0, and it sends no coin values.
     */
    public void editTask(int id) {

        EditTaskReq req = new EditTaskReq();
        req.setId(id);
        if (TextUtils.isEmpty(taskTitle)) {
            showToast(R.string.task_name_not_null);
            return;
        }
            req.setTaskName(taskTitle);
        int index = this.index.get();
        switch (index) {
            case ADD_CUSTOM_TASK:
                if (TextUtils.isEmpty(customLearnTime)) {
                    showToast(R.string.learn_time_not_null);
                    return;
                }
                if (!NumberUtil.isInteger(customLearnTime)) {
                    showToast(R.string.learn_time_error);
                    return;
                }
                req.setLearnTime(Integer.parseInt(customLearnTime) * 60);
                req.setTaskType(1);
                break;
            case ADD_GOAL_TASK:
                if (TextUtils.isEmpty(goalLearnTime)) {
                    showToast(R.string.learn_time_not_null);
                    return;
                }
                if (!NumberUtil.isInteger(goalLearnTime)) {
                    showToast(R.string.learn_time_error);
                    return;
                }
                req.setLearnTime(Integer.parseInt(goalLearnTime) * 60);
                // The learn time is already set on the request when this check runs, but the
                // return discards the request anyway.
                if (goalDate == null || goalDate.getValue() == null) {
                    showToast(R.string.please_select_date);
                    return;
                }
                req.setTargetDate(DateUtil.simpleFormatDate(goalDate.getValue()));
                if (TextUtils.isEmpty(goalTargetTime)) {
                    showToast(R.string.target_time_not_null);
                    return;
                }
                if (!NumberUtil.isInteger(goalTargetTime)) {
                    showToast(R.string.target_time_error);
                    return;
                }
                if (goalTimeUnit.get() == TIME_UNIT_HOUR) {
                    req.setTargetTime(Integer.parseInt(goalTargetTime) * 60 * 60);
                }
                if (goalTimeUnit.get() == TIME_UNIT_MINUTE) {
                    req.setTargetTime(Integer.parseInt(goalTargetTime) * 60);
                }
                req.setTaskType(2);
                break;
            case ADD_HABIT_TASK:
                if (TextUtils.isEmpty(habitLearnTime)) {
                    showToast(R.string.learn_time_not_null);
                    return;
                }
                if (!NumberUtil.isInteger(habitLearnTime)) {
                    showToast(R.string.learn_time_error);
                    return;
                }
                req.setLearnTime(Integer.parseInt(habitLearnTime) * 60);
                    req.setTaskTypeUnit(habitDateUnit.get());
                if (TextUtils.isEmpty(habitTargetTime)) {
                    showToast(R.string.target_time_not_null);
                    return;
                }
                if (!NumberUtil.isInteger(habitTargetTime)) {
                    showToast(R.string.target_time_error);
                    return;
                }
                if (habitTimeUnit.get() == TIME_UNIT_HOUR) {
                    req.setTargetTime(Integer.parseInt(habitTargetTime) * 60 * 60);
                }
                if (habitTimeUnit.get() == TIME_UNIT_MINUTE) {
                    req.setTargetTime(Integer.parseInt(habitTargetTime) * 60);
                }
                req.setTaskType(3);
                break;
        }
        // Reached only when every check for the current tab has passed; on success the server's
        // text is toasted and the screen closes.
        showLoadingUI(true);
        StudyApiFactory.getStudyApi().editTask(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<String>>() {

                    @Override
                    protected void onFail(NetErrorException exception) {
                        showLoadingUI(false);
                        showToast(exception.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        showLoadingUI(false);
                        showToast(stringBaseBean.getData());
                        finishActivity();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
