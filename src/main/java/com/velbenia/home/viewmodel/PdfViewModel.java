/*
 * Holds a url, a title and a needShare flag; it has no behaviour.
 */
package com.velbenia.home.viewmodel;

import com.velbenia.base.viewmodel.BaseViewModel;

public class PdfViewModel extends BaseViewModel {
    public String url;

    public String title;

    public boolean needShare;
}
