package com.garrinix.androidcore.domain;

import io.reactivex.Single;

/**
 * One operation of the domain layer. Java, so that Kotlin implementations may declare the
 * parameters either as {@code vararg Any} or as {@code vararg Any?}.
 */
public interface Usecase<T> {

    Single<T> execute(Object... params);
}
