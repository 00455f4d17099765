// Stand-in for SwipeRevealLayout's ViewBinderHelper (no registry serves it): remembers which rows
// are open by their id, so that a recycled SwipeRevealLayout shows the state of the row it now
// holds.
package com.chauthai.swipereveallayout

class ViewBinderHelper {

    private val openIds = HashSet<String?>()

    fun bind(layout: SwipeRevealLayout, id: String?) {
        layout.stateListener = SwipeRevealLayout.StateListener { open ->
            if (open) openIds.add(id) else openIds.remove(id)
        }
        layout.restore(openIds.contains(id))
    }
}
