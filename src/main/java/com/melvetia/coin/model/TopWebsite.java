/*
 * Wraps a list of website entries returned with the inherited status fields. Each Data entry
 * extends BaseObservable for data binding and exposes its fields both publicly and through plain
 * getters and setters that reach the same storage. Only likes and dis_likes are ints; every other
 * value is text, and url and referral_url are kept as separate fields.
 */
package com.melvetia.coin.model;

import androidx.databinding.BaseObservable;

import java.util.List;

public class TopWebsite extends GeneralModel {
    public List<Data> data;

    public static class Data extends BaseObservable {
        public String id;
        public String name;
        public int likes;
        public int dis_likes;
        public String referral_url;
        public String uid_confirmation;
        public String url;

        public String getImg_url() {
            return img_url;
        }

        public String img_url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getLikes() {
            return likes;
        }

        public int getDis_likes() {
            return dis_likes;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Like every setter in Data, this only assigns the field; none calls notifyChange or
         * notifyPropertyChanged, so views bound to an entry show the new value only after they are
         * rebound or the caller sends a notification.
         */
        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setDis_likes(int dis_likes) {
            this.dis_likes = dis_likes;
        }

        public String getUid_confirmation() {
            return uid_confirmation;
        }

        public String getReferral_url() {
            return referral_url;
        }

        public void setUid_confirmation(String uid_confirmation) {
            this.uid_confirmation = uid_confirmation;
        }

        public void setReferral_url(String referral_url) {
            this.referral_url = referral_url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

    }
}
