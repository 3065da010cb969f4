/*
 * Declares an empty view model class with no members or behaviour.
 */
package com.norbevex.filimo.features.detail

class MovieDetailViewModel
