/*
 * Gives typed access to the six views of one contact_feed_item layout. Unlike the fragment
 * bindings, it has no view model variable, so the code that uses it sets the text and visibility
 * of these views directly. Instances come from the inflate overloads or from bind on a view that
 * was already inflated from this layout.
 */
package de.selmevio.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selmevio.contacts.R;

public abstract class ContactFeedItemBinding extends ViewDataBinding {

    /**
     * circleTimelineView and timelineView are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View circleTimelineView;

    @NonNull
    public final TextView feedContentTextView;

    @NonNull
    public final TextView feedDateTextView;

    @NonNull
    public final TextView feedHeadTextView;

    @NonNull
    public final Guideline guidelineFeedTimelineV;

    @NonNull
    public final View timelineView;

    /**
     * The fields are assigned once here from views the concrete subclass resolves.
     */
    protected ContactFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View circleTimelineView, TextView feedContentTextView, TextView feedDateTextView,
        TextView feedHeadTextView, Guideline guidelineFeedTimelineV, View timelineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleTimelineView = circleTimelineView;
        this.feedContentTextView = feedContentTextView;
        this.feedDateTextView = feedDateTextView;
        this.feedHeadTextView = feedHeadTextView;
        this.guidelineFeedTimelineV = guidelineFeedTimelineV;
        this.timelineView = timelineView;
    }

    /**
     * When inflating for a RecyclerView row, pass the parent and attachToRoot false, so that the
     * row gets the parent's layout parameters without being added immediately.
     */
    @NonNull
    public static ContactFeedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactFeedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContactFeedItemBinding>inflateInternal(inflater, R.layout.contact_feed_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row root gets no layout parameters from a parent.
     */
    @NonNull
    public static ContactFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactFeedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ContactFeedItemBinding>inflateInternal(inflater, R.layout.contact_feed_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from contact_feed_item. Both bind overloads reach the same
     * cast.
     */
    public static ContactFeedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContactFeedItemBinding)bind(component, view, R.layout.contact_feed_item);
    }
}
