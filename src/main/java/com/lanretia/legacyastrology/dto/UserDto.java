/*
 * Pairs a message with a User object and exposes both through getters, setters and a toString that
 * includes the user's own toString.
 */
package com.lanretia.legacyastrology.dto;

import com.lanretia.legacyastrology.model.User;

public class UserDto {

    private String Message;
    private User UserInfo;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public User getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(User userInfo) {
        UserInfo = userInfo;
    }

    @Override
    public String toString() {
        return "UserDto{" +
                "Message='" + Message + '\'' +
                ", UserInfo=" + UserInfo +
                '}';
    }
}
