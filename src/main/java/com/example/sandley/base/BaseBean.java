package com.example.sandley.base;

/**
 * The envelope every reply shares: a status code and a message beside each bean's own data.
 */
public class BaseBean {

    public int code;
    public String msg;

    public boolean isOk() {
        return code == 200;
    }
}
