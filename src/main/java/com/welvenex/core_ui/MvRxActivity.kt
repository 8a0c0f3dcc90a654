package com.welvenex.core_ui

import com.airbnb.mvrx.BaseMvRxActivity

/**
 * Parent AppCompatActivity class, useful for having base helper functions.
 * All Activities in this application should extend this class.
 */
abstract class MvRxActivity : BaseMvRxActivity()
