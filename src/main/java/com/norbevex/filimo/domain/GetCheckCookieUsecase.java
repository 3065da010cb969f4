/*
 * Wraps the repository's cookie check as a Single, moving the work off the caller's thread and
 * delivering the BaseResult or error on the Android main thread.
 */
package com.norbevex.filimo.domain;

import com.norbevex.filimo.models.entities.BaseResult;
import com.norbevex.filimo.models.repository.Repository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetCheckCookieUsecase implements Usecase<BaseResult> {
    private final Repository repository;

    @Inject
    public GetCheckCookieUsecase(Repository repository) {
        this.repository = repository;
    }

    @Override
    public Single<BaseResult> execute() {
        // subscribeOn(Schedulers.newThread()) starts a new thread for each subscription, and
        // observeOn makes subscribers' callbacks run on the main thread.
        return repository.checkCookie()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
