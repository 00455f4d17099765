package de.selmevio.sevdeskgo.ui.more

import androidx.lifecycle.ViewModel

/**
 * The "more" tab holds no state of its own; its entries jump straight into other modules.
 */
class MoreViewModel : ViewModel()
