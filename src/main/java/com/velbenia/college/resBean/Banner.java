package com.velbenia.college.resBean;

/**
 * One banner page: its picture and what a tap opens (a course url or HTML content).
 */
public class Banner {
    private String bannerUrl;
    private String courseUrl;
    private String content;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public String getContent() {
        return content;
    }
}
