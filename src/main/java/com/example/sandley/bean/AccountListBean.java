/*
 * Gson model whose data holds a card_list; each entry has avatar, code, address and install
 * position text and an int meter_type_new.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class AccountListBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<CardListBean> card_list;

        public static class CardListBean {
            public String avatar;
            public String code;
            public String detail_address;
            public String install_position;
            public int meter_type_new;
        }
    }
}
