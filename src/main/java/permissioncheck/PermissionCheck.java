package permissioncheck;

import android.support.v4.content.ContextCompat;

/**
 * The support library's ContextCompat under the name the screens use (checkSelfPermission).
 */
public class PermissionCheck extends ContextCompat {
}
