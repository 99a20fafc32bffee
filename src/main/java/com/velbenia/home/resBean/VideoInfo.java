/*
 * An explanation video entry with id, URL, avatar, name, a subject code and two flags.
 * remarkStatus is the only field with a setter, so a new rating can be recorded on the instance,
 * while exchanged stays as it was filled.
 */
package com.velbenia.home.resBean;

import java.io.Serializable;

/**
 * 讲解视频. exchanged: bought with gold; remarkStatus: already rated by this user.
 */
public class VideoInfo implements Serializable {

    private int id;
    private String url;
    private String avatar;
    private String name;
    /**
     * An int code, not a Subject object.
     */
    private int subject;
    private boolean exchanged;
    private boolean remarkStatus;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public int getSubject() {
        return subject;
    }

    public boolean isExchanged() {
        return exchanged;
    }

    public boolean isRemarkStatus() {
        return remarkStatus;
    }

    public void setRemarkStatus(boolean remarkStatus) {
        this.remarkStatus = remarkStatus;
    }
}
