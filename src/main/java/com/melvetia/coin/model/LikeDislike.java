/*
 * Adds integer id, dis_likes, likes and uid_confirmation values and a referral_url string to the
 * inherited fields.
 */
package com.melvetia.coin.model;

import android.os.Parcelable;

public class LikeDislike extends GeneralModel implements Parcelable {

    public int id;
    public int dis_likes;
    public int likes;
    public int uid_confirmation;
    public String referral_url;

}
