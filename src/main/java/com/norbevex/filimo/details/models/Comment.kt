/*
 * Plain holder for one user comment's author names, text and identifier.
 */
package com.norbevex.filimo.details.models

data class Comment(
        val username: String,
        val name: String,
        val body: String,
        val commentid: String
)
