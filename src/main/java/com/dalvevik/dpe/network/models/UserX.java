package com.dalvevik.dpe.network.models;

/**
 * A login id with its password, as typed by the user; both go into the login URL.
 */
public class UserX {
    private String id;
    private String password;

    public UserX(String id, String password) {
        this.id = id;
        this.password = password;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }
}
