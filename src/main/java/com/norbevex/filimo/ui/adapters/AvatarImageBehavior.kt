/*
 * Moves and resizes a circular avatar as a sibling Toolbar scrolls. While the toolbar is near its
 * start, the avatar stays full size and centred on the toolbar's starting position; once it has
 * moved far enough, the avatar shrinks into a small image inside the toolbar. On each toolbar
 * move, onDependentViewChanged first has updateOffsets capture the starting geometry into private
 * fields, then picks the expanded or collapsed placement.
 */
package com.norbevex.filimo.ui.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.norbevex.filimo.R

class AvatarImageBehavior(private val context: Context, attrs: AttributeSet?) : androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<de.hdodenhof.circleimageview.CircleImageView>() {
    /**
     * Each geometry field uses zero to mean not yet measured, so updateOffsets fills it on the
     * first change and keeps it afterwards.
     */
    private var dependencyStartY: Float = 0f
    private var anchorY: Int = 0
    private var dependencyHalfHeight: Int = 0
    private var childHeight: Int = 0
    private var horizontalOffset: Int = 0
    private var collapseRatio: Float = 0f
    private var paddingDimension: Float = 0f

    private fun readProfileImageSize() {
        context.resources.getDimension(R.dimen.detail_crew_profile_image_size)
    }

    init {
        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AvatarImageBehavior)
            // only the attribute at index 0 is kept; the others are read and ignored
            styledAttributes.getDimension(1, 0f)
            styledAttributes.getDimension(4, 0f)
            styledAttributes.getDimension(3, 0f)
            styledAttributes.getDimension(2, 0f)
            // Index 0 is the collapsed edge length in pixels: the collapsed branch shrinks the
            // avatar to this size and uses half of it to centre it vertically in the toolbar.
            paddingDimension = styledAttributes.getDimension(0, 0f)
            styledAttributes.recycle()
        }
        initialize()
    }

    private fun initialize() {
        val res = context.resources
        readProfileImageSize()

        res.getDimension(R.dimen.spacing_normal)
    }

    fun getStatusBarHeight(): Int {

        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return context.resources.getDimensionPixelSize(resourceId)
        }
        return 0
    }

    override fun layoutDependsOn(parent: androidx.coordinatorlayout.widget.CoordinatorLayout, child: de.hdodenhof.circleimageview.CircleImageView, dependency: View): Boolean {
        return dependency is androidx.appcompat.widget.Toolbar
    }

    private var centerX: Int = 0
    override fun onDependentViewChanged(parent: androidx.coordinatorlayout.widget.CoordinatorLayout, child: de.hdodenhof.circleimageview.CircleImageView, dependency: View): Boolean {
        updateOffsets(child, dependency)
        val diff = dependencyStartY.toInt()

        val currentY = dependency.y
        // The ratio is 1 while the toolbar sits at its start and falls toward 0 as it moves up;
        // for example, start 400 and current 200 give 0.5.
        val ratio = currentY / diff

        if (ratio < collapseRatio) {
            // ratio2 runs from 0 at the threshold to 1 at ratio 0, blending the size from
            // childHeight down to paddingDimension and the centre from centerX toward
            // horizontalOffset.
            val ratio2 = (collapseRatio - ratio) / collapseRatio

            val offset = child.height / 2 + (centerX - horizontalOffset) * ratio2
            child.x = centerX - offset
            val toolbar = parent.findViewById<androidx.appcompat.widget.Toolbar>(com.norbevex.filimo.R.id.crew_bio_fragment_toolbar)
            child.y = toolbar.height.toFloat() / 2 - paddingDimension/2

            val params = child.layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
            params.width = (childHeight - (childHeight - paddingDimension) * ratio2).toInt()
            params.height = (childHeight - (childHeight - paddingDimension) * ratio2).toInt()
            child.layoutParams = params
        } else {
            // With anchorY 400, half height 50, childHeight 200 and ratio 0.5, offset is 100 + 350
            // × 0.5 = 275, so y is 125.
            val offset = childHeight / 2 + (anchorY - dependencyHalfHeight) * (1 - ratio)
            child.x = (centerX - child.width / 2).toFloat()
            child.y = anchorY - offset


            val params = child.layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
            // Restores full size in case an earlier collapsed pass shrank the layout params.
            params.height = childHeight
            params.width = childHeight
            child.layoutParams = params

        }
        // Returning true tells CoordinatorLayout that the child's position or size changed.
        return true
    }


    private fun updateOffsets(child: de.hdodenhof.circleimageview.CircleImageView, dependency: View) {
        val coordinatorLayout = (child.parent as? View)?.let { it.width }
        if (anchorY == 0)
            anchorY = dependency.y.toInt()
        if (dependencyHalfHeight == 0)
            dependencyHalfHeight = dependency.height / 2
        if (childHeight == 0)
            childHeight = child.height
        if (centerX == 0)
            centerX = (child.x + child.width / 2).toInt()
        if (horizontalOffset == 0) {
            if (coordinatorLayout != null) {
                // When the parent width is known, the collapsed avatar's centre target sits one
                // inset plus half the collapsed size in from the right edge; otherwise it sits the
                // same distance in from the left.
                horizontalOffset = coordinatorLayout - (context.resources.getDimensionPixelOffset(R.dimen.abc_action_bar_content_inset_material) + paddingDimension.toInt() / 2)

            } else {
                horizontalOffset = context.resources.getDimensionPixelOffset(R.dimen.abc_action_bar_content_inset_material) + paddingDimension.toInt() / 2
            }

        }
        if (dependencyStartY == 0f)
            dependencyStartY = dependency.y
        if (collapseRatio == 0f) {
            val a = anchorY.toFloat() - dependencyHalfHeight.toFloat()
            val b = a * 2
            val c = child.height - paddingDimension
            // This is the ratio where collapsing starts; for example, height 200, padding 80,
            // anchorY 400 and half height 50 give 120 / 700 ≈ 0.171.
            collapseRatio = c / b
        }
    }

    companion object
}
