/*
 * Binds the dialog_progress layout, whose root is a FrameLayout holding one required ProgressBar.
 * inflate builds the tree and hands the root to bind. bind returns a binding only when that child
 * exists and throws otherwise.
 */
package ji.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ji.common.R;

public final class DialogProgressBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ProgressBar animationView;

    private DialogProgressBinding(FrameLayout rootView, ProgressBar animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent for addView.
     */
    public static DialogProgressBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the FrameLayout root; attaching is done separately
        // by addView.
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogProgressBinding bind(View rootView) {
        int id;
        // With a single lookup, the labelled block only serves to route the missing-view case to
        // the shared exception code below.
        missingId:
        {
            id = R.id.animation_view;
            ProgressBar animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other type raises
            // ClassCastException.
            return new DialogProgressBinding((FrameLayout) rootView, animationView);
        }
        // Only reached when animation_view was not found; the resource name makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
