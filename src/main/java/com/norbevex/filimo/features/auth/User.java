/*
 * Presents the signed-in account as a Serializable object. Its getters and setters read and write
 * the shared UserManager.INSTANCE state rather than the instance's own fields. Static helpers
 * report sign-in status, sign in and out, and wrap the current user in RxJava sources that
 * substitute an empty User when nobody is logged in. The private fields and the legacy getters
 * serve users restored by getCurrentUserLegacy.
 */
package com.norbevex.filimo.features.auth;

import androidx.annotation.Nullable;

import com.garrinix.util.CacheManager;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.Serializable;

public class User implements Serializable {
    /**
     * Held fixed so that serialized User objects written with this value can still be read back by
     * getCurrentUserLegacy.
     */
    private static final long serialVersionUID = 4418352072308197620L;

    public User() {
    }


    public static boolean IsSignedIn() {
        return UserManager.INSTANCE.isUserLoggedIn();
    }

    @Nullable
    public static User getCurrentUser() {
        return UserManager.INSTANCE.getLoggedInUser();
    }

    /**
     * Reads the user stored in internal files under the "user" key.
     */
    @Nullable
    public static User getCurrentUserLegacy() {
        Object user = CacheManager.readInternalFiles("user");
        if (user == null)
            return null;
        // Any non-null object under the key is cast without a check, so a stored value of another
        // type throws ClassCastException here.
        return (User) user;
    }

    /**
     * Emits an empty user when no user is logged in.
     */
    public static Observable<User> getCurrentUserObservable() {
        // defer reads the current user when each observer subscribes, not when the Observable is
        // built. One stored Observable therefore reflects later sign-ins and sign-outs.
        return Observable.defer(() -> {
            User user = User.getCurrentUser();
            if (user == null) {
                user = new User();
            }
            return Observable.just(user);
        });
    }

    /**
     * Emits an empty user when no user is logged in.
     */
    public static Single<User> getCurrentUserSingle() {
        return Single.defer(() -> {
            User user1 = User.getCurrentUser();
            if (user1 == null) {
                user1 = new User();
            }
            return Single.just(user1);
        });
    }

    /**
     * Emits true only when the user has both a user name and a token.
     */
    public static Single<Boolean> isUserLoggedInSingle() {
        // Reads the instance fields, not UserManager. A placeholder User from getCurrentUserSingle
        // therefore always gives false. A real user gives true only if both of its fields hold
        // values.
        return getCurrentUserSingle().map(it -> it.userName != null && it.token != null);
    }

    /**
     * Username, token and phone number come through getters that read UserManager's current
     * values, while name, email and jwtToken come from this instance's fields. A null user throws
     * NullPointerException at the first getter call.
     */
    public static void signIn(User user) {
        //todo check null for user
        UserManager.INSTANCE.login(
                user.getUserName(),
                user.name,
                user.getTokan(),
                user.email,
                user.getPhoneNumber(),
                user.jwtToken
        );
    }

    public static void signOut() {
        UserManager.INSTANCE.signOut();
    }

    /**
     * Like every instance getter and setter here, this ignores the receiving object and goes to
     * the single UserManager.INSTANCE, so two User objects always report the same values.
     */
    public String getEmail() {
        return UserManager.INSTANCE.getEmail();
    }

    public String getName() {
        // Falls back to the username when the stored name is null or empty. For example, a name of
        // "" with username "u1" returns "u1".
        if (UserManager.INSTANCE.getName() != null && !UserManager.INSTANCE.getName().isEmpty()) {
            return UserManager.INSTANCE.getName();
        } else {
            return UserManager.INSTANCE.getUsername();
        }
    }

    public String getPhoneNumber() {
        return UserManager.INSTANCE.getPhoneNumber();
    }

    public String getTokan() {
        return UserManager.INSTANCE.getToken();
    }

    @org.jetbrains.annotations.Nullable
    public String getTokenLegacy() {
        // Returns the field, which none of this class's setters write; setToken changes
        // UserManager instead.
        return this.token;
    }

    public String getUserName() {
        return UserManager.INSTANCE.getUsername();
    }

    @org.jetbrains.annotations.Nullable
    public String getUserNameLegacy() {
        return this.userName;
    }

    public void setEmail(String email) {
        UserManager.INSTANCE.setEmail(email);
    }

    public void setName(String name) {
        UserManager.INSTANCE.setName(name);
    }

    public void setPhoneNumber(String mobile) {
        UserManager.INSTANCE.setPhoneNumber(mobile);
    }

    public void setToken(String token) {
        UserManager.INSTANCE.setToken(token);
    }

    public void setUsername(String username) {
        UserManager.INSTANCE.setUsername(username);
    }

    /**
     * Public and read by signIn. Unlike the other account data, it has no UserManager-backed
     * getter or setter in this class.
     */
    public String jwtToken;
    private String email;
    private String name;

    private String userName;


    private String token;


}
