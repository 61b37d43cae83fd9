package com.dorberix.model.bean;

/**
 * Result of the invite list endpoint, handed whole to InviteFriendsImpl.getFriendsList. No caller reads its fields.
 */
public class FriendsListBean {

}
