/*
 * Holds a study room's id, title, content, creator, online count and maximum count as observable
 * properties. Each @Bindable getter pairs with a setter that stores the value and then calls
 * notifyPropertyChanged with the BR id of the same name, so bound expressions read the new value
 * on their next rebind.
 */
package com.velbenia.study.resBean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.velbenia.study.BR;

/**
 * One study room. The view model keeps a single instance and copies each response into it, so
 * every setter notifies the bound views.
 */
public class RoomDetail extends BaseObservable {
    /**
     * id
     */
    private int id;

    /**
     * 名称
     */
    private String title;

    /**
     * 简介
     */
    private String content;

    /**
     * 创建者
     */
    private String creator;

    /**
     * 在线人数
     */
    private int onlineNum;

    /**
     * 最大人数
     */
    private int maxNumber;

    /**
     * An empty instance is valid; all fields keep Java defaults, 0 and null, until a setter runs.
     */
    public RoomDetail() {
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        // The value is stored before the notify call, because listeners re-read it through getId.
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
        notifyPropertyChanged(BR.creator);
    }

    @Bindable
    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
        notifyPropertyChanged(BR.onlineNum);
    }

    @Bindable
    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        notifyPropertyChanged(BR.maxNumber);
    }
}
