// Stand-in for the GeniusScan SDK's focus indicator (no registry serves the SDK): a plain view;
// the stand-in camera has no focus to show.
package com.geniusscansdk.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View

class FocusIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
