/*
 * Declares a repository type for the player package that has no members.
 */
package com.norbevex.filimo.filimo.player.data

interface PlayerRepository {


}
