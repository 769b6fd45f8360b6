package ji.common.ui

import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt entry point every activity of the app descends from.
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity()
