/*
 * Holds the notice and its type for the message detail page; the empty constructor leaves both
 * null until they are set from outside.
 */
package com.velbenia.home.viewmodel;

import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.resBean.HomeNotice;

public class MessageDetailViewModel extends BaseViewModel {
    public HomeNotice homeNotice;
    public String type;

    public MessageDetailViewModel() {
    }
}
