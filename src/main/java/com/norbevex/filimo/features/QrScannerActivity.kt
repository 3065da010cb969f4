package com.norbevex.filimo.features

import com.norbevex.filimo.ui.activities.BaseActivity

/**
 * The QR scanner screen as the component registers it; nothing in this version opens it.
 */
class QrScannerActivity : BaseActivity()
