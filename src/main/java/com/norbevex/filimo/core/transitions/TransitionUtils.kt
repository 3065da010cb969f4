/*
 * Combines optional animators and transitions into one, so callers can pass any mix of nulls and
 * get null back only when nothing non-null was given.
 */
package com.norbevex.filimo.core.transitions

import android.animation.Animator
import android.animation.AnimatorSet
import androidx.transition.Transition
import androidx.transition.TransitionSet

object TransitionUtils {
    /**
     * Returns null if both are null, the other one if either is null, and otherwise an AnimatorSet
     * that plays both at once.
     */
    fun mergeAnimators(animator1: Animator?, animator2: Animator?): Animator? {
        var result: Animator? = animator1
        if (animator1 == null) {
            result = animator2
        } else if (animator2 != null) {
            val set = AnimatorSet()
            set.playTogether(animator1, animator2)
            result = set
        }
        return result
    }

    /**
     * Counts non-null entries first, so (null, a, null) gives cnt 1 and idx 1 and returns a
     * unwrapped. Two or more non-null entries go into a new TransitionSet in argument order.
     */
    fun mergeTransitions(vararg transitions: Transition?): Transition? {
        var cnt = 0
        var idx = -1
        for (i in transitions.indices) {
            if (transitions[i] != null) {
                cnt++
                idx = i
            }
        }
        if (cnt == 0) {
            return null
        }
        if (cnt == 1) {
            return transitions[idx]
        }

        val transitionSet = TransitionSet()
        for (transition in transitions) {
            if (transition != null) {
                transitionSet.addTransition(transition)
            }
        }
        return transitionSet
    }
}
