/*
 * Wraps the intro pages. The list itself may be null, so callers must check it.
 */
package com.norbevex.filimo.intro.models

data class IntroResponse(val intro: ArrayList<Intro>?)
