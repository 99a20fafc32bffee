/*
 * Request holder for one list of mistake-question ids, kept as a raw Gson JsonArray behind a plain
 * getter and setter.
 */
package com.velbenia.home.reqBean;

import com.google.gson.JsonArray;

public class DeleteErrorQuestionReq {

    private JsonArray mistakeQuestionIdList;

    public JsonArray getMistakeQuestionIdList() {
        return mistakeQuestionIdList;
    }

    public void setMistakeQuestionIdList(JsonArray mistakeQuestionIdList) {
        this.mistakeQuestionIdList = mistakeQuestionIdList;
    }
}
