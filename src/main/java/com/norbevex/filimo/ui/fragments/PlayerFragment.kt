/*
 * Inflates fragment_playerview as its view and adds nothing else beyond BaseFragment.
 * onDestroyView only defers to the base class.
 */
package com.norbevex.filimo.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norbevex.filimo.R

class PlayerFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_playerview, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
