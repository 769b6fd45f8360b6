/*
 * Bottom sheet that offers the user a confirm or cancel choice about notification permission and
 * reports the outcome through two callbacks set by show. Confirm runs onAllow, while cancel, and
 * any other dismissal without confirming, runs onCancel through onDismiss.
 */
package ji.notificationpermission;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class NotificationPermissionDialog extends BottomSheetDialogFragment {
    /**
     * Callbacks are held in plain fields, not arguments, so a dialog recreated by the framework
     * has them null and the null checks skip them.
     */
    public static void show(FragmentManager fm, Runnable onAllow, Runnable onCancel) {
        NotificationPermissionDialog dialog = new NotificationPermissionDialog();
        dialog.onAllow = onAllow;
        dialog.onCancel = onCancel;
        dialog.show(fm, NotificationPermissionDialog.class.getName());
    }

    Runnable onAllow;
    Runnable onCancel;
    boolean isRequestAllow;

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Confirm sets isRequestAllow before dismissing, so onCancel never runs after onAllow.
        if (!isRequestAllow) {
            if (onCancel != null) onCancel.run();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_notification_permission, container, false);

        // Dismissing alone is enough here, because onDismiss then runs onCancel.
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            isRequestAllow = true;
            if (onAllow != null) {
                onAllow.run();
            }
            dismissAllowingStateLoss();
        });

        return view;
    }
}
