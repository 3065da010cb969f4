/*
 * Started with a movies link and a crew name in its intent. It finishes when the link is missing
 * or empty; otherwise it adds one CrewBioFragment to its own container on first creation. As a
 * FragmentTitleHandler it copies the current fragment's title into the activity title when asked.
 */
package com.norbevex.filimo.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norbevex.filimo.R
import com.norbevex.filimo.features.detail.CrewBioFragment
import com.garrinix.androidcore.ui.fragments.BaseFragment
import com.garrinix.androidcore.utils.FragmentTitleHandler

/**
 * Shows a crew member's page: CrewBioFragment loads the list of their movies from the link given.
 */
class CrewBioActivity : BaseActivity(), FragmentTitleHandler {

    companion object {
        const val EXTRA_MOVIES_URL = "extra_movies_url"
        const val EXTRA_CREW_NAME = "crew_bio_name_extra"

        fun start(context: Context, moviesUrl: String, crewName: String?) {
            val intent = Intent(context, CrewBioActivity::class.java)
                    .putExtra(EXTRA_MOVIES_URL, moviesUrl)
                    .putExtra(EXTRA_CREW_NAME, crewName)
            context.startActivity(intent)
        }
    }

    /**
     * Overridden so getCurrentFragment and the base fragment helpers work on this layout's
     * container instead of the default one.
     */
    override fun getContainerId(): Int {
        return R.id.crew_bio_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crew_bio)
        val moviesUrl = intent.getStringExtra(EXTRA_MOVIES_URL)
        if (moviesUrl.isNullOrEmpty()) {
            finish()
            return
        }
        // Skipped on recreation, when the fragment manager restores the fragment that was already
        // added.
        if (savedInstanceState == null) {
            val crewName = intent.getStringExtra(EXTRA_CREW_NAME)
            val fragment = CrewBioFragment.newInstance(moviesUrl, crewName).apply {
                // The name is also stored under this activity's key in the fragment arguments; if
                // newInstance left arguments null, nothing is stored.
                arguments?.putString(EXTRA_CREW_NAME, crewName)
            }
            addFragment(fragment, CrewBioFragment::class.java.name)
        }
    }

    /**
     * The activity title is left unchanged when the current fragment is not a BaseFragment or has
     * no title.
     */
    override fun setFragmentTitle() {
        (getCurrentFragment() as? BaseFragment)?.mFragmentTitle?.let { title = it }
    }
}
