/*
 * Use case that returns the repository's categoryList Single with networkCall and toMainThread
 * applied; its execute takes no parameters.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.entities.CategoryListResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import io.reactivex.Single
import javax.inject.Inject

class GetCategoryListResponseUsecase @Inject constructor(
    private val repository: Repository
) : Usecase<CategoryListResponse> {

    override fun execute(): Single<CategoryListResponse> =
    repository.categoryList.networkCall().toMainThread()

}
