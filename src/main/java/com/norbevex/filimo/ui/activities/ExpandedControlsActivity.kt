package com.norbevex.filimo.ui.activities

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

/**
 * The full-screen cast controller, opened from the cast notification and the mini controller.
 */
class ExpandedControlsActivity : ExpandedControllerActivity()
