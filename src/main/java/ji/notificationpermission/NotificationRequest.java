/*
 * Requests notification permission through a headless fragment that the static requestIfNeed
 * methods find or add, by class-name tag, in the given fragment manager. On API 33 and later it
 * asks for POST_NOTIFICATIONS through the system prompt; from API 24 to 32 it checks whether
 * notifications are enabled and otherwise goes straight to showRequiredDialog; below 24 it grants
 * at once. Denials pass through showRequiredDialog, which counts them in shared preferences and,
 * from the third onward, shows NotificationPermissionDialog, which leads to the app's notification
 * settings; the permission is checked again on return. The isRequested flag stops repeat prompts
 * from a reused fragment until clearRequested resets it.
 */
package ji.notificationpermission;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class NotificationRequest extends Fragment {
    public static void requestIfNeed(AppCompatActivity activity, Runnable onGrant, Runnable onDeny) {
        requestIfNeed(activity, activity.getSupportFragmentManager(), onGrant, onDeny);
    }

    /**
     * Uses the child fragment manager, so the helper fragment lives under this fragment; if the
     * fragment is detached, its context is null and requestIfNeed returns without running either
     * callback.
     */
    public static void requestIfNeed(Fragment fragment, Runnable onGrant, Runnable onDeny) {
        requestIfNeed(fragment.getContext(), fragment.getChildFragmentManager(), onGrant, onDeny);
    }

    public static void clearRequested(AppCompatActivity activity) {
        clearRequested(activity.getSupportFragmentManager());
    }

    public static void clearRequested(Fragment fragment) {
        clearRequested(fragment.getChildFragmentManager());
    }

    /**
     * Only resets the flag on a helper fragment that is already present; with none, nothing
     * happens.
     */
    public static void clearRequested(FragmentManager fm) {
        Fragment fragment = fm.findFragmentByTag(NotificationRequest.class.getName());
        if (fragment instanceof NotificationRequest) {
            ((NotificationRequest) fragment).isRequested = false;
        }
    }

    /**
     * Same version split as requestIfNeed but read-only: below API 24 it reports true without
     * asking the system.
     */
    public static boolean isEnable(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION_CODES.N <= sdkInt && sdkInt < Build.VERSION_CODES.TIRAMISU) {
            return notificationManager.areNotificationsEnabled();

        } else if (Build.VERSION_CODES.TIRAMISU <= sdkInt) {
            return ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    public static void requestIfNeed(Context context, FragmentManager fm, Runnable onGrant, Runnable onDeny) {
        // A null context ends the call with neither onGrant nor onDeny run.
        if (context == null) return;

        int sdkInt = Build.VERSION.SDK_INT;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION_CODES.N <= sdkInt && sdkInt < Build.VERSION_CODES.TIRAMISU) {
            if (notificationManager.areNotificationsEnabled()) {
                onGrant.run();
            } else {
                Fragment fragment = fm.findFragmentByTag(NotificationRequest.class.getName());
                boolean isNew = false;
                if (!(fragment instanceof NotificationRequest)) {
                    fragment = new NotificationRequest();
                    isNew = true;
                }

                NotificationRequest request = (NotificationRequest) fragment;
                // A reused fragment gets the latest callbacks, replacing those of any earlier
                // call.
                request.onGrant = onGrant;
                request.onDeny = onDeny;

                if (isNew) {
                    try {
                        // The commit is synchronous so the fragment is attached before it asks for
                        // anything. If it fails, onDeny runs and nothing is asked.
                        fm.beginTransaction().add(fragment, NotificationRequest.class.getName()).commitNowAllowingStateLoss();
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                        onDeny.run();
                        return;
                    }
                }

                // 새로 생성된 프래그먼트거나, 요청을 아직 하지 않았을 경우에 요청 다이얼로그를 확인한다.
                if (isNew || !request.isRequested) {
                    // From API 24 to 32 there is no runtime prompt, so this goes straight to the
                    // counted denial path.
                    request.showRequiredDialog();
                }
            }

        } else if (Build.VERSION_CODES.TIRAMISU <= sdkInt) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                onGrant.run();
            } else {
                Fragment fragment = fm.findFragmentByTag(NotificationRequest.class.getName());
                boolean isNew = false;
                if (!(fragment instanceof NotificationRequest)) {
                    fragment = new NotificationRequest();
                    isNew = true;
                }

                NotificationRequest request = (NotificationRequest) fragment;
                request.onGrant = onGrant;
                request.onDeny = onDeny;

                if (isNew) {
                    try {
                        fm.beginTransaction().add(fragment, NotificationRequest.class.getName()).commitNowAllowingStateLoss();
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                        onDeny.run();
                        return;
                    }
                }

                // 새로 생성된 프래그먼트거나, 요청을 아직 하지 않았을 경우에 요청 다이얼로그를 확인한다.
                if (isNew || !request.isRequested) {
                    request.doRequest();
                }
            }

        } else {
            onGrant.run();
        }
    }


    private Runnable onGrant;
    private Runnable onDeny;
    /**
     * Set once doRequest asks; while it is true, a later requestIfNeed on the same fragment only
     * swaps the callbacks and asks nothing.
     */
    private boolean isRequested = false;


    public void doRequest() {
        // A detached fragment cannot make the request, so the caller is told no.
        if (getContext() == null) {
            deny();
            return;
        }

        isRequested = true;

        // When policy has revoked the permission, the code skips the system prompt and takes the
        // counted dialog path instead.
        if (getContext().getPackageManager().isPermissionRevokedByPolicy(android.Manifest.permission.POST_NOTIFICATIONS, getContext().getPackageName())) {
            showRequiredDialog();
        } else {
            // This request code must match the one checked in onRequestPermissionsResult.
            requestPermissions(new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 10101010);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 10101010) {
            // An empty grantResults, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                grant();
            } else {
                showRequiredDialog();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs after the user returns from the settings screen; resultCode is ignored, and the
        // permission itself is read again to decide.
        if (requestCode == 199999) {
            if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                grant();
            } else {
                deny();
            }
        }
    }

    private void deny() {
        if (onDeny != null) {
            onDeny.run();
        }
    }

    private void grant() {
        if (onGrant != null) {
            onGrant.run();
        }
    }


    /**
     * The counter persists across launches and is never reset in this class: starting from 0, the
     * first call stores 1 and denies, the second stores 2 and denies, and the third stores 3 and
     * shows the dialog, as does each call after it.
     */
    public void showRequiredDialog() {
        putCount();
        if (getCount() > 2) {
            // Allowing opens notification settings and reports the result on return; cancelling or
            // dismissing runs deny.
            NotificationPermissionDialog.show(getChildFragmentManager(), this::startNotificationSettings, this::deny);
        } else {
            deny();
        }
    }

    private void putCount() {
        SharedPreferences preferences = getContext().getSharedPreferences("NotificationPermission", Context.MODE_PRIVATE);
        int count = preferences.getInt("PREF_COUNT", 0);
        preferences.edit().putInt("PREF_COUNT", count + 1).apply();
    }

    private int getCount() {
        SharedPreferences preferences = getContext().getSharedPreferences("NotificationPermission", Context.MODE_PRIVATE);
        return preferences.getInt("PREF_COUNT", 0);
    }

    /**
     * Opens this app's notification settings page; the result arrives in onActivityResult under
     * the same request code.
     */
    private void startNotificationSettings() {
        startActivityForResult(
                new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName()),
                199999);
    }
}
