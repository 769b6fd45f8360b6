/*
 * Gives typed access to the views of the dialog_add_tag layout. The inflate overloads turn the
 * layout into a view tree and pass its root to bind. bind looks up eight required children and
 * stops at the first one missing. A binding that is returned therefore has every public field
 * non-null, and getRoot exposes the root as a CardView.
 */
package ji.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ji.common.R;

public final class DialogAddTagBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the layout root to CardView, so that layout's root
     * element must be a CardView.
     */
    private final CardView rootView;

    public final MaterialButton buttonCancel;

    public final MaterialButton buttonConfirm;

    public final AppCompatEditText edtTag;

    public final AppCompatImageView imageIcon;

    public final LinearLayout llBackground;

    public final TextView tvMessage;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    private DialogAddTagBinding(CardView rootView, MaterialButton buttonCancel,
            MaterialButton buttonConfirm, AppCompatEditText edtTag,
            AppCompatImageView imageIcon, LinearLayout llBackground,
            TextView tvMessage, TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.edtTag = edtTag;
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
     * Inflates with no parent, so nothing is attached and the root's layout params are not
     * resolved against any container.
     */
    public static DialogAddTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; otherwise parent.addView dereferences
     * it.
     */
    public static DialogAddTagBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, then attaches with addView. This way bind receives
        // the layout's own root rather than the parent, which attach-on-inflate would return.
        View root = inflater.inflate(R.layout.dialog_add_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAddTagBinding bind(View rootView) {
        int id;
        // Labelled block. Any failed lookup breaks out past the return, with id still naming the
        // view that was not found. For example, if edtTag is absent, buttonCancel and
        // buttonConfirm resolve, and the break happens with id equal to R.id.edtTag.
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

            id = R.id.edtTag;
            AppCompatEditText edtTag = ViewBindings.findChildViewById(rootView, id);
            if (edtTag == null) {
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

            // Reached only after all eight lookups succeed. The cast throws ClassCastException if
            // rootView is not a CardView.
            return new DialogAddTagBinding((CardView) rootView, buttonCancel, buttonConfirm, edtTag,
                    imageIcon, llBackground, tvMessage, tvSubTitle, tvTitle);
        }
        // Converts the numeric id into its package:type/entry resource name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
