/*
 * Holds the credential reply for uploading an image: keys, a token, the endpoint, the bucket and
 * the directory, all under data.
 */
package com.example.sandley.bean;

/**
 * 图片上传凭证
 */
public class ImageUploadAuthBean {

    /**
     * There are no setters, so these values can only be filled by a deserializer that writes
     * fields directly.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Read-only holder; every getter returns its field as received, and that value is null when
     * the reply lacked the key.
     */
    public static class DataBean {

        /**
         * Keys begin with capitals, as in the storage service's credential reply.
         */
        private String AccessKeyId;
        private String AccessKeySecret;
        private String SecurityToken;
        private String EndPoint;
        private String Bucket;
        private String Dir;

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public String getEndPoint() {
            return EndPoint;
        }

        public String getBucket() {
            return Bucket;
        }

        public String getDir() {
            return Dir;
        }
    }
}
