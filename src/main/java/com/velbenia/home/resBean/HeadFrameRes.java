package com.velbenia.home.resBean;

import java.io.Serializable;
import java.util.List;

/**
 * Head frames of one level, under the level name.
 */
public class HeadFrameRes implements Serializable {

    private String name;
    private List<HeadFrame> competitionHeadPortraits;

    public String getName() {
        return name;
    }

    public List<HeadFrame> getCompetitionHeadPortraits() {
        return competitionHeadPortraits;
    }
}
