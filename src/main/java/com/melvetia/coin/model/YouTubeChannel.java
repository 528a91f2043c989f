/*
 * Wraps a list of channel entries with the inherited status fields; in each entry likes and
 * dis_likes are ints, while subscriber_count, view_count and popularity are kept as text.
 */
package com.melvetia.coin.model;

import java.util.List;

public class YouTubeChannel extends GeneralModel {
    public List<Data> data;

    public static class Data {
        public String id;
        public String channelId;
        public String title;
        public int likes;
        public int dis_likes;
        public String referral_url;
        public String subscriber_count;
        public String lang;
        public String view_count;
        public String popularity;
        public String uid_confirmation;
    }
}
