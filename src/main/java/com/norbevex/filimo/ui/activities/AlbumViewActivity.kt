/*
 * Takes a parcelled album list, a start index and a title from its intent extras. It shows the
 * list in a ViewPager whose state-keeping adapter builds one AlbumItemFragment per entry on
 * demand. The counter text is refreshed on every page change and once at start, and the requested
 * index is clamped into the list before it is applied.
 */
package com.norbevex.filimo.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.norbevex.filimo.R
import com.norbevex.filimo.details.models.Album
import com.norbevex.filimo.ui.fragments.AlbumItemFragment
import com.garrinix.androidcore.commons.addOnPageChangeListener

/**
 * Pages through a movie's album, one AlbumItemFragment per photo or video, opening at the chosen
 * position with the movie name as title.
 */
class AlbumViewActivity : BaseActivity() {

    companion object {
        const val EXTRA_ALBUM_LIST = "extra_album_list"
        const val EXTRA_POSITION = "extra_position"
        const val EXTRA_NAME = "extra_name"

        /**
         * Callers use this instead of building the intent themselves, so the three extra keys
         * always match what onCreate reads back.
         */
        fun start(keepContext: Context, albumList: ArrayList<Album>, position: Int, name: String) {
            val intent = Intent(keepContext, AlbumViewActivity::class.java)
                    .putParcelableArrayListExtra(EXTRA_ALBUM_LIST, albumList)
                    .putExtra(EXTRA_POSITION, position)
                    .putExtra(EXTRA_NAME, name)
            keepContext.startActivity(intent)
        }
    }

    private lateinit var albums: ArrayList<Album>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_album_view)
        // A missing extra falls back to an empty list, so getCount returns 0 and the pager stays
        // empty instead of the lateinit field being left unset.
        albums = intent.getParcelableArrayListExtra<Album>(EXTRA_ALBUM_LIST) ?: arrayListOf()

        findViewById<TextView>(R.id.album_view_title_tv).text = intent.getStringExtra(EXTRA_NAME) ?: ""
        findViewById<ImageView>(R.id.album_view_back_iv).setOnClickListener { finish() }

        findViewById<ViewPager>(R.id.album_view_pager).apply {
            adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment = AlbumItemFragment.newInstance(albums[position])

                override fun getCount(): Int = albums.size
            }
            addOnPageChangeListener(onPageSelected = { position: Int -> bindCounter(position) })
            // Clamped so an invalid page is never requested: with 5 albums a requested 7 becomes
            // 4, and with none the upper bound max(-1, 0) = 0 keeps the range valid.
            val position = intent.getIntExtra(EXTRA_POSITION, 0).coerceIn(0, Math.max(albums.size - 1, 0))
            currentItem = position
            // Set directly so the counter is right for the opening page without waiting for a
            // page-change callback, which need not fire for the initial item.
            bindCounter(position)
        }
    }

    /**
     * Shows a 1-based position over the total, so page index 2 of 5 reads "3/5"; an empty album
     * clears the text.
     */
    private fun bindCounter(position: Int) {
        findViewById<TextView>(R.id.album_view_counter_tv).text =
                if (albums.isEmpty()) "" else "${position + 1}/${albums.size}"
    }
}
