package com.velbenia.xiaojing;

import com.velbenia.base.viewmodel.BaseViewModel;

/**
 * The launcher has no data of its own.
 */
public class SplashViewModel extends BaseViewModel {
}
