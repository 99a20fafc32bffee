/*
 * Holds one string action constant and nothing else.
 */
package com.velbenia.base.constant;

public class ActionConstant {

    //完成任务
    public static final String ACTION_TASK_FINISH = "com.velbenia.xiaojing.task.finish";
}
