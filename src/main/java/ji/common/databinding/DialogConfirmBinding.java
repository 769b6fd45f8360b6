/*
 * Gives typed access to the views of the dialog_confirm layout. It follows the same
 * inflate-then-bind path as the add-tag binding but without a text field: seven children are
 * required. bind either returns a binding with all fields non-null or throws, naming the first
 * absent view.
 */
package ji.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ji.common.R;

public final class DialogConfirmBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the inflated root to CardView, so the layout's root element
     * has to be one.
     */
    private final CardView rootView;

    public final MaterialButton buttonCancel;

    public final MaterialButton buttonConfirm;

    public final AppCompatImageView imageIcon;

    public final LinearLayout llBackground;

    public final TextView tvMessage;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    private DialogConfirmBinding(CardView rootView, MaterialButton buttonCancel,
            MaterialButton buttonConfirm, AppCompatImageView imageIcon,
            LinearLayout llBackground, TextView tvMessage,
            TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.imageIcon = imageIcon;
        this.llBackground = llBackground;
        this.tvMessage = tvMessage;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the view is left detached and root layout params are not applied
     * against a container.
     */
    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static DialogConfirmBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate returning the dialog's own root; attaching happens
        // afterwards so bind never sees the parent instead.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in a fixed order, and id is updated before each lookup so the error
     * path knows which one failed.
     */
    public static DialogConfirmBinding bind(View rootView) {
        int id;
        // Labelled block: break missingId skips the constructor call and jumps to the exception
        // with id set to the failed lookup. If only tvSubTitle is missing, the first five views
        // resolve and id ends as R.id.tvSubTitle.
        missingId:
        {
            id = R.id.buttonCancel;
            MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonConfirm;
            MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirm == null) {
                break missingId;
            }

            id = R.id.imageIcon;
            AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.llBackground;
            LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
            if (llBackground == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after every lookup found its view. The cast fails with ClassCastException
            // for a non-CardView root.
            return new DialogConfirmBinding((CardView) rootView, buttonCancel, buttonConfirm,
                    imageIcon, llBackground, tvMessage, tvSubTitle, tvTitle);
        }
        // Resolves the id to its readable resource name so the message identifies the view instead
        // of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
