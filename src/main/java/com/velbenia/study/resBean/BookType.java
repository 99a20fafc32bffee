package com.velbenia.study.resBean;

/**
 * One word-book category. select is a client-side flag for the highlighted tab;
 * the server sends only the name and the id.
 */
public class BookType {
    /**
     * 显示名称
     */
    private String bookTypeName;

    /**
     * 类型id，作为查询参数type回传
     */
    private String bookType;

    /**
     * 是否选中（客户端使用）
     */
    private boolean select;

    public BookType(String bookTypeName, String bookType, boolean select) {
        this.bookTypeName = bookTypeName;
        this.bookType = bookType;
        this.select = select;
    }

    public String getBookTypeName() {
        return bookTypeName;
    }

    public String getBookType() {
        return bookType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
