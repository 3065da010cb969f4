/*
 * Shows a crew member's biography page with a collapsing app bar, a blurred backdrop, a round
 * portrait, the name split over two lines and an HTML bio. The presenter is given the URL from the
 * arguments in setPresenterArgs and later pushes data in through bindCrewBio. Each app bar scroll
 * reaches onOffsetChanged, which turns the offset into a 0–1 fraction and passes it to two fade
 * handlers. Each handler is guarded by a flag, so a fade runs only when a threshold is crossed.
 * The page title is saved in onSaveInstanceState and read back in onActivityCreated.
 */
package com.norbevex.filimo.features.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.asHtml
import com.norbevex.filimo.commons.isHighPerformingDevice
import com.norbevex.filimo.core.utils.Constants
import com.norbevex.filimo.features.vitrine.BaseVitrinePresenter
import com.norbevex.filimo.features.vitrine.VitrineFragment
import com.norbevex.filimo.features.vitrine.rows.UpdateListRow
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.utils.ReadMoreTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.utils.FragmentTitleHandler
import de.hdodenhof.circleimageview.CircleImageView
import java.io.IOException
import javax.inject.Inject
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan
import uk.co.chrisjenx.calligraphy.TypefaceUtils

/**
 * Registers itself on the app bar in onViewCreated, so collapse progress arrives through
 * onOffsetChanged.
 */
class CrewBioFragment : VitrineFragment() , AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var crewBioPresenter: CrewBioPresenter

    /*
     Define whether the container details of title visible or not.
        *The default value is true because initially the container details of Title is visible.
     */
    private var mIsTheTitleContainerVisible = true

    /*
      Define whether the title at Toolbar visible or not.
        *The default value is false because initially the Title at the toolbar isn't visible.
     */
    private var mIsTheTitleVisible = false

    companion object {
        /*
            Specifies the percentage relative to the image view from where the details container disappear of title
         */
        private val PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.3f

        /*
            Specifies the percentage relative to the image view from where the title at Toolbar visible
         */
        private val PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.9f

        /*
           Specifies the duration from which the animation that the details container of title occurs
         */
        private val ALPHA_ANIMATIONS_DURATION = 200

        const val ARG_URL = "arg_url"

        const val ARG_TITLE = "arg_title"

        /**
         * The title may be null; setPageTitle then falls back to this ARG_TITLE value when it is
         * given no title.
         */
        fun newInstance(moviesUrl: String, title: String? = null): CrewBioFragment {
            return CrewBioFragment().apply {
                arguments = bundleOf(ARG_URL to moviesUrl, ARG_TITLE to title)
            }
        }
    }

    override fun showListEmptyView(emptyStateDrawableRes: Int) {
    }

    override fun showLogInErrorView() {
    }

    override fun addUpdateRow(updateListRow: UpdateListRow) {
    }

    override fun createUpdateViewModelListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * At 30% collapse or more, fades the title container and the back button out; below that,
     * fades them back in. For example, with a scroll range of 400 and an offset of -150, the
     * fraction is 0.375, so they hide. The flag stops the many offset callbacks from restarting
     * the same fade.
     */
    private fun handleAlphaOnTitle(percentage: Float) {
        if (percentage >= PERCENTAGE_TO_HIDE_TITLE_DETAILS) {
            if (mIsTheTitleContainerVisible) {
                startAlphaAnimation(requireView().findViewById<RelativeLayout>(R.id.crew_fragment_title_container_ll)!!, ALPHA_ANIMATIONS_DURATION.toLong(), View.INVISIBLE)
                startAlphaAnimation(requireView().findViewById<ImageButton>(R.id.crew_fragment_back_mv)!!, ALPHA_ANIMATIONS_DURATION.toLong(), View.INVISIBLE)
                mIsTheTitleContainerVisible = false
            }

        } else {

            if (!mIsTheTitleContainerVisible) {
                startAlphaAnimation(requireView().findViewById<RelativeLayout>(R.id.crew_fragment_title_container_ll)!!, ALPHA_ANIMATIONS_DURATION.toLong(), View.VISIBLE)
                startAlphaAnimation(requireView().findViewById<ImageButton>(R.id.crew_fragment_back_mv)!!, ALPHA_ANIMATIONS_DURATION.toLong(), View.VISIBLE)
                mIsTheTitleContainerVisible = true
            }
        }
    }


    /**
     * The toolbar fades in only at 90% collapse or more, which is offset -360 or beyond on a 400
     * range.
     */
    private fun handleToolbarTitleVisibility(percentage: Float) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!mIsTheTitleVisible) {
                startAlphaAnimation(requireView().findViewById<Toolbar>(R.id.crew_bio_fragment_toolbar)!!, ALPHA_ANIMATIONS_DURATION.toLong(), View.VISIBLE)
                mIsTheTitleVisible = true
            }

        } else {
            if (mIsTheTitleVisible) {
                startAlphaAnimation(requireView().findViewById<Toolbar>(R.id.crew_bio_fragment_toolbar)!!, ALPHA_ANIMATIONS_DURATION.toLong(), View.INVISIBLE)
                mIsTheTitleVisible = false
            }
        }
    }

    /**
     * Takes the first and last space-separated words of the name in the arguments, so "A B C"
     * shows "A \n C" and middle words are dropped. A one-word name is shown once, and the main
     * title always gets just the first word.
     */
    private fun setCrewName() {
        arguments?.run {
            getString("crew_bio_name_extra")?.also { it1 -> it1.asHtml()?.also {
                val crewLastName = it.split(' ').last()
                val CrewFirstName = it.split(' ').first()

                requireView().findViewById<TextView>(R.id.crew_fragment_center_title_tv).text = if (CrewFirstName != crewLastName) {
                    "$CrewFirstName \n $crewLastName"
                } else {
                    CrewFirstName
                }

                requireView().findViewById<TextView>(R.id.crew_fragment_main_title_tv).text = CrewFirstName

            }}
        }
    }


    /**
     * fillAfter keeps the final alpha after the animation ends, but the view's visibility property
     * itself is never changed. Instead, the view is disabled whenever it is faded out.
     */
    private fun startAlphaAnimation(v: View, duration: Long, visibility: Int) {
        val alphaAnimation = if (visibility == View.VISIBLE)
            AlphaAnimation(0f, 1f)
        else
            AlphaAnimation(1f, 0f)

        v.isEnabled = visibility == View.VISIBLE

        alphaAnimation.duration = duration
        alphaAnimation.fillAfter = true
        v.startAnimation(alphaAnimation)
    }

    /**
     * Loads the same picture twice: once as the backdrop and once as the round portrait. The
     * backdrop is blurred (radius 100) on high-performing devices; otherwise it is darkened with a
     * black filter at 0x99 alpha. Black is the placeholder and error image for the backdrop.
     */
    @Throws(IOException::class)
    override fun bindCrewBio(crewBio: FilimoDataItem.CrewBio) {

        val mutedColor = Color.argb(0x99, 0, 0, 0)

        val priorityBlur = RequestOptions().placeholder(ColorDrawable(resources.getColor(R.color.black))).transforms(
                if (activity!!.isHighPerformingDevice()) BlurTransformation(100) else ColorFilterTransformation(mutedColor)).error(ColorDrawable(resources.getColor(R.color.black)))

        Glide.with(this)
                .load(crewBio.pic)
                .apply(priorityBlur)
                .into(requireView().findViewById<ImageView>(R.id.crew_fragment_back_iv))

        // A missing or failed portrait falls back to the empty-profile drawable.
        val priority = RequestOptions()
                .placeholder(R.drawable.ic_empty_crew_profile)
                .error(R.drawable.ic_empty_crew_profile)

        Glide.with(this)
                .load(crewBio.pic)
                .apply(priority)
                .into(requireView().findViewById<CircleImageView>(R.id.crew_fragment_profile_iv))

        crewBio.name?.let {
            val crewLastName = it.asHtml().split(' ').last()
            val CrewFirstName = it.asHtml().split(' ').first()

            // A multi-word name is built as first name, a line break, then last name. A span with
            // the default English typeface from the assets starts where the first name ends and
            // runs for the length of the last name.
            if (CrewFirstName != crewLastName) {
                val spannable = SpannableStringBuilder()
                spannable.append(CrewFirstName).appendln().append(crewLastName)
                val typeface = TypefaceUtils.load(resources.assets, Constants.DEFAULT_TYPEFACE_EN)
                spannable.setSpan(CalligraphyTypefaceSpan(typeface), CrewFirstName.length, CrewFirstName.length + crewLastName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                requireView().findViewById<TextView>(R.id.crew_fragment_center_title_tv).setText(spannable, TextView.BufferType.SPANNABLE)
            } else {
                requireView().findViewById<TextView>(R.id.crew_fragment_center_title_tv).text = CrewFirstName
            }
            requireView().findViewById<TextView>(R.id.crew_fragment_main_title_tv).text = CrewFirstName

        }

        // The bio is rendered from HTML; a null bio sets the text to null.
        requireView().findViewById<ReadMoreTextView>(R.id.crew_fragment_description_tv).text = crewBio.bio?.asHtml()

    }

    override fun getPresenter(): BasePresenter {
        return crewBioPresenter
    }

    /**
     * Restores the title saved under ARG_TITLE, if one was saved.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            savedInstanceState.getString(ARG_TITLE)?.let {
                setPageTitle(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_crew_bio, container, false)
    }

    /**
     * The offset is 0 when the bar is expanded and grows more negative as it collapses. Dividing
     * its absolute value by totalScrollRange gives the fraction, and a null bar divides by 1.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        val percentage: Float = Math.abs(offset).toFloat() / (appBarLayout?.totalScrollRange ?: 1).toFloat()
        handleAlphaOnTitle(percentage)
        handleToolbarTitleVisibility(percentage)
    }

    /**
     * Uses the same key as the constructor argument; onActivityCreated reads it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_TITLE, mFragmentTitle)
    }

    /**
     * Back closes the whole activity, and pull-to-refresh is switched off for this page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageButton>(R.id.crew_fragment_back_mv).setOnClickListener {
            activity?.finish()
        }

        val swipe = view.findViewById<SwipeRefreshLayout>(R.id.fragment_base_swipe)
        swipe.isEnabled = false


        setCrewName()

        view.findViewById<AppBarLayout>(R.id.crew_fragment_appbar).addOnOffsetChangedListener(this)


        // A zero-length fade hides the toolbar at once, which matches the initial
        // mIsTheTitleVisible of false.
        startAlphaAnimation(view.findViewById<Toolbar>(R.id.crew_bio_fragment_toolbar)!!, 0, View.INVISIBLE)
    }

    /**
     * A null or empty title falls back to the ARG_TITLE argument. The hosting activity is then
     * told to refresh its title, if it implements FragmentTitleHandler.
     */
    override fun setPageTitle(title: String?) {
        mFragmentTitle = (if (title.isNullOrEmpty()) {
            arguments?.getString(CrewBioFragment.ARG_TITLE)
        } else {
            title

        })

        (activity as? FragmentTitleHandler)?.setFragmentTitle()
    }

    /**
     * Passes the ARG_URL argument to the presenter's init before it loads anything.
     */
    override fun setPresenterArgs() {
        super.setPresenterArgs()
        (getPresenter() as BaseVitrinePresenter).init(arguments?.getString(ARG_URL))
    }
}
