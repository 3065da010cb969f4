/*
 * Wraps the BaseResult of a sign-up post under signupPost.
 */
package com.norbevex.filimo.models.entities;

public class SignUpResult {
    public BaseResult signupPost;
}
