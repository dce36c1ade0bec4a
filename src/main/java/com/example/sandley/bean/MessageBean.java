/*
 * Gson model for a message list; each entry has an int id, a title, a type, a creation date text
 * and a read flag.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class MessageBean extends BaseBean {

    /**
     * data : [{"id":1,"title":"SM卡中心用户缴费插卡成功提醒。","type":0,"created_at":"2018-12-19","is_read":1},{"id":1,"title":"SM卡中心用户缴费插卡成功提醒。","type":0,"created_at":"2018-12-19","is_read":1},{"id":1,"title":"SM卡中心用户缴费插卡成功提醒。","type":1,"created_at":"2018-12-19","is_read":0},{"id":1,"title":"SM卡中心用户缴费插卡成功提醒。","type":0,"created_at":"2018-12-19","is_read":0}]
     */
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 1
         * title : SM卡中心用户缴费插卡成功提醒。
         * type : 0  0系统消息  1 活动通知
         * created_at : 2018-12-19
         * is_read : 1  //是否查看
         */
        public int id;
        public String title;
        /**
         * type and is_read are ints, so a quoted "1" also parses, while any other text fails.
         */
        public int type;
        public String created_at;
        public int is_read;
    }
}
