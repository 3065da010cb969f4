/*
 * Contract for a use case that delivers its result as one RxJava Single value.
 */
package com.norbevex.filimo.domain;

import io.reactivex.Single;

public interface Usecase<T> {
    Single<T> execute();
}
