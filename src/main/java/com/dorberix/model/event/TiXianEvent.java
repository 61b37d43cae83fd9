/*
 * Carries one public int, inviteFriends, set by the constructor and also readable or replaceable
 * through its accessors.
 */
package com.dorberix.model.event;

public class TiXianEvent {


    public TiXianEvent(int inviteFriends) {
        this.inviteFriends = inviteFriends;
    }

    public int inviteFriends;

    public int getInviteFriends() {
        return inviteFriends;
    }

    public void setInviteFriends(int inviteFriends) {
        this.inviteFriends = inviteFriends;
    }
}
