/*
 * Declares an empty public class with no fields or methods.
 */
package com.velbenia.xiaojing;

public class DataBindingTriggerClass {
}
