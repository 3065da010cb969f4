/*
 * Wraps the BaseResult of a password change under profileeditpasspost.
 */
package com.norbevex.filimo.models.entities;

public class ChangePassResult {
    public BaseResult profileeditpasspost;
}
