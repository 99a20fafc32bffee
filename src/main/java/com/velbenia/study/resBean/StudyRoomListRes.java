package com.velbenia.study.resBean;

import java.util.List;

/**
 * One page of study rooms, paged by the server (pageNum, isLastPage).
 */
public class StudyRoomListRes {
    /**
     * pageNum
     */
    private int pageNum;

    /**
     * isLastPage
     */
    private boolean isLastPage;

    /**
     * list
     */
    private List<StudyRoom> list;

    public int getPageNum() {
        return pageNum;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public List<StudyRoom> getList() {
        return list;
    }

    /**
     * One study room of the list.
     */
    public static class StudyRoom {
        /**
         * id
         */
        private int id;

        /**
         * avatar
         */
        private String avatar;

        /**
         * title
         */
        private String title;

        /**
         * content
         */
        private String content;

        /**
         * onlineNum
         */
        private int onlineNum;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getOnlineNum() {
            return onlineNum;
        }
    }
}
