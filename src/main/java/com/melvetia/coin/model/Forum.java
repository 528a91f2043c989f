/*
 * Models a chat room as a room name and a list of message rows, each with room, author, text, like
 * counters and a deletion field. Neither class is Parcelable or extends GeneralModel, and their
 * private fields are reachable only through accessors. The outer toString prints the list through
 * each row's toString.
 */
package com.melvetia.coin.model;

import java.util.ArrayList;

public class Forum {

    /**
     * Null until set, and the getter returns the field as is, so a caller that iterates the
     * messages must handle null itself.
     */
    private ArrayList<MessagesData> messagesData;

    private String roomName;

    public ArrayList<MessagesData> getMessagesData() {
        return messagesData;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setMessagesData(ArrayList<MessagesData> messagesData) {
        this.messagesData = messagesData;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    @Override
    public String toString() {
        return "ClassPojo [messagesData = " + messagesData + ", roomName = " + roomName + "]";
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing Forum; code outside
     * Forum must write forum.new MessagesData().
     */
    public class MessagesData {
        private String room_id;

        private String room_name;

        private String createdAt;

        private String coin_id;

        /**
         * isDeleted and likes are strings, while nlike and ndisklike below are ints. Nothing in
         * this class keeps likes and the two counters consistent with each other.
         */
        private String isDeleted;

        private String user_id;

        private String id;

        private String message;

        private String email;

        private String likes;

        private String username;

        private String lastname;

        /**
         * Because the field is named isLike, its accessors are isLike and setLike, so bean-style
         * access sees the property as like.
         */
        private boolean isLike;

        private int nlike, ndisklike;

        public String getRoom_id() {
            return room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getCoin_id() {
            return coin_id;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getEmail() {
            return email;
        }

        public String getLikes() {
            return likes;
        }

        public String getUsername() {
            return username;
        }

        public String getLastname() {
            return lastname;
        }

        public int getNlike() {
            return nlike;
        }

        public int getNdisklike() {
            return ndisklike;
        }

        public boolean isLike() {
            return isLike;
        }

        public void setLike(boolean like) {
            isLike = like;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCoin_id(String coin_id) {
            this.coin_id = coin_id;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setLastname(String lastname) {
            this.lastname = lastname;
        }

        public void setNlike(int nlike) {
            this.nlike = nlike;
        }

        public void setNdisklike(int ndisklike) {
            this.ndisklike = ndisklike;
        }

        @Override
        public String toString() {
            // Prints twelve fields but leaves out isLike, nlike and ndisklike, so two rows that
            // differ only in like state print the same.
            return "ClassPojo [room_id = " + room_id + ", room_name = " + room_name + ", createdAt = " + createdAt + ", coin_id = " + coin_id + ", isDeleted = " + isDeleted + ", user_id = " + user_id + ", id = " + id + ", message = " + message + ", email = " + email + ", likes = " + likes + ", username = " + username + ", lastname = " + lastname + "]";
        }
    }
}
