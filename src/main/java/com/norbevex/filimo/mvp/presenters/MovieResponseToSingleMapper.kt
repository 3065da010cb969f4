/*
 * Unwraps a movie response into a Single holding the movie when one is present. Without a movie it
 * emits InvalidCredentialsException carrying the login value when login reports invalid
 * credentials with a value, and otherwise a bare IllegalArgumentException.
 */
package com.norbevex.filimo.mvp.presenters

import com.norbevex.filimo.core.exceptions.InvalidCredentialsException
import com.norbevex.filimo.details.models.OldMovieResponse
import com.norbevex.filimo.models.entities.NewMovie
import io.reactivex.Single
import io.reactivex.functions.Function

object MovieResponseToSingleMapper : Function<OldMovieResponse, Single<NewMovie>> {

    override fun apply(it: OldMovieResponse): Single<NewMovie> {
        return when (it.movie == null) {
            true -> when (it.login?.isInvalidCredentials == true && it.login.hasValue()) {
                true -> Single.error(InvalidCredentialsException(it.login!!.value))
                else -> Single.error(IllegalArgumentException())
            }

            else -> Single.just(it.movie)
        }
    }

}
