/*
 * View binding for the receipt image page item layout, exposing its root ConstraintLayout, a
 * delete image and a scan result image. inflate always inflates without attaching and adds the
 * root to the parent only when asked, then hands it to bind. bind looks up both child views by id
 * and throws NullPointerException naming the first one it cannot find.
 */
package de.selmevio.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.selmevio.receipt.R;

public final class ReceiptImagePageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView deleteImageView;

    @NonNull
    public final ImageView scanResultImageView;

    private ReceiptImagePageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView deleteImageView, @NonNull ImageView scanResultImageView) {
        this.rootView = rootView;
        this.deleteImageView = deleteImageView;
        this.scanResultImageView = scanResultImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReceiptImagePageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must add the returned root to
        // a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReceiptImagePageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which bind needs;
        // attaching is done by hand afterwards, and a true attachToParent with a null parent fails
        // with NullPointerException at addView.
        View root = inflater.inflate(R.layout.receipt_image_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReceiptImagePageItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a break it holds the view that was missing; for
        // example, if delete_ImageView is found but scanResultImageView is not, the message names
        // scanResultImageView.
        missingId: {
            id = R.id.delete_ImageView;
            ImageView deleteImageView = rootView.findViewById(id);
            if (deleteImageView == null) {
                break missingId;
            }

            id = R.id.scanResultImageView;
            ImageView scanResultImageView = rootView.findViewById(id);
            if (scanResultImageView == null) {
                break missingId;
            }

            // The cast needs the given view to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ReceiptImagePageItemBinding((ConstraintLayout) rootView, deleteImageView,
                    scanResultImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
