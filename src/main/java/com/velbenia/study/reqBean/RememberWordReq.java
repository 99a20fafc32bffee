/*
 * Pairs a plan id with a Gson JsonArray of word ids.
 */
package com.velbenia.study.reqBean;

import com.google.gson.JsonArray;

public class RememberWordReq {

    private int planId;
    /**
     * wordIdList
     */
    private JsonArray wordIdList;

    /**
     * The stored array itself is returned, not a copy, so changes made through it show up in this
     * request.
     */
    public JsonArray getWordIdList() {
        return wordIdList;
    }

    public void setWordIdList(JsonArray wordIdList) {
        this.wordIdList = wordIdList;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }
}
