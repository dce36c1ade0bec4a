/*
 * Video upload authorization result. It implements Serializable directly instead of extending
 * BaseBean, so it declares its own code and msg. The payload sits behind accessor methods.
 */
package com.example.sandley.bean;

import java.io.Serializable;

/**
 * 阿里云上传视频成功
 */
public class UploadAuthBean implements Serializable {

    public int code;
    public String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Also Serializable, because Java serialization of the outer object needs its non-transient
     * data field to be serializable as well.
     */
    public static class DataBean implements Serializable {

        /**
         * The fields start with capital letters, and the setters write them unqualified. This
         * works because each parameter name differs from its field only in case.
         */
        private String UploadAddress;
        private String RequestId;
        private String VideoId;
        private String UploadAuth;

        public String getUploadAddress() {
            return UploadAddress;
        }

        public void setUploadAddress(String uploadAddress) {
            UploadAddress = uploadAddress;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String videoId) {
            VideoId = videoId;
        }

        public String getRequestId() {
            return RequestId;
        }

        public void setRequestId(String requestId) {
            RequestId = requestId;
        }

        public String getUploadAuth() {
            return UploadAuth;
        }

        public void setUploadAuth(String uploadAuth) {
            UploadAuth = uploadAuth;
        }
    }
}
