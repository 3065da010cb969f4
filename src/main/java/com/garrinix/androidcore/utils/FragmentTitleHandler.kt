package com.garrinix.androidcore.utils

/**
 * Implemented by activities that show the title of their current fragment.
 */
interface FragmentTitleHandler {

    fun setFragmentTitle()
}
