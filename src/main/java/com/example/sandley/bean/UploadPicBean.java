/*
 * Image upload result, serializable on its own without BaseBean, with the uploaded entries
 * returned as a list of strings.
 */
package com.example.sandley.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 图片上传成功
 */
public class UploadPicBean implements Serializable {

    public int code;
    public String msg;
    public List<String> data;
}
