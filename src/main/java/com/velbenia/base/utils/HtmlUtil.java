package com.velbenia.base.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 富文本（HTML）显示工具
 */
public class HtmlUtil {

    private static final String HTML_HEAD = "<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">"
            + "<style>body{margin:0;padding:0;word-wrap:break-word;}img{max-width:100%;height:auto;}</style>"
            + "</head><body>";
    private static final String HTML_END = "</body></html>";

    /**
     * For small inline web views (question options): transparent, no scroll bars.
     */
    public static void initWebView(WebView webView) {
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * Shows an HTML fragment, with images scaled to the view's width. A null fragment shows an
     * empty page.
     */
    public static void loadData(WebView webView, String html) {
        String body = html == null ? "" : html;
        webView.loadDataWithBaseURL(null, HTML_HEAD + body + HTML_END, "text/html", "utf-8", null);
    }

    /**
     * Removes script and style blocks and every HTML tag, keeping the text. Entities such as
     * &amp;nbsp; are left for Html.fromHtml. Null gives "".
     */
    public static String delHTMLTag(String htmlStr) {
        if (TextUtils.isEmpty(htmlStr)) {
            return "";
        }
        String str = htmlStr.replaceAll("(?is)<script[^>]*?>.*?</script>", "");
        str = str.replaceAll("(?is)<style[^>]*?>.*?</style>", "");
        str = str.replaceAll("(?s)<[^>]+>", "");
        return str.trim();
    }
}
