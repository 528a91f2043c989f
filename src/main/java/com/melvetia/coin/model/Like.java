/*
 * Plain holder for four text values (coinId, messageId, no_of_like, no_of_dislike) with getters,
 * setters and a debug string; it does not extend GeneralModel and cannot be parceled, so it
 * travels only as an ordinary object.
 */
package com.melvetia.coin.model;

public class Like {
    private String coinId;

    private String no_of_like;

    private String messageId;

    private String no_of_dislike;

    public String getCoinId() {
        return coinId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getNo_of_dislike() {
        return no_of_dislike;
    }

    public String getNo_of_like() {
        return no_of_like;
    }

    public void setCoinId(String coinId) {
        this.coinId = coinId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setNo_of_dislike(String no_of_dislike) {
        this.no_of_dislike = no_of_dislike;
    }

    public void setNo_of_like(String no_of_like) {
        this.no_of_like = no_of_like;
    }

    /**
     * The label reads "ClassPojo", not the class name, and any null field prints as the word
     * "null".
     */
    @Override
    public String toString() {
        return "ClassPojo [coinId = " + coinId + ", no_of_like = " + no_of_like + ", messageId = " + messageId + ", no_of_dislike = " + no_of_dislike + "]";
    }
}
