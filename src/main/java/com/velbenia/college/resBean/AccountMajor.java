package com.velbenia.college.resBean;

import java.util.List;

/**
 * One node of the three-level major tree (category, subcategory, major).
 */
public class AccountMajor {
    private String name;
    private List<AccountMajor> children;

    public String getName() {
        return name;
    }

    public List<AccountMajor> getChildren() {
        return children;
    }
}
