/*
 * Builds intents and starts the screens for movie details, the player and the album viewer. All
 * three player entry points get their intent from the private createPlayerIntent, which delegates
 * to NewPlayerActivity.createIntent. They differ only in how the activity is started: plainly, for
 * a result from an Activity, or for a result from a Fragment. The class holds no state, so a
 * single shared instance can serve every caller.
 */
package com.norbevex.filimo.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.norbevex.filimo.details.models.Album
import com.norbevex.filimo.features.player.NewPlayerActivity
import com.norbevex.filimo.models.entities.PlayerDataSource
import com.norbevex.filimo.ui.activities.AlbumViewActivity
import com.norbevex.filimo.ui.activities.VideoDetailsActivity
import javax.inject.Singleton

@Singleton
class ActivityNavigator {

    fun showSearch(fragment: Fragment, requestCode: Int) {
    }

    private fun createPlayerIntent(context: Context, playerData: PlayerDataSource): Intent {
        return NewPlayerActivity.createIntent(context, playerData)
    }

    /**
     * The uid, name and thumbnail travel as string extras under the keys "extra_uid", "extra_name"
     * and "extra_thumb_url", so VideoDetailsActivity must read the same keys.
     */
    fun showMovieDetails(context: Activity, uid: String, name: String, thumb: String, view: View) {
        val intent = Intent(context, VideoDetailsActivity::class.java)
            .apply {
                putExtra("extra_uid", uid)
                putExtra("extra_name", name)
                putExtra("extra_thumb_url", thumb)
            }
        // The scale-up starts at the view's own top-left corner (0, 0) and uses the view's current
        // width and height, so the new screen appears to grow out of the tapped view. The view
        // must already be laid out, or its size is 0 by 0.
        val options = ActivityOptionsCompat.makeScaleUpAnimation(
            /* source = */ view,
            /* startX = */ 0,
            /* startY = */ 0,
            /* width = */ view.width,
            /* height = */ view.height
        )

        ContextCompat.startActivity(context, intent, options.toBundle())
    }

    /**
     * Starts the player with no animation options and no result, so nothing comes back to the
     * caller.
     */
    fun showPlayer(context: Context, playerDataSource: PlayerDataSource) {
        ContextCompat.startActivity(
            context,
            createPlayerIntent(context, playerDataSource),
            null
        )
    }

    /**
     * The player's result comes back to this activity's onActivityResult with startForResultCode
     * as the request code.
     */
    fun showPlayerForResult(
        activity: Activity,
        playerDataSource: PlayerDataSource,
        startForResultCode: Int
    ) {
        ActivityCompat.startActivityForResult(
            /* activity = */ activity,
            /* intent = */ createPlayerIntent(activity, playerDataSource),
            /* requestCode = */ startForResultCode,
            /* options = */ null
        )
    }

    /**
     * The result is delivered to the fragment's own onActivityResult rather than its host
     * activity's. requireContext throws IllegalStateException if the fragment is not attached.
     */
    fun showPlayerForResult(
        fragment: Fragment,
        playerDataSource: PlayerDataSource,
        startForResultCode: Int
    ) {

        val intent = createPlayerIntent(
            /* context = */fragment.requireContext(),
            /* playerData = */ playerDataSource
        )

        fragment.startActivityForResult(
            /* intent = */ intent,
            /* requestCode = */ startForResultCode,
            /* options = */null
        )

    }

    /**
     * Nothing happens when context is null. A null selectedIndex opens the first album (position
     * 0), and a null movieName is passed on as an empty name. The let wrapper only runs the block,
     * since albums cannot be null.
     */
    fun showAlbum(
        context: Context?,
        albums: ArrayList<Album>,
        selectedIndex: Int?,
        movieName: String?
    ) {
        albums.let {
            if (context != null) {
                AlbumViewActivity.start(
                    keepContext = context,
                    albumList = albums,
                    position = selectedIndex ?: 0,
                    name = movieName ?: ""
                )
            }
        }
    }


}
