/*
 * Plain holder for message rows, each a title string and a content string.
 */
package com.example.sandley.view.home.table_message;

import java.util.List;

public class TableMessageData {
    private List<Data> mlist;

    public static class Data {
        public String title;
        public String content;
    }
}
