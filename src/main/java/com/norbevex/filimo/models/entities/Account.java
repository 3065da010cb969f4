/*
 * Immutable account record: the six strings are set once in the constructor and exposed as public
 * final fields, so changing any value means building a new Account.
 */
package com.norbevex.filimo.models.entities;

public class Account {

    public final String username;
    public final String password;
    public final String mobile;
    public final String email;
    public final String token;
    public final String name;

    public Account(String username, String password, String mobile, String email, String token, String name) {
        this.username = username;
        this.password = password;
        this.mobile = mobile;
        this.email = email;
        this.token = token;
        this.name = name;
    }
}
