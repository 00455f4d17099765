/*
 * Holds direct references to the six views of one feed row, looked up once by id so that callers
 * need not search again. inflate builds the row layout without attaching it during inflation and
 * passes the row's root to bind. bind looks up each view in a fixed order and throws on the first
 * id it cannot find.
 */
package de.selmevio.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.selmevio.receipt.R;

public final class ReceiptFeedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ReceiptFeedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View circleTimelineView, @NonNull TextView feedContentTextView,
      @NonNull TextView feedDateTextView, @NonNull TextView feedHeadTextView,
      @NonNull Guideline guidelineFeedTimelineV, @NonNull View timelineView) {
    this.rootView = rootView;
    this.circleTimelineView = circleTimelineView;
    this.feedContentTextView = feedContentTextView;
    this.feedDateTextView = feedDateTextView;
    this.feedHeadTextView = feedHeadTextView;
    this.guidelineFeedTimelineV = guidelineFeedTimelineV;
    this.timelineView = timelineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no parent layout params are applied to the
    // row root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested. Inflating with attach true
    // would return the parent, but bind needs the row's own root, so the root is added to the
    // parent by hand afterwards.
    View root = inflater.inflate(R.layout.receipt_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptFeedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. A break therefore leaves id holding the first
    // missing view's id, which becomes its resource name in the exception message.
    missingId: {
      id = R.id.circle_timeline_view;
      View circleTimelineView = rootView.findViewById(id);
      if (circleTimelineView == null) {
        break missingId;
      }

      id = R.id.feed_content_TextView;
      TextView feedContentTextView = rootView.findViewById(id);
      if (feedContentTextView == null) {
        break missingId;
      }

      id = R.id.feed_date_TextView;
      TextView feedDateTextView = rootView.findViewById(id);
      if (feedDateTextView == null) {
        break missingId;
      }

      id = R.id.feed_head_TextView;
      TextView feedHeadTextView = rootView.findViewById(id);
      if (feedHeadTextView == null) {
        break missingId;
      }

      id = R.id.guideline_feed_timeline_v;
      Guideline guidelineFeedTimelineV = rootView.findViewById(id);
      if (guidelineFeedTimelineV == null) {
        break missingId;
      }

      id = R.id.timeline_view;
      View timelineView = rootView.findViewById(id);
      if (timelineView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ReceiptFeedItemBinding((ConstraintLayout) rootView, circleTimelineView,
          feedContentTextView, feedDateTextView, feedHeadTextView, guidelineFeedTimelineV,
          timelineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
