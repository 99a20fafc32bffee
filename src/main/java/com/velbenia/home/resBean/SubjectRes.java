/*
 * Holds only the top-level Subject nodes of the catalog tree.
 */
package com.velbenia.home.resBean;

import java.util.List;

/**
 * 科目目录
 */
public class SubjectRes {

    private List<Subject> list;

    public List<Subject> getList() {
        return list;
    }
}
