/*
 * Screen model that adds nothing to the inherited UI-event helpers.
 */
package com.velbenia.base.viewmodel;

public class WebViewModel extends BaseViewModel {



}
