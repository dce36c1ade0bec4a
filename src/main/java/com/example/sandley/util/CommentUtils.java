/*
 * Wraps an HTML body fragment in a full page with a device-width, non-zoomable viewport and an
 * image style, and joins list items with commas.
 */
package com.example.sandley.util;

import java.util.List;

/**
 * 富文本与列表拼接
 */
public class CommentUtils {

    private static final String VIEWPORT = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">";

    /**
     * 图文详情：图片铺满屏幕宽度，高度按比例
     */
    public static String getNewData(String bodyHTML) {
        // Removing the body margin and forcing every img to full width lets detail pictures run
        // edge to edge, while getHtmlData only caps them.
        String head = "<head>" + VIEWPORT
                + "<style>body{margin:0;} img{width:100% !important; height:auto !important;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * 普通富文本：图片不超过屏幕宽度
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<head>" + VIEWPORT
                + "<style>img{max-width:100% !important; height:auto !important;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * 用逗号拼接，如 [1, 2, 3] 得 "1,2,3"
     */
    public static String listTo(List<?> list) {
        StringBuilder sb = new StringBuilder();
        // An empty list gives an empty string; each item is added through its string form, so a
        // null item appears as "null".
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
