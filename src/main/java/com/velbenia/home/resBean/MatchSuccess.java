package com.velbenia.home.resBean;

/**
 * Socket frame {"cmd":"matchSuccess"}: an opponent was found. Only its type is used, as an event.
 */
public class MatchSuccess {
}
