package com.velbenia.college.resBean;

/**
 * The category object nested in MajorName; nothing reads its fields.
 */
public class MajorCategory {
}
