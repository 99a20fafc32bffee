package com.velbenia.home.resBean;

import java.io.Serializable;

/**
 * The user's record in one season, held by MedalBean. No member of it is read.
 */
public class SeasonUserInfo implements Serializable {
}
