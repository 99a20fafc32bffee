/*
 * One head frame with its ids, its name and a selected flag that callers can toggle. headPortrait
 * has only a getter, so its picture comes in with the data.
 */
package com.velbenia.home.resBean;

import java.io.Serializable;

/**
 * One head frame; headPortrait holds its picture.
 */
public class HeadFrame implements Serializable {

    private int id;
    private int headPortraitId;
    private String name;
    private boolean selected;
    private FrameDetail headPortrait;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHeadPortraitId() {
        return headPortraitId;
    }

    public void setHeadPortraitId(int headPortraitId) {
        this.headPortraitId = headPortraitId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * This changes only this frame; any other frame's flag stays as it was.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public FrameDetail getHeadPortrait() {
        return headPortrait;
    }
}
