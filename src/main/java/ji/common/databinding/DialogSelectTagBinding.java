/*
 * Binds the dialog_select_tag layout: a CardView root with a save button, a close image, a
 * background container and a RecyclerView for tags. The inflate overloads produce the tree and
 * delegate to bind. bind requires all four children and throws on the first one missing, so a
 * returned binding never has a null field.
 */
package ji.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ji.common.R;

public final class DialogSelectTagBinding implements ViewBinding {
    private final CardView rootView;

    public final MaterialButton btnSave;

    public final ImageView imgClose;

    public final LinearLayout llBackground;

    public final RecyclerView rcvTags;

    /**
     * Private, so instances come only from bind, after every view has been checked.
     */
    private DialogSelectTagBinding(CardView rootView, MaterialButton btnSave,
            ImageView imgClose, LinearLayout llBackground,
            RecyclerView rcvTags) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.imgClose = imgClose;
        this.llBackground = llBackground;
        this.rcvTags = rcvTags;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static DialogSelectTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is invoked on it.
     */
    public static DialogSelectTagBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the return value as the dialog root, which bind needs
        // for its CardView cast.
        View root = inflater.inflate(R.layout.dialog_select_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSelectTagBinding bind(View rootView) {
        int id;
        // Labelled block: a break leaves id naming the missing view. For example, a layout without
        // rcvTags passes the first three checks and breaks with id equal to R.id.rcvTags.
        missingId:
        {
            id = R.id.btnSave;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.llBackground;
            LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
            if (llBackground == null) {
                break missingId;
            }

            id = R.id.rcvTags;
            RecyclerView rcvTags = ViewBindings.findChildViewById(rootView, id);
            if (rcvTags == null) {
                break missingId;
            }

            // Only reached when all four views were found; a root that is not a CardView throws
            // ClassCastException here.
            return new DialogSelectTagBinding((CardView) rootView, btnSave, imgClose, llBackground,
                    rcvTags);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
