/*
 * Wraps the single id of a study task to be started.
 */
package com.velbenia.study.reqBean;

public class StartTaskReq {
    /**
     * studyTaskId
     */
    private int studyTaskId;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so an instance can only
     * be created with an id.
     */
    public StartTaskReq(int studyTaskId) {
        this.studyTaskId = studyTaskId;
    }

    public int getStudyTaskId() {
        return studyTaskId;
    }

    public void setStudyTaskId(int studyTaskId) {
        this.studyTaskId = studyTaskId;
    }
}
