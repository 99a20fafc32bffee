package com.velbenia.home.reqBean;

/**
 * 删除缓存试卷请求: id holds the cache ids joined with commas, e.g. "3,7".
 */
public class DeletePaperCacheReq {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
